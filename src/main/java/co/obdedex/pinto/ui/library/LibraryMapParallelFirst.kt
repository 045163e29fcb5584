/*
 * Maps each library edge to a UI item in its own async coroutine, all sharing one semaphore that
 * caps concurrent mapper calls; results come back in input order.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

suspend fun CoroutineScope.libraryMapParallelFirst(
    concurrencyLimit: Int,
    items: List<LibraryEdgeModel>
): List<UiLibraryItemModel> {

    // Permits must be above zero. With a limit of 3 and 10 items, three mappings run at once and
    // the rest wait in acquire.
    val semaphore = Semaphore(permits = concurrencyLimit)

    return items
        .map { libraryEdge ->
            async {
                libraryMapParallelFirstItem(semaphore, libraryEdge)
            }
        }
        .awaitAll() // await all async transformations
}

/**
 * Maps a single LibraryEdgeModel into [UiLibraryItemModel] while holding a permit of the given semaphore.
 */
private suspend fun CoroutineScope.libraryMapParallelFirstItem(
    semaphore: Semaphore,
    item: LibraryEdgeModel
): UiLibraryItemModel {

    semaphore.acquire()

    return try {
        LibraryEdgeModelToUiLibraryItemMapper.map(item)
    } finally {
        // Releasing in finally returns the permit even when map throws, so waiting items are not
        // blocked.
        semaphore.release()
    }
}
