/*
 * Room DAO for the user table. It offers a REPLACE insert of a profile, an RxJava Single lookup by
 * _id, a blocking read of all rows, and deletion of the one row matched by primary key.
 */
package co.obdedex.database.database.query

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.obdedex.database.database.table.UserTable
import io.reactivex.Single

@Dao
interface UserQuery {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserTable)

    @Query("SELECT * FROM user WHERE _id =:id")
    fun user(id : Int) : Single<List<UserTable>>

    @Query("SELECT * FROM user ")
    fun myUserProfile() : List<UserTable>

    @Delete()
    fun deleteAll(user: UserTable)
}
