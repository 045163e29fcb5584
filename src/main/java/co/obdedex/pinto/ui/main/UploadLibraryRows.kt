/*
 * Adds a suspend step to MainViewModel that sends library inputs through uploadLibraryUseCase and,
 * on success, copies each returned record's id and deletion flag onto the local rows sharing its
 * ebookId, marking them as synced. Rows are read before the switch to the io dispatcher, and only
 * the updates run inside withContext. An error result is only logged, and the local rows stay
 * unchanged.
 */
package co.obdedex.pinto.ui.main

import android.util.Log

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.type.UploadLibraryV2Input
import co.obdedex.network.model.library.model.LibraryUploadReturnDataModel

import kotlinx.coroutines.withContext

// Uploads the library and marks the local rows of every returned ebook as synced.
suspend fun MainViewModel.uploadLibraryRows(libraryInput: List<UploadLibraryV2Input>) {
    when (val outcome = uploadLibraryUseCase.execute(libraryInput)) {
        is CallbackResult.Success -> {
            (outcome.data as Iterable<LibraryUploadReturnDataModel>).forEach { res ->
                if (res.ebookId.isNotEmpty()) {
                    val itemRowList = MyDatabase.database?.libraryQuery()?.getItemFromEbookId2(res.ebookId)
                    withContext(coroutineProvider.io()) {
                        if (itemRowList != null) {
                            for (itemRow in itemRowList) {
                                itemRow.id = res.id
                                // The sync flag is stored as the string "false", not as a Boolean.
                                itemRow.needSync = "false"
                                itemRow.delete = res.isDeleted
                                itemRow.syncedAt = DateTimeJava8.getCurrentTimeZoneLondon()
                                MyDatabase.database?.libraryQuery()?.updateItem(itemRow)
                            }
                        }
                    }
                }
            }
            Log.e("uploadBook", "uploadSuccess")
        }
        is CallbackResult.Error -> {
            Log.e("uploadBook", "uploadFail")
        }
    }
}
