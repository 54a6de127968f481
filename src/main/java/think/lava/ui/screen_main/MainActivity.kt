/*
 * Hosts the navigation graph behind a bottom navigation bar wired through the presenter. It also
 * serves as the presenter's view for progress, error messages and confirmation dialogs. On Android
 * 13 or later it asks for notification permission. It then lets the presenter pick the first
 * screen from the launch intent's extras. A network-state receiver is active only between onResume
 * and onPause.
 */
package think.lava.ui.screen_main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivity
import think.lava.R
import think.lava.databinding.ActivityMainBinding
import think.lava.repository.LavaRepository
import think.lava.ui.screen_main.screen_home.HomeFragment
import think.lava.ui.screen_main.screen_home_activity.HomeStatementFragment
import think.lava.utils.CustomAlertDialog
import think.lava.utils.LavaCustomNavigationUI
import think.lava.utils.offline_utils.NetworkStateChangesReceiver
import think.lava.utils.offline_utils.NetworkUtils

class MainActivity : BaseActivity<MainActivityPresenter>(),
    HomeStatementFragment.SendMessage {
    var binding:ActivityMainBinding?= null
    private var navListener: NavController.OnDestinationChangedListener? = null
    private lateinit var receiver: NetworkStateChangesReceiver
    /**
     * Built in the field initializer, so it already exists when attachBaseContext calls it before
     * onCreate.
     */
    override val presenter:MainActivityPresenter = MainActivityPresenter(this,LavaRepository(this))

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs before onCreate, so the locale is updated before any layout is inflated.
        presenter.updateLocale()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        val customNavigationView = LavaCustomNavigationUI(presenter)
        customNavigationView.setupWithNavController(binding!!.activityMainBottomNavigation, navController)
        // Check if the Android version is Android 13 (Tiramisu) or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request the permission if it's not already granted
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 101 marks this request in the permission result callback.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    101
                )
            }
        }
        // Runs after navigation is set up, so the presenter can route to a screen; the extras may
        // be null.
        presenter.showProperScreen(intent.extras)
    }
    override fun hideProgress() {
        // INVISIBLE keeps the progress view's layout space, unlike GONE.
        binding?.activityMainProgress?.visibility = View.INVISIBLE
    }
    override fun showProgress() {
        binding?.activityMainProgress?.visibility= View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        receiver = NetworkUtils.listenNetworkStateChanges(this)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; receiver is lateinit, so onResume must have run
        // first.
        NetworkUtils.unregisterReceiver(this, receiver)
    }

    override fun showError(errorMessage: String) {
        // The OK button only closes the dialog.
        CustomAlertDialog(this).showDialogWith(getString(mt.think.loyalebasicapp.R.string.error),errorMessage,getString(android.R.string.ok)){}

    }
    override fun showOkToActionDialog(title:String,text:String,onOkPressedAction :()->Unit){
        CustomAlertDialog(this).showDialogWith(title,text,getString(android.R.string.ok)) {
            onOkPressedAction()
        }
    }
    /**
     * Same as showOkToActionDialog but with caller-supplied button text.
     */
    fun showContinueToActionDialog(title:String,text:String,buttonText:String,onOkPressedAction :()->Unit){
        CustomAlertDialog(this).showDialogWith(title,text,buttonText) {
            onOkPressedAction()
        }
    }

    /**
     * Requires the nav host's first child fragment to be a HomeFragment; otherwise the cast or the
     * index lookup throws.
     */
    override fun sendData(message: String?) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val currentFragment = navHostFragment.childFragmentManager.fragments[0] as HomeFragment
        currentFragment.displayReceivedData(message)
    }
}
