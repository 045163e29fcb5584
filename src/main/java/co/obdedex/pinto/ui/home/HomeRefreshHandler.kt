/*
 * Turns a Boolean refresh signal into a reload of the home page on the shared view model; false
 * launches a coroutine that does nothing.
 */
package co.obdedex.pinto.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeRefreshHandler(
    private val scope: CoroutineScope,
    private val fragment: MainHomeComposableFragment
) : (Boolean) -> Unit {
    override fun invoke(refresh: Boolean) {
        scope.launch {
            if (refresh)
                fragment.mSharedViewModel.onRefreshHomePage()
        }
    }

}
