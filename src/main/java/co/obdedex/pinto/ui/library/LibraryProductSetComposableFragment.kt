package co.obdedex.pinto.ui.library

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.floor

/**
 * Number of items that fit per row, rounded down; e.g. 360dp width, 8dp padding: (360-32)/(107+8)
 * = 2.85, so 2.
 */
private fun calculateItemsInRow(screenWidthDp: Dp, itemPadding: Dp): Int {
    val itemWidth = 107.dp // Base width of one item
    val horizontalPadding = 16.dp // Initial horizontal padding inside the grid
    val availableWidth = screenWidthDp - (horizontalPadding * 2) // Subtract horizontal padding
    val itemTotalWidth = itemWidth + itemPadding // Total space needed for each item
    return floor(availableWidth / itemTotalWidth).toInt() // Calculate the number of items that fit in one row
}
