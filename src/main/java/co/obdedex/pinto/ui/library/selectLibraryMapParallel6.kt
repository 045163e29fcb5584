/*
 * Maps library edges to UI items in parallel within the scope, letting only concurrencyLimit
 * mappings hold a permit at once.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

private suspend fun selectLibraryMapParallel6(
    scope: CoroutineScope,
    concurrencyLimit: Int,
    items: List<LibraryEdgeModel>,
): List<UiLibraryItemModel> {
    // Permits belong to this call alone; kotlinx rejects a concurrencyLimit below one.
    val semaphore = Semaphore(concurrencyLimit)
    // awaitAll waits for all deferreds, keeps the item order, yields an empty list for empty input
    // and rethrows the first failure.
    return items.map { item ->
        scope.async { selectLibraryMapItem6(semaphore, item) }
    }.awaitAll()
}
