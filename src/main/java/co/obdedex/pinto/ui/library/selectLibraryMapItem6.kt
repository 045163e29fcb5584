/*
 * Turns a library edge into its UI item under one permit of the given semaphore.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import kotlinx.coroutines.sync.Semaphore

internal suspend fun selectLibraryMapItem6(
    semaphore: Semaphore,
    item: LibraryEdgeModel,
): UiLibraryItemModel {
    // Suspends while every permit is taken; acquiring before try means no release happens when
    // waiting is cancelled.
    semaphore.acquire()
    return try {
        LibraryEdgeModelToUiLibraryItemMapper.map(item)
    } finally {
        // Frees the permit whether map returns or throws, letting the next waiting caller proceed.
        semaphore.release()
    }
}
