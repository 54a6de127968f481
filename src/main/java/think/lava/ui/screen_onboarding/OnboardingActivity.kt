/*
 * Hosts the onboarding flow: it inflates the layout, hands setup of the pager, skip button and
 * background video to its presenter, and opens the login screen once the presenter finishes
 * onboarding.
 */
package think.lava.ui.screen_onboarding

import android.os.Bundle
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivity
import think.lava.databinding.ActivityOnboardingBinding
import think.lava.repository.LavaRepository
import think.lava.ui.login_screens.LoginActivity

class OnboardingActivity : BaseActivity<OnboardringPresenter>() {

    var binding: ActivityOnboardingBinding? = null

    override val presenter = OnboardringPresenter(this, repository = LavaRepository(this))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be set before initializeOnboarding, because the pager reads
        // activity.binding when it is constructed and would otherwise find no views.
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        presenter.initializeOnboarding()
        binding?.activityOnboardingSkip?.setOnClickListener { presenter.skipPressed() }
        binding?.activityOnboardingBgVideo?.let { presenter.initVideoView(it) }
    }

    fun showSignInScreen() {
        presenter.showActivity(this, LoginActivity::class.java, true, null)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun hideProgress() {
    }

    override fun showProgress() {
    }


}
