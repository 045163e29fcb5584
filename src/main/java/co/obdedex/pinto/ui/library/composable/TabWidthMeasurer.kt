/*
 * Text-layout callback that converts a title's measured pixel width to Dp and stores it in a
 * shared snapshot list at a fixed index.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class TabWidthMeasurer(
    private val tabWidths: SnapshotStateList<Dp>,
    private val index: Int,
    private val density: Density
) : (TextLayoutResult) -> Unit {

    override fun invoke(textLayoutResult: TextLayoutResult) {
        with(density) {
            // The index must already exist in the list, or set throws. For example, 270px at
            // density 3 becomes 90.dp.
            tabWidths[index] = textLayoutResult.size.width.toDp()
        }
    }
}
