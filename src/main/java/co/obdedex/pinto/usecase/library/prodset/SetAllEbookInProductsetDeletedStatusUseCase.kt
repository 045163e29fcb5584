/*
 * Marks each given ebook as deleted through the library repository, one call per id, and reports
 * the outcome as a CallbackResult.
 */
package co.obdedex.pinto.usecase.library.prodset

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.exception.handleMessageFromException
import co.obdedex.repository.repo.library.LibraryRepository

class SetAllEbookInProductsetDeletedStatusUseCase constructor(
    private val libraryRepository: LibraryRepository

) {
    suspend fun execute(ebookIds: List<String>): CallbackResult<Boolean> =
            try {
                // An exception stops the loop and leaves the ids before it already marked; an
                // empty list yields Success with no repository calls.
                ebookIds.forEach { id ->
                    libraryRepository.setEbookDeletedStatus(id)
                }
                CallbackResult.Success(true)

            } catch (e: Exception) {
                CallbackResult.Error(e.handleMessageFromException())
            }

}
