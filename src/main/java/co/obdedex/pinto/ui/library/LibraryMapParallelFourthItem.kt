package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore

/**
 * Transforms LibraryEdgeModel (=the given param: item) into UiModel, limiting the amount of concurrent
 * operations via semaphore.
 */
suspend fun CoroutineScope.libraryMapParallelFourthItem(
    semaphore: Semaphore,
    item: LibraryEdgeModel
) : UiLibraryItemModel {

    // Callers share this semaphore; its permit count caps how many mappings run together across
    // them.
    semaphore.acquire()

    return try {
        LibraryEdgeModelToUiLibraryItemMapper.map(item)
    } finally {
        // Paired with the acquire above, so every successful acquire gives back exactly one
        // permit.
        semaphore.release()
    }
}
