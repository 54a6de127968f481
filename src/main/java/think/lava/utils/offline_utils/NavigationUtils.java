/*
 * Swaps the offline screen and the main screen by starting the target activity as the root of a
 * new task and finishing the caller, so back cannot return to the previous screen.
 */
package think.lava.utils.offline_utils;

import android.app.Activity;
import android.content.Intent;

import think.lava.ui.offline_activity.OfflineActivity;
import think.lava.ui.screen_main.MainActivity;

/*
    Navigation between the offline activity and the main activity
 */
class NavigationUtils {
    static void showOfflineActivity(Activity activity) {
        // starting offline activity
        showActivityClearingBackstack(activity, OfflineActivity.class);
    }

    static void showMainActivity(Activity activity) {
        // starting main activity
        showActivityClearingBackstack(activity, MainActivity.class);
    }

    private static void showActivityClearingBackstack(Activity activity, Class centralActivityClass) {
        Intent i = new Intent(activity, centralActivityClass);
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task before the
        // target starts.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i);
        activity.finish();
    }
}
