/*
 * Maps one library edge to its UI item while holding a permit of the caller's semaphore.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal suspend fun selectLibraryMapItem4(
    semaphore: Semaphore,
    item: LibraryEdgeModel,
): UiLibraryItemModel = semaphore.withPermit {
    // withPermit returns the permit even if this mapping throws.
    LibraryEdgeModelToUiLibraryItemMapper.map(item)
}
