/*
 * Converts between ISO-style timestamp strings, the dd/MM/yyyy display form, epoch millis and Date
 * values using SimpleDateFormat. Parsing tries the three ISO patterns in turn and moves to the
 * next only on ParseException, so the millisecond pattern wins when it matches. Each call builds
 * fresh formatters in the default time zone and locale, unless a context locale is passed for
 * output. The quoted 'Z' is matched as a literal character.
 */
package mt.think.loyalebasicapp.utils

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

const val DATE_FORMAT_PATTERN = "dd/MM/yyyy"
const val ISO8601_DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val ISO8601_DATE_FORMAT_PATTERN_1 = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val ISO8601_DATE_FORMAT_PATTERN_2 = "yyyy-MM-dd'T'HH:mm:SSS"

fun getCurrentDateTimeIsoFormatted(): String {
    // Date().time is a Long; DateFormat.format accepts a Number as well as a Date.
    return SimpleDateFormat(ISO8601_DATE_FORMAT_PATTERN).format(Date().time)
}

fun getDateFromIso8601(isoDateString: String) : Date {
    val isoDateFormat = SimpleDateFormat(ISO8601_DATE_FORMAT_PATTERN)
    // Falls back to the seconds-only pattern, then the third one; a ParseException from the last
    // attempt propagates to the caller.
    val date = try {
        isoDateFormat.parse(isoDateString)!!
    } catch (e: ParseException) {
        try {
            SimpleDateFormat(ISO8601_DATE_FORMAT_PATTERN_1).parse(isoDateString)
        } catch (e1: ParseException) {
            SimpleDateFormat(ISO8601_DATE_FORMAT_PATTERN_2).parse(isoDateString)
        }!!
    }

    return date
}

fun formatIsoStringAccordingToDateFormat(isoDateString: String, dateFormatPattern: String, context: Context) : String {
    val date = getDateFromIso8601(isoDateString)

    // Output month and day names follow the context's configured locale, while parsing used the
    // default locale.
    return SimpleDateFormat(dateFormatPattern, context.resources.configuration.locale).format(date)
}

fun convertDateStringToIso8601Format(dateString: String) : String {
    val dateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN)
    val requiredDateFormat = SimpleDateFormat(ISO8601_DATE_FORMAT_PATTERN)
    // The input is read as local midnight, so the hour, minute, second and millisecond fields of
    // the output are all zero.
    val date = dateFormat.parse(dateString)
    return requiredDateFormat.format(date)
}

fun convertIso8601ToDateFormat(isoDateString: String) : String {
    val isoDateFormat = SimpleDateFormat(ISO8601_DATE_FORMAT_PATTERN)
    val requiredDateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN)
    // lateinit lets each branch of the nested try assign the same variable; every path either
    // assigns it or throws.
    lateinit var date : Date

    try {
        isoDateFormat.timeZone = TimeZone.getDefault()
        date = isoDateFormat.parse(isoDateString)
    }catch (e: ParseException){
        try {
            val isoDateFormat1 = SimpleDateFormat(ISO8601_DATE_FORMAT_PATTERN_1)
            isoDateFormat1.timeZone = TimeZone.getDefault()
            date = isoDateFormat1.parse(isoDateString)
        }catch (e1: ParseException){
            val isoDateFormat2 = SimpleDateFormat(ISO8601_DATE_FORMAT_PATTERN_2)
            isoDateFormat2.timeZone = TimeZone.getDefault()
            date = isoDateFormat2.parse(isoDateString)
        }
    }
    return requiredDateFormat.format(date)
}

fun convertIso8601ToMillis(isoDateString: String?) : Long {
    // Null input maps to 0L, the epoch, instead of throwing.
    if(isoDateString == null) return 0L

    val requiredDateFormat = SimpleDateFormat(ISO8601_DATE_FORMAT_PATTERN)
    val date = try {
        requiredDateFormat.parse(isoDateString)
    }catch (e: ParseException){
        try {
            val requiredDateFormat1 = SimpleDateFormat(ISO8601_DATE_FORMAT_PATTERN_1)
            requiredDateFormat1.parse(isoDateString)
        }catch (e1: ParseException){
            val requiredDateFormat2 = SimpleDateFormat(ISO8601_DATE_FORMAT_PATTERN_2)
            requiredDateFormat2.parse(isoDateString)
        }
    }
    // A ParseException from the third pattern propagates out of this call.
    return date!!.time
}

fun getDateStringFromMillis(milliSec: Long) : String {
    val requiredDateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN)
    // The Long is formatted as a Number in the default time zone.
    return requiredDateFormat.format(milliSec)
}

@Throws(ParseException::class)
fun getDayMonthYearTimestampFromTime(time: Long) : Long {
    val requiredDate = Date(time)
    val requiredYearFormat = SimpleDateFormat("yyyy")
    val requiredMonthFormat = SimpleDateFormat("MM")
    val requiredDayFormat = SimpleDateFormat("dd")

    // Formatting to day/month/year and parsing back drops the time of day, so any moment within a
    // day maps to that day's 00:00 in the default zone.
    val dateString = requiredDayFormat.format(requiredDate) +"/"+ requiredMonthFormat.format(requiredDate) +"/"+ requiredYearFormat.format(requiredDate)
    val dateTimeStamp = SimpleDateFormat(DATE_FORMAT_PATTERN).parse(dateString)

    return dateTimeStamp.time
}

@Throws(ParseException::class)
fun getMonthYearTimestampFromTime(time: Long) : Long {
    val requiredDate = Date(time)
    val requiredYearFormat = SimpleDateFormat("yyyy")
    val requiredMonthFormat = SimpleDateFormat("MM")

    val dateString = requiredMonthFormat.format(requiredDate) +"/"+ requiredYearFormat.format(requiredDate)
    // Same truncation, but to local midnight on the first day of the month.
    val dateTimeStamp = SimpleDateFormat("MM/yyyy").parse(dateString)

    return dateTimeStamp.time
}

fun getFullDataTextName(timestamp: Long, context: Context) : String {
    val requiredDate = Date(timestamp)
    // Output is the full weekday name, a comma with no following space, then day, short month name
    // and year.
    val requiredDateFormat = SimpleDateFormat("EEEE,dd MMM yyyy",  context.resources.configuration.locale)
    return requiredDateFormat.format(requiredDate)
}

@Throws(ParseException::class)
fun getTimeLongFromDateString(dateString : String, dateFormatPattern : String) : Long {
    // Parses with the caller's pattern in the default zone and locale, throwing ParseException
    // when the start of the string does not match.
    val date = SimpleDateFormat(dateFormatPattern).parse(dateString)
    return date.time
}
