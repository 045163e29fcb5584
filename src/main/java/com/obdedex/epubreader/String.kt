/*
 * String helpers for HTML decoding, number formatting and date parsing or reformatting with
 * java.text and Joda-Time.
 */
package com.obdedex.epubreader

import android.text.Html
import android.text.Spanned
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun String.decodeHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}


/**
 * Uses the default locale; parse throws ParseException on unparsable text.
 */
fun String.stringToDate(fotmat: String): Date {
    val sdf = SimpleDateFormat(fotmat)
    return sdf.parse(this)
}

fun String.removeDash(): String {
    return replace("-", "").trim()
}

fun String.removeComma(): String {
    return replace(",", "").trim()
}

/**
 * Groups thousands and keeps up to two decimals, e.g. "1234567.891" becomes "1,234,567.89";
 * non-numeric text throws NumberFormatException.
 */
fun String.addComma(): String {
    val df = DecimalFormat("#,###,###.##")
    return df.format(this.toBigDecimal())
}

fun String.changeStringDateFormat(): String {

    val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    val dtf = DateTimeFormat.forPattern(pattern).withLocale(Locale.ROOT).parseDateTime(this)
    val outputPattern = "dd MMM yyyy"
    return DateTimeFormat.forPattern(outputPattern).print(dtf)
}

fun String.changeStringToDate(): DateTime {
    val pattern = "E MMM dd HH:mm:ss z yyyy"
    // Parses Date.toString()-style text, reading day and month names in the Thai locale.
    return DateTimeFormat.forPattern(pattern).withLocale(Locale("th", "TH")).parseDateTime(this)
}
