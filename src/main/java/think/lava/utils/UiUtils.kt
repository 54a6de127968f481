/*
 * Picks theme-dependent resources, namely the sign-in background video and the CSS asset injected
 * into HTML. Both use isDarkModeActive to choose between the dark and light variants.
 */
package think.lava.utils

import android.app.Activity
import android.content.Context
import java.io.IOException
import mt.think.loyalebasicapp.utils.isDarkModeActive
import think.lava.R

fun getResOfBgVideoForProperTheme(context: Context): Int =
    if (isDarkModeActive(context)) R.raw.animation_sign_in_dark
    else R.raw.animation_sign_in_light

/**
 * Wraps htmlText in a full HTML document with the theme stylesheet inlined in a style element. If
 * the asset cannot be opened or read, an empty stylesheet is used so the body is still returned.
 */
fun getHtmlWithCssString(htmlText: String, activity: Activity): String {
    // String(ByteArray) decodes with the platform default charset, which on Android is UTF-8.
    val cssSheet = String(
        try {
            val input = activity.assets.open(
                if (isDarkModeActive(activity)) {
                    "lava_dark.css"
                } else {
                    "lava.css"
                }
            )
            val buffer = ByteArray(input.available())
            input.read(buffer)
            input.close()

            buffer
        } catch (e: IOException) {
            // Unreadable stylesheet: continue without CSS
            ByteArray(0)
        }
    )

    return "<html><head><style type=\"text/css\">" +
            cssSheet +
            "</style></head><body>" +
            htmlText +
            "</body></html>"
}
