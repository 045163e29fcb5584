/*
 * Clears the archived flag on the library entry identified by the String parameter. The update
 * runs on Dispatchers.IO through the shared database's library query. The Result built in the
 * callback is discarded, and the use case returns nothing.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.Result
import co.obdedex.core.base.UseCase
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.query.EbookQuery
import co.obdedex.repository.repo.ebook.EBookRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreArchivedBookToLibraryUseCase(
    private val eBookRepository: EBookRepository,
    private val ebookQuery: EbookQuery
) : UseCase<String, Unit>() {
    override suspend fun execute(parameters: String) {
        withContext(Dispatchers.IO) {
            MyDatabase.database.libraryQuery()
                .updateIsArchived(parameters, false) { (Result.Success(true)) }
        }
    }
}
