/*
 * Reacts to connectivity broadcasts by checking whether the device is online and swapping the
 * bound activity. The offline screen returns to the main screen once connected, and the main
 * screen moves to the offline screen once connection is lost.
 */
package think.lava.utils.offline_utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mt.think.loyalebasicapp.repository.network.network_utils.InternetUtilsKt;

import think.lava.ui.offline_activity.OfflineActivity;
import think.lava.ui.screen_main.MainActivity;

/*
    Default system network state changes BroadcastReceiver
 */

public class NetworkStateChangesReceiver extends BroadcastReceiver {
    /**
     * The runtime type of this activity decides which switch, if any, applies.
     */
    private final Activity activity;

    public NetworkStateChangesReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Connectivity is read fresh from the context, not from the intent. Any other activity
        // type, or a state that already fits the current screen, falls through with no action.
        boolean isConnected = InternetUtilsKt.isConnectedToInternet(context);
        // for 'OfflineActivity' navigate to central activity
        if (activity instanceof OfflineActivity && isConnected) {
            NavigationUtils.showMainActivity(activity);
            // for Central Activity navigates to offline activity
        } else if (activity instanceof MainActivity && !isConnected) {
            NavigationUtils.showOfflineActivity(activity);
        }
    }
}
