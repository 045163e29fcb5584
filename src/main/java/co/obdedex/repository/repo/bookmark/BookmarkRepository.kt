/*
 * Declares the bookmark operations that callers use: fetch one page from the server after a
 * cursor, upload pending local changes, and read or change the bookmarks held locally.
 */
package co.obdedex.repository.repo.bookmark

import co.obdedex.database.database.table.BookmarkTable
import co.obdedex.network.api.DownloadBookmarksQuery
import co.obdedex.network.model.bookmark.Bookmark
import co.obdedex.network.model.bookmark.BookmarkEdge

interface BookmarkRepository {
    suspend fun downloadBookmark(afterCursor: String): DownloadBookmarksQuery.Data
    suspend fun uploadBookmark()
    suspend fun insertBookmarks(bookmarks: List<BookmarkEdge>)
    suspend fun insertBookmark(bookmark: Bookmark)
    suspend fun updateBookmark(id: Int, isDelete: Boolean)
    suspend fun updateTitleBookmark(id: Int, title: String)
    /**
     * PDF and EPUB bookmarks for one ebook are read through separate methods.
     */
    suspend fun getBookmarksPdfByEbookId(ebookId: String): List<BookmarkTable>
    suspend fun getBookmarksEpubByEbookId(ebookId: String): List<BookmarkTable>
}
