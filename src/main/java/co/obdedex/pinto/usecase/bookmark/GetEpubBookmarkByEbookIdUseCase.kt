/*
 * Fetches the EPUB bookmarks for the given ebook id from the repository and maps every record
 * through BookmarkTableToBookmarkMapper into a Bookmark, in the same order.
 */
package co.obdedex.pinto.usecase.bookmark

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.bookmark.Bookmark
import co.obdedex.pinto.usecase.bookmark.mapper.BookmarkTableToBookmarkMapper
import co.obdedex.repository.repo.bookmark.BookmarkRepository

class GetEpubBookmarkByEbookIdUseCase(private val bookmarkRepository: BookmarkRepository) : UseCase<String, List<Bookmark>>() {
    override suspend fun execute(parameters: String): List<Bookmark> {
        return bookmarkRepository.getBookmarksEpubByEbookId(parameters).map { BookmarkTableToBookmarkMapper.map(it) }
    }
}
