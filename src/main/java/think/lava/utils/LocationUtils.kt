package think.lava.utils

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources

/**
 * This function sets up new application's language
 * @param newLanguage - language in String format - "en", "ru", "nl", etc
 * The locale is applied to the resources of the activity and of the application context.
 * */
fun setApplicationLanguage(newLanguage: String, activity: Activity) {
    val locale = java.util.Locale(newLanguage)

    val res: Resources = activity.resources
    val conf: Configuration = res.configuration
    conf.setLocale(locale)
    res.updateConfiguration(conf, res.displayMetrics)

    // The application context keeps its own Resources, so its configuration is updated too.
    // Otherwise strings loaded through it stay in the old language.
    val configuration = activity.applicationContext.resources.configuration
    configuration.setLocale(locale)
    activity.applicationContext.resources.updateConfiguration(configuration, activity.applicationContext.resources.displayMetrics)
}
