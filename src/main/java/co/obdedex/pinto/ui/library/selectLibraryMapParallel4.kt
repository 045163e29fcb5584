/*
 * Maps a list of library edges to UI items concurrently in the given scope, with at most
 * concurrencyLimit mappings running at once.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

private suspend fun selectLibraryMapParallel4(
    scope: CoroutineScope,
    concurrencyLimit: Int,
    items: List<LibraryEdgeModel>,
): List<UiLibraryItemModel> {
    // A new semaphore per call limits only this batch; kotlinx requires a permit count above zero.
    val semaphore = Semaphore(concurrencyLimit)
    // Every async starts at once and waits on the semaphore; awaitAll keeps input order, returns
    // empty for no items, and throws the first failure.
    return items.map { item ->
        scope.async { selectLibraryMapItem4(semaphore, item) }
    }.awaitAll()
}
