package co.obdedex.pinto.base

import co.obdedex.core.utils.ScreenUtil

/*
 * Size of one cover in the search and explore grids, in dp: the screen width less the side
 * margins and the gaps, shared by the columns (6 above 600dp, else 3); the cover keeps the
 * 120 x 170 proportion of the other cover cards.
 */

private fun columnsSearchExplore(): Int = if (ScreenUtil.widthDp > 600) 6 else 3

private fun spacingSearchExplore(): Float = if (ScreenUtil.widthDp > 600) 16f else 12f

fun getWidthItemSearchExplore(): Float {
    val columns = columnsSearchExplore()
    // At 360dp: (360 - 32 - 12 * 2) / 3 = 304 / 3 ≈ 101.3dp wide, and 101.3 * 170 / 120 ≈ 143.6dp
    // high.
    return (ScreenUtil.widthDp - 2 * 16f - spacingSearchExplore() * (columns - 1)) / columns
}

fun getImageHeightItemSearchExplore(): Float = getWidthItemSearchExplore() * 170f / 120f

val widthItemSearchExplore: Float
    /**
     * Without this name the getter would be getWidthItemSearchExplore, which clashes with the
     * function above. The same applies to the height property below.
     */
    @JvmName("widthItemSearchExploreDp") get() = getWidthItemSearchExplore()

val imageHeightItemSearchExplore: Float
    @JvmName("imageHeightItemSearchExploreDp") get() = getImageHeightItemSearchExplore()
