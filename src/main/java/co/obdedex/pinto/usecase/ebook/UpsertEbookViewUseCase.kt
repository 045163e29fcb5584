/*
 * Records a view of the given ebook through the repository and reports true on success, passing
 * any repository error message through.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.ebook.EBookRepository

class UpsertEbookViewUseCase(private val eBookRepository: EBookRepository) {

    suspend fun execute(ebookID: String): CallbackResult<Boolean> {
        return when (val res = eBookRepository.upsertEbookView(ebookID)) {
            is CallbackResult.Success<*> -> {
                // The payload is ignored here, unlike the null check in the file-type update.
                CallbackResult.Success(true)
            }
            is CallbackResult.Error -> CallbackResult.Error(res.message)
        }
    }
}
