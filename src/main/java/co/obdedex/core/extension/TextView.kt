/*
 * Sets or clears only the strike-through bit of a TextView's paint flags, leaving its other flags
 * as they are.
 */
package co.obdedex.core.extension

import android.graphics.Paint
import android.widget.TextView

fun TextView.showStrikeThrough(show: Boolean) {
    paintFlags = if (show) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
