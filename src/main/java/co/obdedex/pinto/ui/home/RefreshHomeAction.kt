/*
 * A callable action that, each time it is invoked, launches a coroutine in the given scope asking
 * the fragment's shared view model to refresh the home page.
 */
package co.obdedex.pinto.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshHomeAction(
    private val coroutineScope: CoroutineScope,
    private val fragment: MainHomeComposableFragment
): () -> Unit {

    override fun invoke() {
        with(fragment){
            coroutineScope.launch {
                mSharedViewModel.onRefreshHomePage()
            }
        }
    }
}
