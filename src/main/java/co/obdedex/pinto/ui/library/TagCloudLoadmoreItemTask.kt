/*
 * Maps one library edge to a UI library item while holding a permit from a semaphore it is given,
 * so the caller decides how many mappings run at once.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class TagCloudLoadmoreItemTask(
    private val semaphore: Semaphore,
    private val item: LibraryEdgeModel
) {
    suspend fun invoke(): UiLibraryItemModel {
        // Returning from inside withPermit still releases the permit, because withPermit releases
        // it in a finally block.
        semaphore.withPermit {
            return LibraryEdgeModelToUiLibraryItemMapper.map(item)
        }
    }
}
