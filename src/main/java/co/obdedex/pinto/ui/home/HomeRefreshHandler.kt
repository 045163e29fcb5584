package co.obdedex.pinto.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeRefreshHandler(
    private val scope: CoroutineScope,
    private val fragment: MainHomeComposableFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        scope.launch {
            // Only true triggers a refresh; false is ignored.
            if (p1)
                fragment.mSharedViewModel.onRefreshHomePage()
        }
    }

}
