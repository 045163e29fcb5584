package co.obdedex.core.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * A use case that observes: execute gives a flow of results, run on the given dispatcher; an
 * exception thrown by the flow is emitted as Result.Failure.
 */
abstract class MediatorUseCase<P, R> {

    operator fun invoke(parameters: P, dispatcher: CoroutineDispatcher): Flow<Result<R>> {
        // catch sees only exceptions thrown by execute's flow, not those thrown by the collector.
        // A Throwable that is not an Exception is wrapped.
        return execute(parameters)
            .catch { throwable ->
                emit(Result.Failure(throwable as? Exception ?: Exception(throwable)))
            }
            .flowOn(dispatcher)
    }

    abstract fun execute(parameters: P): Flow<Result<R>>
}
