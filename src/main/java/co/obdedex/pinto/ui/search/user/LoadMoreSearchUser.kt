/*
 * Zero-argument callback that asks the view model for more user results.
 */
package co.obdedex.pinto.ui.search.user

class LoadMoreSearchUser(
    private val viewModel: SearchResultUserViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadMoreSearchUser()
    }
}
