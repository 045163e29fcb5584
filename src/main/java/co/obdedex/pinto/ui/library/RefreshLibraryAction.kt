/*
 * Refresh callbacks for the main and product-set fragments; each sets the view model's
 * isRefreshing state to true before calling the library service, and unlike the download listeners
 * leaves the cursor uncleared.
 */
package co.obdedex.pinto.ui.library

class RefreshLibraryAction(
    private val fragment: LibraryMainComposableFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.isRefreshing.value = true
        fragment.viewModel.callServiceLibrary()
    }
}

class ProductSetRefreshLibraryAction(private val fragment: LibraryProductSetComposableFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.isRefreshing.value = true
        fragment.viewModel.callServiceLibrary()
    }
}
