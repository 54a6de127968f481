package think.lava.ui.screen_main.screen_home

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import think.lava.databinding.FragmentHomeBinding

/**
 * Shows the content shadow while the home header is collapsed or collapsing, and hides it when the
 * motion is back at its start.
 */
class ShadowAppearanceListener(private val view: FragmentHomeBinding) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
        view.fragmentHomeContentShadow.visibility = if (progress > 0f) View.VISIBLE else View.INVISIBLE
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        view.fragmentHomeContentShadow.visibility =
            if (currentId == motionLayout?.endState) View.VISIBLE else View.INVISIBLE
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
}
