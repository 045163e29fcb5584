/*
 * Triggers a home page refresh on the shared view model from a coroutine, ignoring the Unit event
 * value.
 */
package co.obdedex.pinto.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefreshHomePageHandler(
    private val coroutineScope: CoroutineScope,
    private val fragment: MainHomeComposableFragment,
) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        coroutineScope.launch {
            fragment.mSharedViewModel.onRefreshHomePage()
        }
    }
}
