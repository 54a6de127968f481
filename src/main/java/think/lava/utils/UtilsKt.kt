/*
 * Top-level helpers that share no state: a phone-verification alert, opening a web page for the
 * saved user id or logging out when none is saved, date and time conversions between local, UTC
 * and display formats, ordering brands by priorities read from a bundled JSON resource, stripping
 * leading zeros, filling device and platform description models, and dp-to-pixel conversion. The
 * only helpers that call each other are the brand sort and its private loader, which reads the
 * priority map again on every call.
 */
package think.lava.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mt.think.loyalebasicapp.repository.models.api_models.user.DeviceDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.SignUpPlatform2
import think.lava.R
import think.lava.repository.LavaRepository
import think.lava.repository.data_models_ui.UiBrandDataModel
import think.lava.ui.screen_main.MainActivityPresenter

fun showVerifyPhoneDialog(context : Context){
    AlertDialog.Builder(context)
        .setMessage(R.string.verify_phone_number_to_enable_text)
        .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { dialogInterface, i ->
            // the button only dismisses the dialog
        })
        .create()
        .show()
}

fun showTransferPoints(repository : LavaRepository, activityPresenter: MainActivityPresenter) {
    val userId = repository.getLocallySavedUserId()
    // With no saved user id, logout runs in a new coroutine on the default dispatcher and this
    // function returns at once without waiting for it.
    if(userId == null) {
        CoroutineScope(Dispatchers.Default).launch {
            activityPresenter.performLogout()
        }
    }
    else {
        // The saved user id is placed unencoded in the query string of the page opened by the view
        // intent.
        val url = "https://www.sample-loyalty.example/question?id=$userId"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        activityPresenter.activity.startActivity(i)
    }
}



@RequiresApi(Build.VERSION_CODES.O)
fun convertToUTC(dateString: String): String {
    // The parsed wall-clock time is only labelled as UTC and is not shifted, so "14:30" becomes
    // "T14:30:00Z"; input in any other pattern throws.
    val dateTime = LocalDateTime.parse(dateString, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
    return dateTime.atOffset(ZoneOffset.UTC)
        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
}

@RequiresApi(Build.VERSION_CODES.O)
fun convertDateTimeToUTC(dateTimeString: String): String {
    val localDateTime = LocalDateTime.parse(dateTimeString, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
    // The input is read as device-local time and then shifted, so on a device at UTC+2 "14:30"
    // becomes "T12:30:00Z".
    val zonedDateTime = localDateTime.atZone(ZoneId.systemDefault())
    val updtedDateTime = zonedDateTime.withZoneSameInstant(ZoneId.of("UTC"))
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    return updtedDateTime.format(formatter)
}




fun sortBrandsList(brands: ArrayList<UiBrandDataModel>, context: Context) : ArrayList<UiBrandDataModel> {
    val brandsPriorityMap = getBrandsPriorityMap(context)
    for(brand in brands) {
        // Brands absent from the map get priority 0.
        brand.priority =  brandsPriorityMap[brand.brandId] ?: 0
    }
    if(brands.size > 1) {
        // The sort is ascending and stable, so unlisted brands at 0 come before any positive
        // priority and keep their relative order; the list passed in is changed in place and
        // returned.
        brands.sortBy { it.priority }
    }
    return brands
}

private fun getBrandsPriorityMap(context: Context) : HashMap<String, Int> {
    return try {
        val independentByteArray = context.resources.openRawResource(R.raw.brands_priority).use { inputStream ->
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            bytes
        }
        val independentCategoryText = String(independentByteArray)
        val gson = Gson()
        val typeOfNewMap = object : TypeToken<HashMap<String, Int>>() {}.type
        // The resource must be a JSON object of brand id to integer.
        val map : HashMap<String, Int> = gson.fromJson(independentCategoryText, typeOfNewMap)
        map
    } catch (e: Exception) {
        e.printStackTrace()
        // On any failure an empty map is returned, so every brand gets priority 0 and the order is
        // left unchanged.
        HashMap()
    }
}

fun removeZero(string: String): String {
    var index = 0
    // Only leading '0' characters are removed: "0070" gives "70" and "000" gives an empty string.
    while (index < string.length && string[index] == '0') {
        index++
    }
    val stringBuffer = StringBuffer(string)
    stringBuffer.replace(0, index, "")
    return stringBuffer.toString()
}

fun covertCouponDate(isoString: String): String {
    // The input must be an ISO instant such as one ending in "Z", otherwise parsing throws; output
    // uses the device time zone.
    val instant = Instant.parse(isoString)
    val zonedDateTime = instant.atZone(ZoneId.systemDefault())
    val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy, HH:mm")
    return formatter.format(zonedDateTime)
}

fun getTimeStringFromSecondsNumber(seconds: Int) : String {
    val format = "mm:ss"
    val sdf = SimpleDateFormat(format)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    // Seconds become epoch milliseconds and are formatted in UTC. 75 gives
    // "01:15". Because "mm" is minute of hour, 3600 or more wraps, so 3600 gives "00:00".
    return sdf.format(seconds*1000)
}



fun getSignUpPlatform2Data() : SignUpPlatform2 {
    // The fixed texts match those in getDeviceData.
    return SignUpPlatform2(
        name = "Android",
        version = android.os.Build.VERSION.SDK_INT.toString(),
        device = android.os.Build.MODEL,
        appName = "Sample Loyalty",
        appVersion = "2.11.26 514",
        comments = ""
    )
}
fun getDeviceData() : DeviceDataModel {
    return DeviceDataModel(
        deviceName = Build.MANUFACTURER,
        deviceVersion = Build.MODEL,
        osName = "Android",
        osVersion = android.os.Build.VERSION.SDK_INT.toString(),
        appName = "Sample Loyalty",
        appVersion = "2.11.26 514",
        comments = ""
    )
}

fun Context.dpToPixel(dp: Int): Int {
    val displayMetrics = this.resources.displayMetrics
    // The factor is densityDpi over 160 as a float, so at densityDpi 480 it is 3 and 10 dp becomes 30 px.
    val pixel = (dp * displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT).toInt()
    return pixel
}
