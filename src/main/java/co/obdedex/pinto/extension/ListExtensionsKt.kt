/*
 * Maps a list concurrently by starting one async coroutine per element on the given dispatcher and
 * awaiting them all, so results keep input order. The first function caps how many blocks run at
 * once with a semaphore; the second runs all of them uncapped on IO.
 */
package co.obdedex.pinto.extension

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore

/**
 * concurrencyLimit만큼의 코루틴을 병렬적으로 실행하는 map
 */
internal suspend inline fun <F, T> List<F>.mapParallel(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    concurrencyLimit: Int = 100,
    crossinline block: (F) -> T,
): List<T> =
    withContext(dispatcher) {
        val semaphore = Semaphore(concurrencyLimit)
        map { item ->
            async {
                // Every coroutine is created at once, but only concurrencyLimit get permits; with
                // 250 items and a limit of 100, 150 wait here.
                semaphore.acquire()
                try {
                    block(item)
                } finally {
                    // Releasing in finally frees the permit even when block throws.
                    semaphore.release()
                }
            }
        }.awaitAll()
    }

/**
 * DB, 네트워크 작업 등 I/O 작업을 병렬로 실행
 */
internal suspend inline fun <F, T> List<F>.mapParallelUseIO(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    crossinline block: (F) -> T,
): List<T> =
    withContext(dispatcher) {
        map {
            async { block(it) }
        }.awaitAll()
    }
