/*
 * Reads the local library rows that need syncing, turns each into an UploadLibraryV2Input, and
 * hands the whole batch to the view model's upload in one call. Nullable timestamps become
 * Optional fields that are absent when null, while the required activatedAt, syncedAt and
 * updatedAt fall back to 0L before conversion. An error result is ignored, so nothing is uploaded
 * in that case.
 */
package co.obdedex.pinto.ui.main

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.toUTCDate
import co.obdedex.database.database.model.LibraryTableModel
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.UploadLibraryV2Input
import com.apollographql.apollo3.api.Optional

suspend fun checkNeedSyncLibraryData(viewModel: MainViewModel) {
    val result = viewModel.getNeedSyncLibraryUseCase.execute()
    when (result) {
        is CallbackResult.Success -> {
            // This cast is unchecked: the success payload must be a list of LibraryTableModel, and
            // a payload of another type will throw ClassCastException when an element is read.
            val needSyncLibraryData = result.data as List<LibraryTableModel>
            val requests = mutableListOf<UploadLibraryV2Input>()

            needSyncLibraryData.forEach { needSyncLibrary ->
                val currentReadingFileType =
                    EbookFileType.safeValueOf(needSyncLibrary.libraryTable.currentReadFileType)
                requests.add(
                    UploadLibraryV2Input(
                        activatedAt = (needSyncLibrary.libraryTable.activatedAt ?: 0L).toUTCDate(),
                        archiveUpdatedAt = Optional.presentIfNotNull(needSyncLibrary.libraryTable.archiveUpdatedAt?.toUTCDate()),
                        // An unknown file type is sent as absent
                        currentReadFileType = Optional.presentIfNotNull(
                            if (currentReadingFileType == EbookFileType.UNKNOWN__) null else EbookFileType.safeValueOf(
                                needSyncLibrary.libraryTable.currentReadFileType
                            )
                        ),
                        currentReadFileTypeUpdatedAt = Optional.presentIfNotNull(needSyncLibrary.libraryTable.currentReadFileTypeUpdatedAt?.toUTCDate()),
                        ebookId = needSyncLibrary.ebookLibraryTable?.id.orEmpty(),
                        epubProgressUpdatedAt = Optional.presentIfNotNull(needSyncLibrary.libraryTable.epubProgressUpdatedAt?.toUTCDate()),
                        epubSpineIndex = needSyncLibrary.libraryTable.epubSpineIndex,
                        epubSpineProgress = needSyncLibrary.libraryTable.epubSpineProgress,
                        finished = needSyncLibrary.libraryTable.finished,
                        finishedUpdatedAt = Optional.presentIfNotNull(needSyncLibrary.libraryTable.finishedUpdatedAt?.toUTCDate()),
                        isArchived = Optional.presentIfNotNull(needSyncLibrary.libraryTable.isArchived),
                        isDeleted = Optional.presentIfNotNull(needSyncLibrary.libraryTable.isDelete),
                        pdfPageProgress = needSyncLibrary.libraryTable.pdfPageProgress ?: 0,
                        pdfPageProgressUpdatedAt = Optional.presentIfNotNull(needSyncLibrary.libraryTable.pdfPageProgressUpdatedAt?.toUTCDate()),
                        readAt = Optional.presentIfNotNull(needSyncLibrary.libraryTable.readAt?.toUTCDate()),
                        syncedAt = (needSyncLibrary.libraryTable.syncedAt ?: 0L).toUTCDate(),
                        updatedAt = (needSyncLibrary.libraryTable.updatedAt ?: 0L).toUTCDate(),
                    )
                )
            }

            // This still runs when no rows need syncing, and then passes an empty list.
            viewModel.uploadLibrary(requests)
        }

        is CallbackResult.Error -> {

        }
    }
}
