/*
 * Adapts the raw-state adapter's see-more click to a plain Boolean setter.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import co.obdedex.pinto.ui.ebookdetail.adapter.MainContentRawStateAdapter

class MainContentRawStateListener internal constructor(
    private val onSetIsSeeMore: ((isSeeMore: Boolean) -> Unit),
) : MainContentRawStateAdapter.MainContentRawStateAdapterListener {
    override fun onClickedSeeMore(isSeeMore: Boolean) {
        // Forwards each value unchanged, without filtering it or keeping it.
        onSetIsSeeMore(isSeeMore)
    }
}
