/*
 * Maps library edges to UI rows concurrently, with one async per edge. awaitAll keeps the input
 * order, and coroutineScope returns only once every mapping finishes, failing if any one fails.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Maps API library edges into list UI rows with bounded parallelism.
 */
internal suspend fun mapLibraryEdgesParallel(
    edges: List<LibraryEdgeModel>
): List<UiLibraryItemModel> = coroutineScope {
    val semaphore = Semaphore(100)
    edges.map { edge ->
        async {
            // At most 100 mappings run at once, and the others wait for a permit.
            semaphore.withPermit {
                LibraryEdgeModelToUiLibraryItemMapper.map(edge)
            }
        }
    }.awaitAll()
}
