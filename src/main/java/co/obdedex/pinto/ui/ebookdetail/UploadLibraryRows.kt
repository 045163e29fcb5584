/*
 * Uploads library entries and, on success, updates the matching local rows from each returned
 * record.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.CallbackResult
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.type.UploadLibraryV2Input
import kotlinx.coroutines.withContext

internal suspend fun EbookDetailComposableViewModel.uploadLibraryRows(libraryInput: List<UploadLibraryV2Input>) {
    val result = uploadLibraryUseCase.execute(libraryInput)
    // A non-success result leaves local rows untouched.
    if (result is CallbackResult.Success) {
        result.data.forEach {
            // Records with an empty ebookId are skipped because rows are looked up by it.
            if (it.ebookId.isNotEmpty()) {
                val itemRow = MyDatabase.database?.libraryQuery()
                    ?.getItemFromEbookId2(it.ebookId)
                // The row lookup runs in the caller's context, and only the row updates move to
                // the provider's io context.
                withContext(coroutineProvider.io()) {
                    updateLibraryRows(
                        itemRow,
                        datum = it
                    )
                }
            }
        }
    }
}
