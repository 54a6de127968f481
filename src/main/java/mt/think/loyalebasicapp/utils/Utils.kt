/*
 * Collects standalone Android helpers: switching the app language, pixel and dark-mode checks,
 * name and comma-list string building, launching external apps for maps, dialing, email, sharing
 * and links, copying picked content into the cache directory, and generating random ids. No
 * function keeps state of its own; those that read configuration or start screens get the Activity
 * or Context as a parameter. Only openSendEmailActivity checks that some app can handle its intent
 * before starting it.
 */
package mt.think.loyalebasicapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.EditText
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.UUID
import kotlin.random.Random
import mt.think.loyalebasicapp.repository.models.api_models.ApiSignUpPlatformModel

fun setApplicationLanguage(newLanguage: String, activity: Activity) {
    val resources: Resources = activity.resources
    val configuration: Configuration = resources.configuration
    val locale = Locale(newLanguage)

    // Both the activity's and the application's resources are updated, so strings loaded through
    // either context use the new language; text already on screen is not reloaded here.
    configuration.setLocale(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)

    val applicationResources = activity.applicationContext.resources
    val applicationConfiguration = applicationResources.configuration
    applicationConfiguration.setLocale(locale)
    applicationResources.updateConfiguration(applicationConfiguration, applicationResources.displayMetrics)
}

fun convertDpToPixel(dp: Float): Float {
    // densityDpi / 160 gives the scale, e.g. 10dp at 480 dpi is 10 * 3 = 30px, rounded to a whole
    // pixel; system metrics are used, not an activity's.
    return Math.round(dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)).toFloat()
}

fun isDarkModeActive(context: Context): Boolean {
    // Masks uiMode down to its night bits; an undefined night mode counts as light.
    return when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        else -> false
    }
}

fun EditText.getCapitalizeInCamelCaseString() : String {
    return this.text.toString().capitalizeInCamelCaseString()
}

fun String.capitalizeInCamelCaseString() : String {
    val stringBuilder = StringBuilder()
    // Lowercases everything, then titlecases the first character of each space-separated word,
    // e.g. "mARY ann" → "Mary Ann"; the trim removes the leading space that each appended word
    // brings.
    this.lowercase(Locale.getDefault()).split(" ").forEach {
        stringBuilder.append(" " + it.replaceFirstChar { firstChar ->
            if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()
        })
    }
    return stringBuilder.toString().trim()
}

fun getInitialsFromFullName(fullName: String) : String {
    if(fullName.isEmpty()) return ""

    // With several words only the first and last count, e.g. "ab cd ef" → "AE"; a leading or
    // trailing space yields an empty word that contributes no letter.
    val names = ArrayList(fullName.split(" "))

    return when(names.size) {
        1 -> getInitialsFromFullName(names.first(), "")
        else -> getInitialsFromFullName(names.first(), names.last())
    }
}

fun getInitialsFromFullName(firstName: String, lastName: String) : String {

    val firstN = if(firstName.isEmpty())"" else firstName[0].uppercaseChar().toString()
    val lastN = if(lastName.isEmpty())"" else lastName[0].uppercaseChar().toString()

    return "$firstN$lastN"
}

fun getSignupPlatformDataForRegistration() : String{
    val manufacturer: String = Build.MANUFACTURER
    val model: String = Build.MODEL
    val version: Int = Build.VERSION.SDK_INT

    // Serialises the SDK level and "manufacturer model" through ApiSignUpPlatformModel; the JSON
    // field names come from that model.
    return Gson().toJson(ApiSignUpPlatformModel(version.toString(), "$manufacturer $model"))
}

fun getStringWithComasFromStringList(vararg strings : String?) : String {
    val array = ArrayList<String>()
    // Nulls and empty strings are dropped before joining, e.g. ("a", null, "", "b") → "a, b"; if
    // nothing remains, the result is "".
    strings.filterNotNull().forEach { string ->
        if(string.isNotEmpty()) array.add(string)
    }
    return array.getComaString(0) ?: ""
}

