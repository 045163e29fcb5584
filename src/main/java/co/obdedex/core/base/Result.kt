package co.obdedex.core.base

/**
 * Outcome of a use case or a GraphQL call: Success may hold null data (an error-free response
 * without data), Failure holds the exception.
 */
sealed class Result<out R> {

    /**
     * data is nullable, so isSuccess and successOr must be read with that in mind.
     */
    data class Success<out T>(val data: T?) : Result<T>()

    data class Failure(val exception: Exception) : Result<Nothing>()

    object Loading : Result<Nothing>()

    /** True for a Success, whatever data it holds. */
    fun isSuccess(): Boolean = this is Success
}

/**
 * The data of a Success, or the fallback for a Failure, Loading, or a Success holding null.
 */
fun <T> Result<T>.successOr(fallback: T): T {
    return (this as? Result.Success<T>)?.data ?: fallback
}

/**
 * The data of a Success (null passes through as it came); a Failure throws its exception.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Result<T>.successOrThrow(): T {
    // A Success holding null returns null even when T is non-null, through the unchecked cast.
    return when (this) {
        is Result.Success -> data as T
        is Result.Failure -> throw exception
        is Result.Loading -> throw IllegalStateException("Result is still loading")
    }
}

/** The same as result.successOr(fallback), for callers that pass the result. */
@JvmName("successOrOf")
fun <T> successOr(result: Result<T>, fallback: T): T = result.successOr(fallback)

/** The same as result.successOrThrow(), for callers that pass the result. */
@JvmName("successOrThrowOf")
fun <T> successOrThrow(result: Result<T>): T = result.successOrThrow()
