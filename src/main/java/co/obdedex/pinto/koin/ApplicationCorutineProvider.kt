/*
 * Supplies the coroutine dispatchers: IO for blocking work and Main for work that must run on the
 * UI thread.
 */
package co.obdedex.pinto.koin

class ApplicationCorutineProvider : co.obdedex.pinto.koin.CorutineProvider {

    override fun io(): kotlinx.coroutines.CoroutineDispatcher {
        return kotlinx.coroutines.Dispatchers.IO
    }

    override fun ui(): kotlinx.coroutines.CoroutineDispatcher {
        return kotlinx.coroutines.Dispatchers.Main
    }
}
