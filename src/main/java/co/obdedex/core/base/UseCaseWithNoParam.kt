/*
 * Does the same wrapping as UseCase for work that needs no input: execute's value becomes
 * Result.Success, and a thrown non-cancellation Exception becomes Result.Failure.
 */
package co.obdedex.core.base

import java.util.concurrent.CancellationException

abstract class UseCaseWithNoParam<R>{

    suspend operator fun invoke(): Result<R> {
        return try {
            Result.Success(execute())
        }catch (exception: Exception){
            //when cancellation exception, re-throw and don't catch it
            if(exception is CancellationException){
                // Lets the coroutine's cancellation reach its scope rather than being turned into
                // a Failure.
                throw exception
            }
            Result.Failure(exception)
        }
    }

    protected abstract suspend fun execute(): R
}
