/*
 * Finds the access token, taking a non-blank Cache value first and otherwise the first row of the
 * database access query, with an empty string when neither has one.
 */
package co.obdedex.database.database

import co.obdedex.core.cache.Cache
import co.obdedex.database.MyDatabase
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

object AccessToken {
    /**
     * Blocks the caller until the lookup ends, saves the result in accessToken, and returns true
     * only if it is non-blank, so no cache and no row give false.
     */
    fun checkAccessToken(): Boolean {
        var check = false
        runBlocking {
            val accessTokenDeferred = async {
                getToken()
            }
            accessTokenDeferred.run {
                runBlocking {
                    this@AccessToken.accessToken = this@run.await() ?: ""
                    if (this@run.await().isNullOrBlank()) {
                        check = false
                    } else {
                        check = true
                    }
                }
            }
        }
        return check
    }

    var accessToken: String = ""

    private suspend fun getToken(): String {
        val cached = Cache.accessToken
        if (!cached.isNullOrBlank()) return cached
        return MyDatabase.getDatabase()!!.accessQuery().getAccess2(0).getOrNull(0)?.accessToken ?: ""
    }

    suspend fun getAccessToken(): String {
        val cached = Cache.accessToken
        if (!cached.isNullOrBlank()) return cached
        return MyDatabase.getDatabase()!!.accessQuery().getAccess2(0).getOrNull(0)?.accessToken ?: ""
    }

}
