/*
 * Use case that stores one Bookmark by passing it straight to the repository's insertBookmark and
 * returns nothing.
 */
package co.obdedex.pinto.usecase.bookmark

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.bookmark.Bookmark
import co.obdedex.repository.repo.bookmark.BookmarkRepository

class AddBookmarkUseCase(private val bookmarkRepository: BookmarkRepository) : UseCase<Bookmark, Unit>() {
    override suspend fun execute(parameters: Bookmark) {
        bookmarkRepository.insertBookmark(parameters)
    }
}
