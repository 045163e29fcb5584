/*
 * Maps a library edge to its UI item with at most the semaphore's permit count running together.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import kotlinx.coroutines.sync.Semaphore

internal suspend fun selectLibraryMapItem7(
    semaphore: Semaphore,
    item: LibraryEdgeModel,
): UiLibraryItemModel {
    // Placed outside try so that a cancelled wait, which holds no permit, skips the release.
    semaphore.acquire()
    return try {
        LibraryEdgeModelToUiLibraryItemMapper.map(item)
    } finally {
        // Always gives the permit back, so an exception from map cannot leave the semaphore short.
        semaphore.release()
    }
}
