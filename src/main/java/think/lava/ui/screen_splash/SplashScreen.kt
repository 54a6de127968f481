/*
 * Launch screen that applies the saved night mode as soon as its base context is attached, then
 * shows the splash layout and hands the launch extras to its presenter. The presenter later calls
 * back into showOnboarding or showMainScreen, or opens login itself. Because of this, the
 * presenter must already exist before attachBaseContext runs.
 */
package think.lava.ui.screen_splash

import android.content.Context
import android.content.Intent
import android.os.Bundle

import mt.think.loyalebasicapp.ui.ui_parents.BaseActivity

import think.lava.R
import think.lava.repository.LavaRepository
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_onboarding.OnboardingActivity

class SplashScreen : BaseActivity<SplashScreenPresenter>() {

    /**
     * Created when the activity is constructed, so it is ready in attachBaseContext, which runs
     * before onCreate.
     */
    override val presenter = SplashScreenPresenter(this, LavaRepository(this))

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)

        presenter.setNightMode()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        presenter.loadProperScreen(intent.extras)
    }

    fun showMainScreen(data: Bundle?) {
        val intent = Intent(this, MainActivity::class.java)
        // Extras are copied only when the presenter passed a non-null bundle.
        data?.let {
            intent.putExtras(it)
        }
        // CLEAR_TASK with NEW_TASK starts MainActivity in a fresh task and drops the splash from
        // the back stack, so Back cannot return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)
    }

    fun showOnboarding() {
        presenter.showActivity(this, OnboardingActivity::class.java, true, null)
    }
}
