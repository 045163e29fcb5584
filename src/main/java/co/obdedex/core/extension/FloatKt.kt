/*
 * Float versions of the comma-grouped two-decimal text and the whole-number percentage text, with
 * zero given as "0.00".
 */
package co.obdedex.core.extension

import java.text.DecimalFormat

fun Float.addComma(): String {
        val df = DecimalFormat("#,###,###.00")
        df.minimumIntegerDigits = 1

        return if (+this == 0.0F) "0.00" else df.format(+this)
}

fun Float?.toPercentageText(): String {
    return if (this != null) (this.toBigDecimal() * 100.toBigDecimal()).toInt().toString()
    else ""
}
