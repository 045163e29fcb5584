package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Third way of handling parallelism.
 *  1. using Semaphore to not execute more than [concurrencyLimit] async operations in parallel
 *  2. mapping [LibraryEdgeModel] into [UiLibraryItemModel] in method body.
 */
suspend fun CoroutineScope.libraryMapParallelThird(
    concurrencyLimit: Int,
    items: List<LibraryEdgeModel>
): List<UiLibraryItemModel> {

    // Each call builds its own semaphore, so the limit applies only within this call, not across
    // calls.
    val semaphore = Semaphore(permits = concurrencyLimit)

    return items.map { libraryEdge ->

        async {

            // If one mapping fails, awaitAll rethrows it and the rest of the list yields no
            // result.
            semaphore.withPermit {

                LibraryEdgeModelToUiLibraryItemMapper
                    .map(libraryEdge)
            }
        }
    }.awaitAll() // await all async transformations
}
