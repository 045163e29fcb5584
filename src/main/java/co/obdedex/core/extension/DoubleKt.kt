/*
 * Turns numbers into display text, with comma grouping, fixed or single decimals, a unit suffix or
 * a whole percentage, and tests whether text parses as a number once commas are removed.
 */
package co.obdedex.core.extension

import java.text.DecimalFormat
import kotlin.math.ln
import kotlin.math.pow

fun Double.addComma(): String {
        // minimumIntegerDigits 1 keeps the leading zero, so 0.5 gives "0.50" rather than ".50".
        val df = DecimalFormat("#,###,###.00")
        df.minimumIntegerDigits = 1

        return if (+this == 0.0) "0.00" else df.format(+this)
}

fun Number.addCommaInt(): String {
        val df = DecimalFormat("#,###,###")
        df.minimumIntegerDigits = 1

        return if (this == 0 || this == 0.0) "0" else df.format(this)
}

fun Int.getFormatNumber(): String {
    if (this < 1000) return "" + this
    // power of 1000 that picks the unit suffix
    val exp = (ln(this.toDouble()) / ln(1000.0)).toInt()
    return String.format("%.1f %c", this / 1000.0.pow(exp.toDouble()), "kMGTPE"[exp - 1])
}

fun Float.addOneDecimal(): String {
    val df = DecimalFormat("#.0")
    return df.format(+this).toString()
}

fun Double.addOneDecimal(): String {
    val df = DecimalFormat("#.0")
    return df.format(+this).toString()
}

fun Double?.toPercentageText(): String {
    // Going through BigDecimal avoids binary error before toInt truncates, so 0.256 gives 25.
    return if (this != null) (this.toBigDecimal() * 100.toBigDecimal()).toInt().toString()
    else ""
}

fun isPriceNumber(str: String): Boolean {
        // Commas are removed first, so "1,234.50" passes.
        return str.replace(",", "").toDoubleOrNull() != null
}
