/*
 * Asks the repository to update an ebook's stored file type, then turns the result into a Boolean
 * success or passes the repository's error message through.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.ebook.EBookRepository

class UpdateFileTypeEBookFormDBUseCase(private val eBookRepository: EBookRepository) {
    suspend fun execute(ebookID: String, fileType: String): CallbackResult<Boolean> {
        return when (val result = eBookRepository.updateFileTypeEBookFormDB(ebookID, fileType)) {
            is CallbackResult.Success<*> -> {
                // A success alone is not enough: a null payload is treated as a failure, so
                // callers get true only when data came back.
                if (result.data != null) {
                    CallbackResult.Success(true)
                } else {
                    CallbackResult.Error("")
                }
            }
            is CallbackResult.Error -> CallbackResult.Error(result.message)
        }
    }
}
