package co.obdedex.pinto.ui.library

class RefreshLibraryAction(private val fragment: LibraryProductSetComposableFragment) : () -> Unit {

    override fun invoke() {
        // Sets the refreshing flag before the request so the indicator shows while the call runs.
        fragment.viewModel.isRefreshing().value = true
        fragment.viewModel.callServiceLibrary()
    }
}
