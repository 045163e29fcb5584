/*
 * Starts one async child per edge in the receiver scope, and all children share one semaphore.
 * awaitAll returns results in input order, so item i matches edge i. An empty list yields an empty
 * result.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

// Maps the edges concurrently, with at most concurrencyLimit mappings running at once
internal suspend fun CoroutineScope.mapLibraryEdgesParallel(
    libraryEdges: List<LibraryEdgeModel>,
    concurrencyLimit: Int
): List<UiLibraryItemModel> {
    // A new semaphore is created on each call, so the limit applies only within this batch.
    val semaphore = Semaphore(concurrencyLimit)

    return libraryEdges
        .map { edge ->
            async {
                mapLibraryEdgeItem(
                    semaphore = semaphore,
                    item = edge
                )
            }
        }
        .awaitAll()
}
