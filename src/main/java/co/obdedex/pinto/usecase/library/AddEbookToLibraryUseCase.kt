/*
 * Adds an ebook to the library by passing the given string straight to the library repository and
 * returning its nullable string result unchanged.
 */
package co.obdedex.pinto.usecase.library

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.library.LibraryRepository

class AddEbookToLibraryUseCase(
    private val libraryRepository: LibraryRepository
) : UseCase<String, String?>() {

    override suspend fun execute(parameters: String): String? {
        return libraryRepository.addEbooktoLibrary(parameters)
    }
}
