/*
 * Resets SQLite AUTOINCREMENT counters for every table by emptying SQLITE_SEQUENCE.
 */
package co.obdedex.database.database.query

import androidx.room.Dao
import androidx.room.Query

@Dao
interface DatabaseDao {
    @Query("DELETE FROM SQLITE_SEQUENCE")
    fun clearPrimaryKeyIndex()
}
