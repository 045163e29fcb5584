/*
 * Follows a batch of ebooks with one repository call, then stores that call's single Boolean
 * outcome against each ID and returns it.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.ebook.EBookRepository
import co.obdedex.repository.repo.ebook.EbookFollowSuccessRepository

class FollowEBooksUseCase(
    private val eBookRepository: EBookRepository,
    private val ebookFollowSuccessRepository: EbookFollowSuccessRepository
) : UseCase<List<String>, Boolean>() {

    override suspend fun execute(parameters: List<String>): Boolean {
        val result = eBookRepository.followEbooks(parameters)
        // All IDs share one flag; an empty list records nothing.
        parameters.forEach { ebookID ->
            ebookFollowSuccessRepository.setEbookIdFollowSuccess(
                ebookId = ebookID,
                isFollow = result
            )
        }

        return result
    }
}
