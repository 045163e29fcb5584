package co.obdedex.core.base

/**
 * Result of the repositories that report errors as a message instead of throwing.
 */
sealed class CallbackResult<out T> {

    data class Success<out T>(val data: T) : CallbackResult<T>()

    /**
     * Either the server's error message or a message key; message is whichever was given.
     */
    data class Error(
        val errorMessage: String? = null,
        val messageKey: String? = null
    ) : CallbackResult<Nothing>() {
        /**
         * errorMessage wins when both are set; when neither is set, message is "".
         */
        val message: String
            get() = errorMessage ?: messageKey ?: ""
    }
}
