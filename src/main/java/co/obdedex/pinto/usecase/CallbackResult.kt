/*
 * Sealed result holding either a success value or an error message; toString prints the case name
 * with its payload.
 */
package co.obdedex.pinto.usecase

sealed class CallbackResult<out T> {
    data class Success<out T>(val data: T) : CallbackResult<T>()
    data class Error(val message: String) : CallbackResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<T?> -> "Success[data=$data]"
            is Error -> "Error[exception=$message]"
        }
    }
}
