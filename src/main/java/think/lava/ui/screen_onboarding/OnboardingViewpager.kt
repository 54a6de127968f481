/*
 * Drives the onboarding pager: it fills the activity's ViewPager2 from the data set and, on each
 * page change, updates the indicator dots, the next button label and a frame animation. The next
 * button advances one page or, on the last page, runs finishOnboardingAction, which the owner must
 * assign before it can be pressed. flagPosition carries the previously shown page so each
 * animation starts where the last one ended.
 */
package think.lava.ui.screen_onboarding

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import think.lava.R
import think.lava.databinding.ItemOnboardingBinding

class OnboardingViewpager(val activity: OnboardingActivity, val dataSet: ArrayList<UiOnboardingDataModel>) {

    private val viewPager = activity.binding?.activityOnboardingViewpager
    private val nextButton = activity.binding?.activityOnboardingNext
    /**
     * Starts at -1 so the first selected page animates from frame 0; e.g. page 0 plays 0 to 40,
     * then swiping to page 1 plays 40 to 110.
     */
    private var flagPosition = -1
    lateinit var finishOnboardingAction: () -> Unit

    init {
        viewPager?.adapter = OnboardingAdapter(dataSet)
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                highlightDot(position)
                updateNextButtonTitle(position)
                playAnimation(position)
            }
        })
        nextButton?.setOnClickListener { nextPressed() }
    }

    private fun playAnimation(position: Int) {
        showAnimation(flagPosition, position)
        flagPosition = position
    }


    private fun updateNextButtonTitle(position: Int) {
        if (position == dataSet.size - 1) {
            nextButton?.text = activity.resources.getString(R.string.get_started)
        } else {
            nextButton?.text = activity.resources.getString(R.string.next)
        }
    }

    private fun nextPressed() {
        val currentPosition: Int? = viewPager?.currentItem
        // Compares the current index to the last index; on any other page it moves forward by one,
        // which again fires onPageSelected.
        if (currentPosition == dataSet.size - 1) {
            finishOnboardingAction()
        } else {
            viewPager?.setCurrentItem(currentPosition!! + 1)
        }
    }

    class OnboardingAdapter(val dataSet: ArrayList<UiOnboardingDataModel>) : RecyclerView.Adapter<OnboardingViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
            val view = ItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OnboardingViewHolder(view)
        }

        override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
            // onCreateViewHolder always creates the holder with an ItemOnboardingBinding, which is
            // what lets the binding be cast back below.
            val current = dataSet[position]
            (holder.view as ItemOnboardingBinding).itemOnboardingTitle.text = current.title
            (holder.view as ItemOnboardingBinding).itemOnboardingText.text = current.text
        }

        override fun getItemCount(): Int = dataSet.size

    }

    class OnboardingViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root) {
    }


    private fun highlightDot(position: Int) {
        // All four dots are first reset to the transparent accent so only the selected one keeps
        // the full accent; positions 3 and above all light the fourth dot.
        val accentColorLight = activity.resources.getColorStateList(R.color.colorAccentTransparent)
        activity.binding?.activityOnboardingDot1?.backgroundTintList = accentColorLight
        activity.binding?.activityOnboardingDot2?.backgroundTintList = accentColorLight
        activity.binding?.activityOnboardingDot3?.backgroundTintList = accentColorLight
        activity.binding?.activityOnboardingDot4?.backgroundTintList = accentColorLight
        val accentColor = activity.resources.getColorStateList(R.color.colorAccent)
        when (position) {
            0 -> activity.binding?.activityOnboardingDot1?.backgroundTintList = accentColor
            1 -> activity.binding?.activityOnboardingDot2?.backgroundTintList = accentColor
            2 -> activity.binding?.activityOnboardingDot3?.backgroundTintList = accentColor
            else -> activity.binding?.activityOnboardingDot4?.backgroundTintList = accentColor
        }
    }

    private fun showAnimation(positionStart: Int, positionEnd: Int) {
        val animator = ValueAnimator.ofInt(0, 250)
        val endValue = getFrameByPosition(positionEnd)
        val startValue = getFrameByPosition(positionStart)
        // Replaces the 0 to 250 range given to ofInt, so the animator runs from the previous
        // page's frame to the new page's frame over 1000 ms.
        animator.setIntValues(startValue, endValue)
        animator.setDuration(1000)
        val lottie = activity.binding?.activityOnboardingAnimation
        lottie?.setMaxFrame(250)
        // Each animator tick pushes its current integer value to the animation view as the
        // displayed frame.
        val listener = ValueAnimator.AnimatorUpdateListener { animation ->
            lottie?.setFrame(animation.animatedValue as Int)
        }
        animator.addUpdateListener(listener)
        animator.start()
    }

    private fun getFrameByPosition(position: Int): Int {
        // Maps a page to a fixed frame: -1 to 0, pages 0 to 2 to 40, 110 and 170, and any later
        // page to 250, the same cap set by setMaxFrame.
        return when (position) {
            -1 -> {
                0
            }

            0 -> {
                40
            }

            1 -> {
                110
            }

            2 -> {
                170
            }

            else -> {
                250
            }
        }


    }

}
