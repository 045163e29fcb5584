/*
 * Toggles the image ratio: 1.42 becomes 1.09, and 1.09 or any other value becomes 1.42.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.runtime.MutableState

class EbookDetailToggleImageRatioAction(
    private val currentImageRatio: MutableState<Float>
) : () -> Unit {
    override fun invoke() {
        currentImageRatio.value = if (currentImageRatio.value == 1.42f) 1.09f else 1.42f
    }
}
