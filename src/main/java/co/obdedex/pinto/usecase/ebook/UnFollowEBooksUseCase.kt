/*
 * Unfollows a list of ebooks through the repository, then records the single overall success flag
 * against every listed id in the follow-success repository.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.ebook.EBookRepository
import co.obdedex.repository.repo.ebook.EbookFollowSuccessRepository

class UnFollowEBooksUseCase(private val eBookRepository: EBookRepository,
                            private val ebookFollowSuccessRepository: EbookFollowSuccessRepository) :
    UseCase<List<String>, Boolean>() {
    override suspend fun execute(parameters: List<String>): Boolean {
        // also returns the repository result unchanged, and an empty list records nothing.
        return eBookRepository.unFollowEbooks(parameters).also { success ->
            parameters.forEach { ebookId ->
                ebookFollowSuccessRepository.setEbookIdFollowSuccess(ebookId, success)
            }
        }
    }

}
