/*
 * Uploads local bookmarks, then downloads pages from the cursor cached by the previous sync until
 * pageInfo says there is no next page. Edges from every page are gathered in memory, inserted with
 * one call, and the last seen cursor is then saved to Cache.
 */
package co.obdedex.pinto.usecase.bookmark

import co.obdedex.core.base.UseCase
import co.obdedex.core.cache.Cache
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.bookmark.BookMarkConnection
import co.obdedex.network.model.bookmark.BookmarkEdge
import co.obdedex.repository.repo.bookmark.BookmarkRepository

class SyncBookmarkUseCase(
    private val bookmarkRepository: BookmarkRepository,
) :
    UseCase<Unit, Unit>() {
    override suspend fun execute(parameters: Unit) {
        var endCursor = Cache.endCursorBookmark
        var edges = listOf<BookmarkEdge>()
        bookmarkRepository.uploadBookmark()
        var response = bookmarkRepository.downloadBookmark(endCursor)
        while (true) {
            val connection: BookMarkConnection = response?.downloadBookmarks.toJson().toClass(BookMarkConnection::class.java)
            edges = edges + connection.edges
            // A null or empty page leaves endCursor as it was, so the following request and the
            // saved cursor repeat the previous position.
            connection.edges?.let {
                if (it.isNotEmpty()) {
                    endCursor = it.last().cursor
                }
            }
            if (connection.pageInfo.hasNextPage) {
                response = bookmarkRepository.downloadBookmark(endCursor)
            } else {
                break
            }
        }
        // The bookmarks are inserted before the cursor is saved, so pages whose insert fails are
        // downloaded again by the next sync.
        bookmarkRepository.insertBookmarks(edges)
        Cache.saveEndCursorBookmark(endCursor)
    }
}
