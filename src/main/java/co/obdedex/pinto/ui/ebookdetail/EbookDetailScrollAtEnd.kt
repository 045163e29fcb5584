/*
 * Reports true only when the scroll position equals its maximum, meaning the content is scrolled
 * fully to the end.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.foundation.ScrollState

internal class EbookDetailScrollAtEnd(private val scrollState: ScrollState) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return scrollState.value == scrollState.maxValue
    }
}
