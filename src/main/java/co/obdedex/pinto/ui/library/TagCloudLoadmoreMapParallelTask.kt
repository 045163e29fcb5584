/*
 * Maps library edges to UI items concurrently. Each item gets its own async child, and all of them
 * share one semaphore, so at most concurrencyLimit mappings run at once. awaitAll keeps the input
 * order in the result.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

class TagCloudLoadmoreMapParallelTask(
    private val concurrencyLimit: Int,
    private val items: List<LibraryEdgeModel>
) {
    /**
     * Under coroutineScope, a failure in any child cancels the others and is rethrown; an empty
     * list returns an empty list.
     */
    suspend fun invoke(): List<UiLibraryItemModel> = coroutineScope {
        // A new semaphore is made per call, and Semaphore throws unless concurrencyLimit is
        // positive.
        val sem = Semaphore(permits = concurrencyLimit)
        // Launch one task per item, each limited by semaphore
        items.map { item ->
            async {
                // With 3 items and a limit of 2, two mappings hold permits while the third waits
                // for one to be released.
                TagCloudLoadmoreItemTask(
                    semaphore = sem,
                    item = item
                ).invoke()
            }
        }.awaitAll()
    }
}
