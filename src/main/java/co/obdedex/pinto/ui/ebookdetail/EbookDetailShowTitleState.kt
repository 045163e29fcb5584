/*
 * Reports whether the scroll position is past the threshold. A value exactly equal to the
 * threshold counts as not past.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.foundation.ScrollState

class EbookDetailShowTitleState(
    private val scrollState: ScrollState,
    private val scrollThreshold: Float
) : () -> Boolean {
    override fun invoke(): Boolean {
        return scrollState.value > scrollThreshold
    }
}
