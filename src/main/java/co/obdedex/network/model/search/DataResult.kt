/*
 * Models a result that is either still loading or holds data.
 */
package co.obdedex.network.model.search

sealed class DataResult<out T> {
    object Loading : DataResult<Nothing>()
    data class Success<out T : Any>(val data: T) : DataResult<T>()
}
