package co.obdedex.pinto.ui.home

/**
 * Refresh callback taking no argument, for callers that pass no event.
 */
internal class RefreshHomePageAction(
    private val fragment: MainHomeComposableFragment,
) : () -> Unit {
    override fun invoke() {
        // Refresh home page data through shared view model
        fragment.mSharedViewModel.onRefreshHomePage()
    }
}
