/*
 * Read-only holder for one alert, built by the presenter and bound by list rows.
 */
package think.lava.ui.screen_main.screen_home_alerts

import android.net.Uri

open class UiAlertsDataModel(
    val id: String,
    val imgUri : Uri,
    val thumbnailUrl : Uri,
    val title : String,
    val text : String,
    val date : String,
    val validString : String
)
