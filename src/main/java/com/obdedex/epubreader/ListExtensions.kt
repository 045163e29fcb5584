/*
 * Maps a list concurrently with coroutines.
 */
package com.obdedex.epubreader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

suspend fun <F, T> List<F>.mapParallel(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    block: (F) -> T
): List<T> = withContext(dispatcher) {
    // One async per element; awaitAll keeps input order and rethrows the first failure.
    map { async { block(it) } }.awaitAll()
}
