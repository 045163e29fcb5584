/*
 * Inverse of the at-end check: returns true whenever the scroll position differs from its maximum,
 * that is, while more content remains below.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.foundation.ScrollState

internal class EbookDetailScrollNotAtEnd(private val scrollState: ScrollState) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return scrollState.value != scrollState.maxValue
    }
}
