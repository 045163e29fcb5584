package co.obdedex.pinto.ui.library

/**
 * Turns on the refresh indicator, then requests the library from the service.
 */
class RefreshLibraryAction(
    private val fragment: LibraryMainComposableFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.isRefreshing.value = true
        fragment.viewModel.callServiceLibrary()
    }
}
