/*
 * Initializes the ThreeTen date-time backport when the app process starts.
 */
package think.lava.ui

import android.app.Application

import com.jakewharton.threetenabp.AndroidThreeTen

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this);
    }

}
