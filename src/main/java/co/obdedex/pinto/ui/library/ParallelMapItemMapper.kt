/*
 * Maps one library item to its UI model while holding a permit from a semaphore that callers
 * share, so the number of mappings running at once is capped.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class ParallelMapItemMapper(
    private val semaphore: Semaphore,
    private val item: Any,
) {
    suspend operator fun invoke(): UiLibraryItemModel {
        semaphore.withPermit {
            return LibraryEdgeModelToUiLibraryItemMapper.map(item as LibraryEdgeModel)
        }
    }
}
