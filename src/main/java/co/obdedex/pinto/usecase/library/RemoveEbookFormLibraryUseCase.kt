/*
 * Removes an ebook from the library by passing its id straight to the library repository and
 * returning the repository's string result.
 */
package co.obdedex.pinto.usecase.library

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.library.LibraryRepository

class RemoveEbookFormLibraryUseCase(
    private val libraryRepository: LibraryRepository
):UseCase<String,String>() {
    override suspend fun execute(parameters: String): String {
       return libraryRepository.removeEbookFormLibrary(parameters)
    }
}
