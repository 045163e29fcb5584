/*
 * Asks the repository to create one ebook's sample file and turns the outcome into a Boolean
 * result.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.ebook.EBookRepository

class CreateEbookSamplefileUseCase(private val eBookRepository: EBookRepository) {
    suspend fun execute(ebookID: String): CallbackResult<Boolean> {
        // Any success payload is dropped; an error keeps only its message.
        return when (val result = this.eBookRepository.createEbookSampleFile(ebookID)) {
            is CallbackResult.Success -> CallbackResult.Success(true)
            is CallbackResult.Error -> CallbackResult.Error(result.message)
        }
    }
}
