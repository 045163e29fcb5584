/*
 * Uploads library items and writes the server's result back onto the local rows that share each
 * returned ebookId, marking them synced. Unlike the reloading variant, it stops after the local
 * writes. Failures emit the message on the UI dispatcher.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.type.UploadLibraryV2Input
import kotlinx.coroutines.withContext

/**
 * Same upload and local marking as uploadLibraryIo, but it never reloads from the
 * service afterwards.
 */
internal suspend fun LibraryComposableViewModel.uploadLibraryLocalIo(
    listItems: List<UploadLibraryV2Input>,
) {

    when(val response = uploadLibraryUseCase.execute(listItems)) {
        is CallbackResult.Success -> {
            for(iData in response.data) {
                // Records without an ebookId can't be matched, so they are skipped.
                if (iData.ebookId.isNotEmpty()) {
                    // The !! throws if the database is null, so a successful upload would end in
                    // an exception instead of local updates.
                    val response=  MyDatabase.database!!.libraryQuery().getItemFromEbookId2(iData.ebookId)
                    withContext(corutineProvider.io()) {
                        response.forEach {
                            it.id = iData.id
                            // needSync is kept as the string "false", not a boolean.
                            it.needSync = "false"
                            it.delete = iData.isDeleted
                            it.syncedAt = DateTimeJava8.getCurrentTimeZoneLondon()
                            // Rows are saved one at a time, so an exception partway leaves earlier
                            // rows already updated.
                            MyDatabase.database!!.libraryQuery().updateItem(it)
                        }
                    }
                }

            }
        }
        is CallbackResult.Error ->
            withContext(corutineProvider.ui()) {
                initLibraryError.emit(response.message)
            }
    }
}
