package co.obdedex.pinto.usecase.bookmark

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.bookmark.BookmarkRepository

/**
 * UseCase for update Bookmark title.
 *
 * @property bookmarkRepository the repository.
 */
class UpdateTitleBookmarkUseCase(
    private val bookmarkRepository: BookmarkRepository
) : UseCase<UpdateTitleBookmarkUseCase.Params, Unit>() {

    /**
     * A null id is sent as 0, so the title change targets id 0; the title is passed through
     * unchanged, empty included.
     */
    override suspend fun execute(parameters: Params) =
        bookmarkRepository.updateTitleBookmark(parameters.id ?: 0, parameters.title)


    /**
     * Params
     *
     * @property id the bookmark id.
     * @property title the bookmark title.
     */
    data class Params(
        val id: Int? = null,
        val title: String,
    )
}
