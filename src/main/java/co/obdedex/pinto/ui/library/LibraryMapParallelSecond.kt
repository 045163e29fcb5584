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
 * Another way of handling parallelism.
 *  1. using Semaphore to not execute more than [concurrencyLimit] async operations in parallel
 *  2. using LibraryEdgeModelToUiLibraryItemMapper to convert LibraryEdgeModel into [UiLibraryItemModel]
 */
suspend fun CoroutineScope.libraryMapParallelSecond(
    concurrencyLimit: Int,
    items: List<LibraryEdgeModel>
): List<UiLibraryItemModel> {

    // Semaphore throws if concurrencyLimit is zero or negative; an empty list gives an empty
    // result.
    val semaphore = Semaphore(permits = concurrencyLimit)

    return items.map { createEntryModel ->

        async {

            // withPermit releases the permit even when the mapper throws or the coroutine is
            // cancelled.
            semaphore.withPermit {

                LibraryEdgeModelToUiLibraryItemMapper.map(createEntryModel)
            }
        }
    }.awaitAll() // await all async transformations
}
