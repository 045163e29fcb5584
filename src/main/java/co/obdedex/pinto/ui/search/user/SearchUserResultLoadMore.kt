/*
 * Zero-argument callback that runs the load-more action it holds.
 */
package co.obdedex.pinto.ui.search.user

class SearchUserResultLoadMore(
    private val onLoadMore: () -> Unit
) : () -> Unit {
    override fun invoke() {
        return onLoadMore()
    }
}
