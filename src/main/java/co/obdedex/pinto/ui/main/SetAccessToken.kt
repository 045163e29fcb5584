/*
 * Reads only the first token row for key 0; a blank or missing token leaves both cache and
 * database untouched.
 */
package co.obdedex.pinto.ui.main

import co.obdedex.core.cache.Cache
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.table.AccessTokenTable

/**
 * DB에 저장된 access token을 cache로 migration 후 DB에서 삭제
 */
@Suppress("ComplexMethod")
internal suspend fun setAccessToken() {
    // Any exception, including a null database instance hit by !!, is swallowed.
    try {
        val accessToken = MyDatabase.database!!.accessQuery().getAccess2(0).getOrNull(0)?.accessToken ?: ""
        if (accessToken.isNotBlank()) {
            Cache.setAccessToken(accessToken)
            MyDatabase.database?.accessQuery()?.deleteAll(AccessTokenTable(0))
        }
    } catch (e: Exception) {
    }
}
