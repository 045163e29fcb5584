/*
 * Fetches the library count for a cursor and reduces a successful response to its total, passing
 * an error through with its message.
 */
package co.obdedex.pinto.usecase.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.library.LibraryRepository

class DownloadLibraryCountUseCase(
    private val libraryRepository: LibraryRepository) {

    suspend fun execute(endcursor: String): CallbackResult<Int> {
        // With no else branch, this when expression compiles only if Success and Error cover every
        // CallbackResult case.
        return when(val response = libraryRepository.downloadLibraryCount(endcursor)){
            is CallbackResult.Success -> CallbackResult.Success(response.data.librariesCount.total)
            is CallbackResult.Error -> CallbackResult.Error(response.message)
        }
    }
}
