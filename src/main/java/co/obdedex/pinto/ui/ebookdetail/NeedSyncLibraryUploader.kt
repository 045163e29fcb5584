/*
 * Reads the library rows that still need syncing and uploads them through the view model. invoke
 * fetches the rows with the need-sync use case, maps each row's library and ebook tables into an
 * UploadLibraryV2Input, and hands the whole list to uploadLibrary in one call. An error result is
 * dropped without any upload or report to the caller.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.toUTCDate
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.UploadLibraryV2Input
import com.apollographql.apollo3.api.Optional

internal class NeedSyncLibraryUploader(
    private val viewModel: EbookDetailComposableViewModel
) {
    suspend operator fun invoke() {
        val callbackResult = viewModel.getNeedSyncLibraryUseCase.execute()
        when (callbackResult) {
            is CallbackResult.Success -> {
                val uploadLibraryList = mutableListOf<UploadLibraryV2Input>()

                // Rows map one to one, in order. Required timestamps (activatedAt, syncedAt,
                // updatedAt) fall back to 0L before toUTCDate. Nullable timestamps and flags
                // become absent Optionals when null. A missing ebookLibraryTable gives an empty
                // ebookId, and a null pdfPageProgress is sent as 0.
                callbackResult.data.forEach {
                    uploadLibraryList.add(
                        UploadLibraryV2Input(
                            activatedAt = (it.libraryTable.activatedAt ?: 0L).toUTCDate(),
                            archiveUpdatedAt = Optional.presentIfNotNull(it.libraryTable.archiveUpdatedAt?.toUTCDate()),
                            currentReadFileType = Optional.presentIfNotNull(
                                if (
                                    EbookFileType.safeValueOf(it.libraryTable.currentReadFileType) == EbookFileType.UNKNOWN__
                                ) {
                                    // A stored file type that safeValueOf maps to UNKNOWN__ is
                                    // sent as absent rather than as the unknown value.
                                    null
                                } else {
                                    // safeValueOf runs again on the same stored string, so this
                                    // yields the known value the check just tested.
                                    EbookFileType.safeValueOf(it.libraryTable.currentReadFileType)
                                }
                            ),
                            currentReadFileTypeUpdatedAt = Optional.presentIfNotNull(
                                it.libraryTable.currentReadFileTypeUpdatedAt?.toUTCDate()
                            ),
                            ebookId = it.ebookLibraryTable?.id ?: "",
                            epubProgressUpdatedAt = Optional.presentIfNotNull(
                                it.libraryTable.epubProgressUpdatedAt?.toUTCDate()
                            ),
                            epubSpineIndex = it.libraryTable.epubSpineIndex,
                            epubSpineProgress = it.libraryTable.epubSpineProgress,
                            finished = it.libraryTable.finished,
                            finishedUpdatedAt = Optional.presentIfNotNull(
                                it.libraryTable.finishedUpdatedAt?.toUTCDate()
                            ),
                            isArchived = Optional.presentIfNotNull(it.libraryTable.isArchived),
                            isDeleted = Optional.presentIfNotNull(it.libraryTable.isDelete),
                            pdfPageProgress = it.libraryTable.pdfPageProgress ?: 0,
                            pdfPageProgressUpdatedAt = Optional.presentIfNotNull(
                                it.libraryTable.pdfPageProgressUpdatedAt?.toUTCDate()
                            ),
                            readAt = Optional.presentIfNotNull(
                                it.libraryTable.readAt?.toUTCDate()
                            ),
                            syncedAt = (it.libraryTable.syncedAt ?: 0L).toUTCDate(),
                            updatedAt = (it.libraryTable.updatedAt ?: 0L).toUTCDate()
                        )
                    )
                }
                // Called even when no rows need syncing, in which case the list is empty.
                viewModel.uploadLibrary(uploadLibraryList)
            }
            is CallbackResult.Error -> {}
        }
    }
}