private fun ArrayList<String>.getComaString(index: Int) : String? {
    // Joins recursively from index to the end: null past the end, the item alone when it is last,
    // otherwise item + ", " + rest; recursion depth equals the list size.
    if(index >= this.size) return null
    val comaString = this.getComaString(index + 1)
    if(comaString == null){
        return this[index]
    }

    return this[index] + ", " + comaString
}

fun showLocationOnGoogleMap(latLng : LatLng, activity: Activity){
    // The navigation URI is restricted by setPackage to the Maps app, so startActivity throws
    // ActivityNotFoundException when that app is absent.
    val gmmIntentUri = Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    mapIntent.setPackage("com.google.android.apps.maps")
    activity.startActivity(mapIntent)
}

fun openPhoneCallActivity(phoneNumber : String, activity: Activity) {
    Intent(Intent.ACTION_DIAL).run {
        data = Uri.parse("tel:$phoneNumber")
        activity.startActivity(this)
    }
}

fun openSendEmailActivity(emails : Array<String> = arrayOf(), subject : String = "", text: String = "", activity: Activity) {
    Intent(Intent.ACTION_SENDTO).run {
        data = Uri.parse("mailto:") // only email apps should handle this

        putExtra(Intent.EXTRA_EMAIL, emails)
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)

        // When no app resolves the intent, the function returns without doing anything.
        if (resolveActivity(activity.packageManager) != null) activity.startActivity(this)
    }
}

fun openEmailApp(email: String, activity: Activity) {
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.type = "plain/text"

    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(email))
    activity.startActivity(emailIntent)
}

fun openShareIntent(textToShare: String, activity: Activity) {
    Intent().run {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, textToShare)
        type = "text/plain"
        // A chooser with a null title lets the user pick the target app for this share.
        activity.startActivity(Intent.createChooser(this, null))
    }
}

fun openLink(linkToOpen: Uri, activity: Activity) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = linkToOpen
    activity.startActivity(intent)
}

// Copies the content behind the uri into a file in the app's cache directory
fun getImageFileFromUri(imageUri: Uri, context: Context) : File {
    val parcelFileDescriptor = context.contentResolver.openFileDescriptor(imageUri, "r", null)!!

    val fileDescriptor = parcelFileDescriptor.fileDescriptor
    val inputStream = FileInputStream(fileDescriptor)

    // Only the last path segment of the resolved name is kept; the file goes directly into
    // cacheDir and overwrites any file with the same name.
    val fileName = File(context.contentResolver.getFileName(imageUri)).name
    val imageFile =
            File(context.cacheDir, fileName)
    val cacheDirPath = context.cacheDir.canonicalPath + File.separator
    // The canonical path must stay under cacheDir plus a separator; otherwise the descriptor is
    // closed and IOException is thrown before any copying.
    if (!imageFile.canonicalPath.startsWith(cacheDirPath)) {
        parcelFileDescriptor.close()
        throw IOException("Invalid file name: $fileName")
    }
    // The nested use blocks close the output stream first, then the input stream, then the parcel
    // descriptor.
    parcelFileDescriptor.use {
        inputStream.use {
            FileOutputStream(imageFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }

    return imageFile
}

fun parseNullableStringToUri(uriString : String?) : Uri{
    // Null becomes an empty Uri rather than throwing.
    return Uri.parse(uriString ?: "")
}

fun getMimeType(url: String): String? {
    var type: String? = null
    // Returns null when no MIME type is registered for the URL's extension, including when the URL
    // has none.
    MimeTypeMap.getFileExtensionFromUrl(url)?.let {
        val extension: String = it
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    return type
}

fun getRandomUuid() : String{
    return UUID.randomUUID().toString()
}

fun getRandomIntId() : Int{
    // The upper bound is exclusive, so results run from 0 to Int.MAX_VALUE - 1, and repeats are
    // possible.
    return Random.nextInt(0, Int.MAX_VALUE)
}
