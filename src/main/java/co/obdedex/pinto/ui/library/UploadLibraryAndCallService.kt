/*
 * Sends library items through the upload use case and, on success, stamps each matching local row
 * with the server's id, delete flag and a sync time before reloading the library from the service.
 * Failures only emit the message.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.type.UploadLibraryV2Input
import kotlinx.coroutines.withContext

internal suspend fun LibraryComposableViewModel.uploadLibraryIo(
    listItems: List<UploadLibraryV2Input>,
) {

    when(val response = uploadLibraryUseCase.execute(listItems)) {
        is CallbackResult.Success -> {
            for(iData in response.data) {
                // Returned records with an empty ebookId are skipped, with no local lookup made
                // for them.
                if (iData.ebookId.isNotEmpty()) {
                    // Every local row sharing this ebookId gets the same server id and delete
                    // flag.
                    var db=  MyDatabase.database?.libraryQuery()?.getItemFromEbookId2(iData.ebookId)
                    withContext(corutineProvider.io()) {
                        db?.forEach {
                            it.id = iData.id
                            it.needSync = "false"
                            it.delete = iData.isDeleted
                            it.syncedAt = DateTimeJava8.getCurrentTimeZoneLondon()
                            MyDatabase.database?.libraryQuery()?.updateItem(it)
                        }
                    }
                }

            }
            // Runs once after the whole loop, even when the database is null and no row was
            // written.
            callServiceLibrary()

        }
        is CallbackResult.Error ->
            withContext(corutineProvider.ui()) {
                // On failure no local row is changed and no reload happens.
                initLibraryError.emit(response.message)
            }
    }
}
