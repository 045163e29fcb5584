package co.obdedex.pinto.ui.base.compose.grid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A grid that composes all its count items at once (for use inside a scrolling parent): rows of
 * rowCount equal-width cells; invoke draws the item at each index, and a last short row keeps its
 * empty cells.
 */
@Composable
fun NonlazyGrid(
    rowCount: Int,
    count: Int,
    modifier: Modifier = Modifier,
    invoke: @Composable (Int) -> Unit
) {
    Column(modifier = modifier) {
        // This is ceiling division: count 7 and rowCount 3 give (7 + 2) / 3 = 3 rows, the last
        // holding index 6 and two empty cells. count 0 gives no rows; rowCount must be positive,
        // since 0 throws.
        val rows = (count + rowCount - 1) / rowCount
        for (rowIndex in 0 until rows) {
            Row {
                for (columnIndex in 0 until rowCount) {
                    val index = rowIndex * rowCount + columnIndex
                    // Empty cells keep their weight, so a short last row's cells stay as wide as
                    // those above.
                    Box(modifier = Modifier.weight(1f)) {
                        if (index < count) {
                            invoke(index)
                        }
                    }
                }
            }
        }
    }
}
