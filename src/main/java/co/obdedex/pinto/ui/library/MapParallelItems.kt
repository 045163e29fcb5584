package co.obdedex.pinto.ui.library

import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

// Maps the items concurrently, with at most concurrencyLimit running at once.
private suspend fun CoroutineScope.mapParallelItems(
    concurrencyLimit: Int,
    items: List<UiLibraryItemModel>,
): List<UiLibraryItemModel> {
    // The semaphore caps how many items map at once; concurrencyLimit must be at least 1 or the
    // Semaphore constructor throws.
    val semaphore = Semaphore(concurrencyLimit)

    // Every item starts its own async at once but waits for a permit; awaitAll keeps input order
    // and fails if any mapping fails.
    return items
        .map { async { mapItemWithPermit(item = it, semaphore = semaphore) } }
        .awaitAll()
}

// Holds a permit of the shared semaphore while the item is taken over.
private suspend fun mapItemWithPermit(item: UiLibraryItemModel, semaphore: Semaphore): UiLibraryItemModel =
    semaphore.withPermit { item }
