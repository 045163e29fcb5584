/*
 * Marks a library item's ebook as deleted. It looks up the item in the local store by the given
 * id, then sets the deleted status for that row's ebook id, passing either step's error message
 * through.
 */
package co.obdedex.pinto.usecase.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.library.LibraryRepository

class SetEbookDeletedStatusUseCase(
    private val libraryRepository: LibraryRepository
) {
    suspend fun execute(parameters:String):CallbackResult<Boolean> {
        val itemLibraryFormDB = libraryRepository.getItemLibraryFormDB(parameters)

        when(itemLibraryFormDB){
            is CallbackResult.Error -> {
                return CallbackResult.Error(itemLibraryFormDB.message)
            }
            is CallbackResult.Success -> {
                // Only the first returned row is used, so the lookup must yield at least one row.
                val libraryTable = itemLibraryFormDB.data[0]
                val setEbookDeletedStatus =
                    libraryRepository.setEbookDeletedStatus(libraryTable.ebookId)
                when (setEbookDeletedStatus) {
                    is CallbackResult.Error -> {
                        return CallbackResult.Error(setEbookDeletedStatus.message)
                    }
                    is CallbackResult.Success -> {
                        return CallbackResult.Success(true)
                    }
                }
            }
        }

    }
}
