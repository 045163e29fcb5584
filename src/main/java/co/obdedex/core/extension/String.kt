/*
 * String helpers that turn raw text into display or parsed values: HTML to Spanned, URL query and
 * path lookups, date parsing and re-formatting, number and percent formatting, and price parsing.
 * Each function is stateless and depends only on its receiver and arguments.
 */
package co.obdedex.core.extension

import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

import co.obdedex.core.utils.FormatUtil

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

fun String.decodeHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun getQueryParameterFromUrl(queryParameter: String, url: String): String? {
    val uri = Uri.parse(url)
    return uri.getQueryParameter(queryParameter)
}

/**
 * Case-sensitive substring test that is true once any pattern occurs in the receiver; with no
 * patterns it returns false.
 */
fun String.matchesAny(vararg patterns: String): Boolean {
    return patterns.any { this.contains(it, ignoreCase = false) }
}

/**
 * Gives the last path segment only when the first equals segment: for path /product/abc/123 and
 * "product" it returns "123", and for /product alone it returns "product".
 */
fun getPathSegmentsFromUrl(segment: String, url: String): String? {
    val uri = Uri.parse(url)
    val segments = uri.pathSegments
    return if (segments.firstOrNull() == segment) segments.lastOrNull() else null
}

/**
 * Uses the default locale and time zone, and throws ParseException when the text doesn't fit the
 * pattern.
 */
fun String.stringToDate(fotmat: String): Date {
    val parser = SimpleDateFormat(fotmat)
    return parser.parse(this)
}

fun String.removeDash(): String {
    return this.replace("-", "").trim()
}

fun String.removeComma(): String? {
    return this.replace(",", "").trim()
}

/**
 * Throws NumberFormatException on non-numeric text; with comma grouping, "1234567.891" becomes
 * "1,234,567.89".
 */
fun String.addComma(): String {
    return DecimalFormat("#,###,###.##").format(this.toDouble())
}

fun String.FormatBankAccount(): String {
    return FormatUtil().applyStringPattern(this, FormatUtil().BANK_ADDCOUNT_TEXT_FORMAT)
}

/**
 * The input carries no zone, so Joda reads it in the default zone, and the month name is printed
 * in the default locale.
 */
fun String.changeStringDateFormat(): String {
    val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withLocale(Locale.ROOT)
    val dateTime = formatter.parseDateTime(this)
    return DateTimeFormat.forPattern("dd MMM yyyy").print(dateTime)
}

fun String.changeStringToDate(): DateTime {
    val formatter: DateTimeFormatter =
        DateTimeFormat.forPattern("E MMM dd HH:mm:ss z yyyy").withLocale(Locale("th", "TH"))
    return formatter.parseDateTime(this)
}

fun String.percent() = this + "%"

/**
 * Drops the fraction toward zero, so "12.7" gives "-12%".
 */
fun String.percentIntWithMinus() = "-" + this.toDouble().toInt() + "%"

/**
 * Strips any percent sign first, so "5%" and "5" both give "-5%".
 */
fun String.percentWithMinus() = "-" + this.replace("%", "") + "%"

fun getSpannedString(string: String): SpannedString {
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(string)

    return SpannedString(spannableStringBuilder)
}

val String.spannedString: SpannedString
    @JvmName("spannedStringOf") get() = getSpannedString(this)

/**
 * Null, or text that isPriceNumber rejects, yields 0.0; accepted text such as "1,250.50" loses its
 * commas and parses to 1250.5.
 */
fun String?.toPriceDouble(): Double {
    return if (this != null && isPriceNumber(this)) this.replace(",", "").toDouble() else 0.0
}
