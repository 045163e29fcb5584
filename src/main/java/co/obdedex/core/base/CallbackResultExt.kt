package co.obdedex.core.base

/**
 * The data of a Success, or the fallback for an Error or a Success holding null.
 */
fun <T> CallbackResult<T>.successOr(fallback: T): T {
    // A Success holding null also gives the fallback.
    return (this as? CallbackResult.Success<T>)?.data ?: fallback
}

/**
 * The data of a Success; an Error throws with its message.
 */
fun <T> CallbackResult<T>.successOrThrow(): T {
    return when (this) {
        is CallbackResult.Success -> data
        is CallbackResult.Error -> throw Exception(message)
    }
}
