/*
 * Builds point labels as SpannableStringBuilders whose number part is bold. The public wrappers
 * choose a sign and whether to add the localized pts string, then delegate to a private builder.
 * That builder appends, in order, an optional sign, the bold number and an optional space plus
 * pts. Int inputs go through formatNumber before styling, while String inputs are styled as given.
 * For 1200 with a plus sign and pts, the result is "+", the bold formatNumber(1200) text, then a
 * space and the pts resource.
 */
package think.lava.utils

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import mt.think.loyalebasicapp.utils.formatNumber
import think.lava.R

/**
 * Plus sign without the pts suffix, giving a bare signed value.
 */
fun getPositivePointsValueWithPlusSign(pointsNumber: Int, activity: Activity) =
    getPositivePointsString(pointsNumber, true, false, activity)

fun getPositivePointsStringWithPlusSign(pointsNumber: Int, activity: Activity) =
    getPositivePointsString(pointsNumber, true, true, activity)

fun getPositivePointsString(pointsNumber: Int, activity: Activity) =
    getPositivePointsString(pointsNumber, false, true, activity)

fun getPositivePointsString(pointsNumber: String, activity: Activity) =
    getPositivePointsString(pointsNumber, false, true, activity)

/**
 * Only the number carries the bold span; the sign and suffix are appended as plain text.
 */
private fun getPositivePointsString(
    pointsNumber: Int,
    withPlusSign: Boolean,
    addPts: Boolean,
    activity: Activity
): SpannableStringBuilder {
    val pointsStringBd = SpannableStringBuilder()

    if (withPlusSign) pointsStringBd.apply {
        append("+")
    }

    pointsStringBd.apply {
        append(getPointsString(pointsNumber))
    }

    if (addPts) pointsStringBd.apply {
        append(" ${activity.resources.getString(R.string.pts)}")
    }

    return pointsStringBd
}

private fun getPositivePointsString(
    pointsNumber: String,
    withPlusSign: Boolean,
    addPts: Boolean,
    activity: Activity
): SpannableStringBuilder {
    val pointsStringBd = SpannableStringBuilder()

    if (withPlusSign) pointsStringBd.apply {
        append("+")
    }

    pointsStringBd.apply {
        append(getPointsString(pointsNumber))
    }

    if (addPts) pointsStringBd.apply {
        append(" ${activity.resources.getString(R.string.pts)}")
    }

    return pointsStringBd
}

/**
 * SPAN_EXCLUSIVE_EXCLUSIVE stops the bold from spreading over text appended later, such as the pts
 * suffix.
 */
private fun getPointsString(pointsNumber: Int): SpannableString {
    val pointsSs = SpannableString(formatNumber(pointsNumber))

    pointsSs.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        pointsSs.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return pointsSs
}

/**
 * Unlike the Int version, the text skips formatNumber, so callers must pass it already formatted.
 */
private fun getPointsString(pointsNumber: String): SpannableString {
    val pointsSs = SpannableString(pointsNumber)

    pointsSs.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        pointsSs.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return pointsSs
}

fun getNegativePointsString(pointsNumber: Int, activity: Activity): SpannableStringBuilder =
    getNegativePointsString(pointsNumber, true, activity)

fun getNegativePointsValue(pointsNumber: Int, activity: Activity): SpannableStringBuilder =
    getNegativePointsString(pointsNumber, false, activity)

/**
 * The minus sign is always prepended; only the pts suffix depends on addPts.
 */
private fun getNegativePointsString(
    pointsNumber: Int,
    addPts: Boolean,
    activity: Activity
): SpannableStringBuilder {
    val pointsStringBd = SpannableStringBuilder()

    if (true) pointsStringBd.apply {
        append("-")
    }

    pointsStringBd.apply {
        append(getPointsString(pointsNumber))
    }

    if (addPts) pointsStringBd.apply {
        append(" ${activity.resources.getString(R.string.pts)}")
    }

    return pointsStringBd
}
