/*
 * Room DAO for bookmarks that uses soft deletion and a sync flag. List queries skip rows whose
 * is_delete is set, and each update sets is_need_sync = 1 and stamps a user time for the field it
 * changes. getBookmarksNeedSync returns the rows still waiting for sync, and inserts replace rows
 * on key conflict.
 */
package co.obdedex.database.database.query

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.obdedex.database.database.table.BookmarkTable

@Dao
interface BookmarkQuery {
    @Query("SELECT * from user_bookmark_table where is_delete = 0 order by updated_at Desc")
    suspend fun getBookmarks(): List<BookmarkTable>

    @Query("DELETE FROM user_bookmark_table")
    suspend fun deleteAll()

    @Query("Select * from user_bookmark_table WHERE is_need_sync = 1")
    suspend fun getBookmarksNeedSync(): List<BookmarkTable>

    /**
     * Soft delete or restore: the row stays in the table so that the change can be picked up by
     * getBookmarksNeedSync.
     */
    @Query("UPDATE user_bookmark_table SET is_need_sync = 1, is_delete = :isDelete, is_delete_updated_by_user = :isDeleteUpdatedAt WHERE bookmark_id =:id")
    suspend fun updateBookmark(id: Int, isDelete: Boolean, isDeleteUpdatedAt: Long)

    @Query("UPDATE user_bookmark_table SET is_need_sync = 1, name=:name, name_updated_by_user = :nameUpdatedAt WHERE bookmark_id =:id")
    suspend fun updateTitleBookmark(id: Int, name: String?, nameUpdatedAt: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookmark(bookmarkTable: BookmarkTable)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookmarks(bookmarkTable: List<BookmarkTable>)

    /**
     * PDF bookmarks are told apart by a non-zero pdf_page, with the newest user update first.
     */
    @Query("SELECT * from user_bookmark_table WHERE ebook_id = :ebookId and is_delete=0 and pdf_page != 0 order by updated_by_user DESC")
    suspend fun getBookmarksPdfByEbookId(ebookId: String): List<BookmarkTable>

    /**
     * EPUB bookmarks are the rows that have a chapter URL.
     */
    @Query("SELECT * from user_bookmark_table WHERE ebook_id = :ebookId and is_delete=0 and epub_chapter_url is not null order by updated_by_user DESC")
    suspend fun getBookmarksEpubByEbookId(ebookId: String): List<BookmarkTable>

}
