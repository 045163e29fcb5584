/*
 * Holds a tab's left edge and width in Dp, and computes right from them. For example, left 16.dp
 * and width 80.dp give right 96.dp.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.ui.unit.Dp

class TabPosition(val left: Dp, val width: Dp) {

    val right: Dp get() = left + width

    /**
     * Equality and hash compare only the two stored fields.
     */
    override fun equals(other: Any?): Boolean =
        other is TabPosition && left == other.left && width == other.width

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }

    override fun toString(): String =
        "TabPosition(left=$left, right=$right, width=$width)"
}
