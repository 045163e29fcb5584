/*
 * Keeps bookmarks in a local store and exchanges them with a GraphQL server through Apollo clients
 * from GetClientDataSource. A download fetches one page after a cursor, and the response is
 * unwrapped with successOrThrow. Edges stored by insertBookmarks keep the mapped values unchanged.
 * Bookmarks created on the device are flagged needSync. uploadBookmark later sends pending rows in
 * one mutation. Edits to the delete flag or the title store the current time with the change.
 */
package co.obdedex.repository.repo.bookmark

import co.obdedex.core.base.successOrThrow
import co.obdedex.database.database.query.BookmarkQuery
import co.obdedex.database.database.table.BookmarkTable
import co.obdedex.network.api.DownloadBookmarksQuery
import co.obdedex.network.api.UploadBookmarksMutation
import co.obdedex.network.api.type.DownloadBookmarksFilter
import co.obdedex.network.graphql.build
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.toResult
import co.obdedex.network.model.bookmark.Bookmark
import co.obdedex.network.model.bookmark.BookmarkEdge
import co.obdedex.network.model.bookmark.mapper.BookmarkToBookmarkTableMapper
import co.obdedex.repository.repo.bookmark.mapper.BookmarkTableToUploadBookmarkInputMapper

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

import java.util.Date

/**
 * The client source handles every server call, and the local query handles every read and write of
 * stored rows.
 */
class BookmarkRepositoryImpl constructor(
    private val getClientDataSource: GetClientDataSource,
    private val localBookmarkQuery: BookmarkQuery
) : BookmarkRepository {

    override suspend fun downloadBookmark(afterCursor: String): DownloadBookmarksQuery.Data {
        // Only whether this list is empty matters here, and none of its rows are sent.
        val allBookmarks = localBookmarkQuery.getBookmarks()
        // With no local bookmarks the fourth filter field is sent as false, otherwise left out
        val filter = DownloadBookmarksFilter(
            Optional.present(afterCursor),
            Optional.Absent,
            Optional.Absent,
            Optional.presentIfNotNull(if (allBookmarks.isEmpty()) false else null),
            Optional.Absent
        )
        // NetworkFirst makes Apollo try the server before it uses any cached response, and the
        // unwrapped Data goes back to the caller.
        return getClientDataSource.getQueryClient(true, true)
            .query(DownloadBookmarksQuery(Optional.presentIfNotNull(filter)))
            .build(fetchPolicy = FetchPolicy.NetworkFirst)
            .toResult()
            .successOrThrow()
    }

    override suspend fun uploadBookmark() {
        val localBookmarksNeedSyncWithServer = localBookmarkQuery.getBookmarksNeedSync()
        // When nothing is pending, no mutation is sent.
        if (localBookmarksNeedSyncWithServer.isEmpty()) return
        // All pending rows go in a single mutation, and the upload mapper converts each one.
        getClientDataSource.getMutableClient(true)
            .mutation(mutation = UploadBookmarksMutation(localBookmarksNeedSyncWithServer.map { item ->
                BookmarkTableToUploadBookmarkInputMapper.map(
                    item
                )
            }))
            .execute()
            .toResult()
            .successOrThrow()
    }

    override suspend fun insertBookmarks(bookmarks: List<BookmarkEdge>) {
        localBookmarkQuery.insertBookmarks(bookmarks.map { item -> BookmarkToBookmarkTableMapper.map(item.node) })
    }

    override suspend fun insertBookmark(bookmark: Bookmark) {
        // Bookmarks created here are flagged needSync = true, unlike the server copies that
        // insertBookmarks stores as mapped.
        localBookmarkQuery.insertBookmark(BookmarkToBookmarkTableMapper.map(bookmark).copy(needSync = true))
    }

    /**
     * The delete flag is stored together with the current time in epoch milliseconds as its change
     * time.
     */
    override suspend fun updateBookmark(id: Int, isDelete: Boolean) {
        localBookmarkQuery.updateBookmark(
            id = id,
            isDelete = isDelete,
            isDeleteUpdatedAt = Date().time
        )
    }

    /**
     * This follows the same pattern as updateBookmark: the new name is stored with its own
     * timestamp.
     */
    override suspend fun updateTitleBookmark(id: Int, name: String) {
        localBookmarkQuery.updateTitleBookmark(
            id = id,
            name = name,
            nameUpdatedAt = Date().time
        )
    }

    override suspend fun getBookmarksPdfByEbookId(ebookId: String): List<BookmarkTable> =
        localBookmarkQuery.getBookmarksPdfByEbookId(ebookId)

    override suspend fun getBookmarksEpubByEbookId(ebookId: String): List<BookmarkTable> =
        localBookmarkQuery.getBookmarksEpubByEbookId(ebookId)
}
