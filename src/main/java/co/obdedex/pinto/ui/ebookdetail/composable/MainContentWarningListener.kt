/*
 * Adapts the warning adapter's see-more click to a plain Boolean setter.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import co.obdedex.pinto.ui.ebookdetail.adapter.MainContentWarningAdapter

class MainContentWarningListener internal constructor(
    private val onSetIsSeeMore: ((isSeeMore: Boolean) -> Unit),
) : MainContentWarningAdapter.MainContentWarningAdapterListener {
    override fun onClickedSeeMore(isSeeMore: Boolean) {
        // Forwards each value unchanged, without filtering it or keeping it.
        onSetIsSeeMore(isSeeMore)
    }
}
