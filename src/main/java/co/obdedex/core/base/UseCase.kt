/*
 * Wraps a subclass's suspending execute so that its value comes back as Result.Success and any
 * other thrown Exception comes back as Result.Failure.
 */
package co.obdedex.core.base

import java.util.concurrent.CancellationException

abstract class UseCase<P, R>{

    suspend operator fun invoke(parameters: P): Result<R> {
        return try {
            Result.Success(execute(parameters))
        }catch (exception: Exception){
            //when cancellation exception, re-throw and don't catch it
            if(exception is CancellationException){
                // Rethrowing lets coroutine cancellation keep propagating instead of ending as a
                // Failure.
                throw exception
            }
            Result.Failure(exception)
        }
    }

    protected abstract suspend fun execute(parameters: P): R



}
