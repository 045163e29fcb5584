/*
 * Turns library items into UI models by starting one async mapping per item in the given scope and
 * awaiting all of them, with results kept in input order.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

class ParallelMapper(
    private val concurrencyLimit: Int,
    private val list: List<Any>
) {
    // Maps all items concurrently, with at most concurrencyLimit running at once
    suspend operator fun invoke(scope: CoroutineScope): List<UiLibraryItemModel> {
        // The semaphore is new on each call, so the cap holds only within that call; a limit below
        // one throws.
        val semaphore = Semaphore(concurrencyLimit)

        val result = list.map { item ->
            scope.async {
                val mapper = ParallelMapItemMapper(semaphore, item)
                mapper.invoke()
            }
        }.awaitAll()

        return result
    }
}
