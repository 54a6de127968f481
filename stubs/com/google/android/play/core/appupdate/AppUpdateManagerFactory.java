/*
 * Stands in for Play Core's com.google.android.play.core.appupdate.AppUpdateManagerFactory where
 * the in-app update check can't answer: with the Play Store installed it hands on to the library's
 * own manager (as the real factory does); without it (as under Robolectric, where the real
 * manager's request never succeeds) it returns the library's FakeAppUpdateManager, which answers
 * that no update is available.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public class AppUpdateManagerFactory {

    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    public static AppUpdateManager create(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
            return w.a(context).a();
        } catch (PackageManager.NameNotFoundException e) {
            return new FakeAppUpdateManager(context);
        }
    }
}
