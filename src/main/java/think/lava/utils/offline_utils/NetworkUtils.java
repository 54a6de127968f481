package think.lava.utils.offline_utils;

import android.app.Activity;
import android.content.IntentFilter;

public class NetworkUtils {

    // start listening network state changes for the given activity, using 'NetworkStateChangesReceiver'
    public static NetworkStateChangesReceiver listenNetworkStateChanges(Activity activity) {
        NetworkStateChangesReceiver receiver = registerForNetworkChangeEvents(activity);
        return receiver;
    }

    /**
     * Pass the receiver returned by listenNetworkStateChanges for this same activity;
     * unregistering one that is not registered throws IllegalArgumentException.
     */
    public static void unregisterReceiver(Activity activity, NetworkStateChangesReceiver receiver) {
        activity.unregisterReceiver(receiver);
    }

    // register receiver for network changes for the given activity context
    private static NetworkStateChangesReceiver registerForNetworkChangeEvents(Activity activity) {
        final NetworkStateChangesReceiver receiver = new NetworkStateChangesReceiver(activity);
        // The receiver is registered at runtime for the connectivity broadcast and stays bound to
        // this activity until unregisterReceiver is called.
        activity.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        return receiver;
    }
}
