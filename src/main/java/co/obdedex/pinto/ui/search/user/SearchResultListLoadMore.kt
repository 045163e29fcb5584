/*
 * Zero-argument callback that runs the wrapped load-more action.
 */
package co.obdedex.pinto.ui.search.user

class SearchResultListLoadMore(
    private val onLoadMore: () -> Unit
) : () -> Unit {
    override fun invoke() {
        return onLoadMore()
    }
}
