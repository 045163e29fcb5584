/*
 * Room DAO for user_access_table that offers each operation twice, once as a blocking or RxJava
 * Single call and once as a suspend call. Inserts replace a row with the same key. deleteAll
 * removes only the row matching the given entity's primary key, while deleteAll2 empties the whole
 * table.
 */
package co.obdedex.database.database.query

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.obdedex.database.database.table.AccessTokenTable
import io.reactivex.Single

@Dao
interface AccessQuery {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccess2(accessTokenTable: AccessTokenTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccess(accessTokenTable: AccessTokenTable)

    @Query("SELECT * FROM user_access_table WHERE _id =:id")
    fun getAccess(id: Int): Single<List<AccessTokenTable>>

    @Query("SELECT * FROM user_access_table WHERE _id =:id")
    suspend fun getAccess2(id: Int): List<AccessTokenTable>

    @Delete()
    fun deleteAll(accessTokenTable: AccessTokenTable)

    @Query("DELETE FROM user_access_table")
    suspend fun deleteAll2()
}
