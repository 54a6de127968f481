/*
 * Shows the user's saved details while there is no network. onCreate inflates the view binding and
 * hands the activity to a presenter that fills the views. A network-state receiver is registered
 * in onResume and unregistered in onPause, so it is active only while the screen is in the
 * foreground.
 */
package think.lava.ui.offline_activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import think.lava.databinding.ActivityOfflineBinding
import think.lava.utils.offline_utils.NetworkStateChangesReceiver
import think.lava.utils.offline_utils.NetworkUtils

class OfflineActivity : AppCompatActivity() {
    var binding: ActivityOfflineBinding? = null
    private lateinit var receiver: NetworkStateChangesReceiver
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Must run after setContentView, because the presenter reaches the views through binding.
        OfflineActivityPresenter(this).displayInfo()
    }

    override fun onResume() {
        super.onResume()
        receiver = NetworkUtils.listenNetworkStateChanges(this)
    }

    override fun onPause() {
        super.onPause()
        NetworkUtils.unregisterReceiver(this, receiver)
    }
}
