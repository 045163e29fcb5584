/*
 * Returns the success data, or fallback on error or null data.
 */
package co.obdedex.pinto.usecase

import co.obdedex.core.base.CallbackResult

fun <T> CallbackResult<T?>.successOr(fallback: T): T {
    return (this as? CallbackResult.Success<T>)?.data ?: fallback
}
