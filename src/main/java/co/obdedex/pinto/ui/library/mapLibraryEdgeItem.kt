/*
 * Maps one library edge to a UI item while holding a permit from the caller's semaphore, so every
 * call sharing it is bounded together; withPermit releases the permit even on the early return.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal suspend fun mapLibraryEdgeItem(
    semaphore: Semaphore,
    item: LibraryEdgeModel
): UiLibraryItemModel {
    semaphore.withPermit {
        return LibraryEdgeModelToUiLibraryItemMapper.map(item)
    }
}
