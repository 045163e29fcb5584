/*
 * Shortens large counts and byte sizes with unit suffixes, groups integers with commas, and
 * divides amounts by 100.
 */
package co.obdedex.core.extension

import java.text.DecimalFormat
import kotlin.math.ln
import kotlin.math.pow

fun Int.convertToKiloForFile(): String {
        if (this < 1000) return "" + this
        // power of 1000 that picks the unit suffix
        val exp = (ln(this.toDouble()) / ln(1000.0)).toInt()
        // For 2,500,000, exp is 2, giving 2.5 and the suffix at index 1 plus "B", so "2.5MB"; the
        // number is formatted in the default locale.
        return String.format(
                "%.1f%s",
                this / 1000.0.pow(exp.toDouble()),
                "KMGTPE"[exp - 1] + "B"
        )
}

fun Int.convertToKilo(): String {
        if (this < 1000) return "" + this
        val exp = (ln(this.toDouble()) / ln(1000.0)).toInt()
        return String.format("%.1f%c", this / 1000.0.pow(exp.toDouble()), "KMGTPE"[exp - 1])
}

fun Float.convertToKilo(): String {
        // Below 1000 the Float's own text is returned, so 12f gives "12.0".
        if (this < 1000) return "" + this
        val exp = (ln(this.toDouble()) / ln(1000.0)).toInt()
        return String.format("%.1f%c", this / 1000.0.pow(exp.toDouble()), "KMGTPE"[exp - 1])
}

fun Int.addComma(): String {
        val df = DecimalFormat("#,###,###")
        return df.format(+this)
}

fun Double.convertToBath(): Double {
        // Divides by 100, so 12345.0 gives 123.45; the Int overload returns a Float.
        return + this.div(100.0)
}

fun Float.convertToBath(): Float {
        return + this.div(100.0f)
}

fun Int.convertToBath(): Float {
        return + this.div(100.0f)
}
