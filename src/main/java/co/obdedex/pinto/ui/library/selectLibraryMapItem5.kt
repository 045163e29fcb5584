/*
 * Maps one library edge to its UI item, suspending until the shared semaphore has a free permit.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import kotlinx.coroutines.sync.Semaphore

internal suspend fun selectLibraryMapItem5(
    semaphore: Semaphore,
    item: LibraryEdgeModel,
): UiLibraryItemModel {
    // acquire stays outside try: if cancelled while waiting, no permit is held, so finally must
    // not release one.
    semaphore.acquire()
    return try {
        LibraryEdgeModelToUiLibraryItemMapper.map(item)
    } finally {
        // Runs on success or exception, so a failed mapping still returns its permit.
        semaphore.release()
    }
}
