package co.obdedex.pinto.usecase.bookmark

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.bookmark.BookmarkRepository

/**
 * UseCase for update a Bookmark.
 *
 * @property bookmarkRepository the repository.
 */
class UpdateBookmarkUseCase(
    private val bookmarkRepository: BookmarkRepository
) : UseCase<UpdateBookmarkUseCase.Params, Unit>() {

    /**
     * A null id is sent to the repository as 0, so the update targets id 0 rather than being
     * skipped.
     */
    override suspend fun execute(parameters: Params) =
        bookmarkRepository.updateBookmark(parameters.id ?: 0, parameters.isDelete)


    /**
     * Params
     *
     * @property id the bookmark id.
     * @property isDelete whether the bookmark is deleted.
     */
    data class Params(
        val id: Int? = null,
        val isDelete: Boolean
    )
}
