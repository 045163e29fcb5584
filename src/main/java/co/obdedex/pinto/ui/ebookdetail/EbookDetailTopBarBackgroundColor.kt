/*
 * Maps the title flag to a color resource id: base background when the title shows, transparent
 * otherwise.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.runtime.State
import core.R

class EbookDetailTopBarBackgroundColor(
    private val showTitleState: State<Boolean>
) : () -> Int {
    override fun invoke(): Int {
        return if (showTitleState.value) R.color.bg_base else R.color.transparent
    }
}
