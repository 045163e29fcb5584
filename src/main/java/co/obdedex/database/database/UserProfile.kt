/*
 * Blocks on the user query and returns the first row's userId, or null.
 */
package co.obdedex.database.database

import co.obdedex.database.MyDatabase

object UserProfile {
    fun getUserId(): String? {
        return MyDatabase.getDatabase()!!.userQuery().user(0).blockingGet().getOrNull(0)?.userId
    }
}
