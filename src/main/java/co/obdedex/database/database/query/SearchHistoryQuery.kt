/*
 * Room DAO for search history. Rows come back with the newest searchAt first, and inserts replace
 * a row on key conflict. Rows can be removed one at a time by id or all at once.
 */
package co.obdedex.database.database.query

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.obdedex.database.database.table.SearchHistoryTable

@Dao
interface SearchHistoryQuery {
    @Query("DELETE FROM search_history_table")
    suspend fun deleteAll()

    @Query("DELETE FROM search_history_table WHERE id =:id")
    suspend fun deleteSearchHistoryById(id: Int)


    @Query("SELECT * from search_history_table order by searchAt DESC")
    suspend fun getSearchHistories(): List<SearchHistoryTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchHistory(searchHistoryTable: SearchHistoryTable)


}
