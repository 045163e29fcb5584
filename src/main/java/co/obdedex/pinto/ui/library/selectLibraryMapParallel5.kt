/*
 * Launches one coroutine per library edge in the scope and gathers the UI items, with a semaphore
 * limiting how many mappings run at once.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

private suspend fun selectLibraryMapParallel5(
    scope: CoroutineScope,
    concurrencyLimit: Int,
    items: List<LibraryEdgeModel>,
): List<UiLibraryItemModel> {
    // Built per call, so two batches never share permits; a limit of zero or less throws.
    val semaphore = Semaphore(concurrencyLimit)
    // With limit 2 and five items, five coroutines exist but only two map at a time; results match
    // item order.
    return items.map { item ->
        scope.async { selectLibraryMapItem5(semaphore, item) }
    }.awaitAll()
}
