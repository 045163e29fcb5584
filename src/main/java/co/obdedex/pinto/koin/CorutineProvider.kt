/*
 * Lets callers get IO and UI dispatchers through an interface, so implementations can supply other
 * dispatchers.
 */
package co.obdedex.pinto.koin

import kotlinx.coroutines.CoroutineDispatcher

interface CorutineProvider {
    fun io(): CoroutineDispatcher
    fun ui(): CoroutineDispatcher
}
