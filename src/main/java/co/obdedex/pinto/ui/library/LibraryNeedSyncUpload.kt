/*
 * Collects the locally stored library rows that need syncing and turns each into an
 * UploadLibraryV2Input for one batched upload through the view model. If reading those rows fails,
 * it skips the upload and asks the view model to load the library instead. Nullable timestamps are
 * converted with toUTCDate, and absent optional values are sent as Apollo Optional.Absent rather
 * than as explicit nulls.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.toUTCDate
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.UploadLibraryV2Input
import com.apollographql.apollo3.api.Optional

internal class LibraryNeedSyncUpload(private val viewModel: LibraryComposableViewModel) {

    suspend fun execute() {
        when (
            val result = viewModel.getNeedSyncLibraryUseCase.execute()
        ) {
            is CallbackResult.Success -> {
                val upLibrary: MutableList<UploadLibraryV2Input> = mutableListOf()
                result.data.forEach { libraryWithEbook ->
                    val lib = libraryWithEbook.libraryTable
                    // EbookFileType.safeValueOf returns UNKNOWN__ for names it does not recognise,
                    // and this maps that case to null. With presentIfNotNull, null then becomes
                    // Absent, so the field is left out of the upload instead of being sent as an
                    // unknown type.
                    val currentReadFileType =
                        if (EbookFileType.safeValueOf(
                                lib.currentReadFileType
                            ) == EbookFileType.UNKNOWN__
                        ) {
                            null
                        } else {
                            EbookFileType.safeValueOf(
                                lib.currentReadFileType
                            )
                        }

                    // Required dates fall back to 0L before conversion when the stored value is
                    // null. Optional ones are omitted when null. A missing ebook id is sent as an
                    // empty string, and a missing PDF page progress is sent as 0.
                    upLibrary.add(
                        UploadLibraryV2Input(
                            activatedAt = (lib.activatedAt ?: 0L).toUTCDate(),
                            archiveUpdatedAt = Optional.presentIfNotNull(lib.archiveUpdatedAt?.toUTCDate()),
                            currentReadFileType = Optional.presentIfNotNull(currentReadFileType),
                            currentReadFileTypeUpdatedAt = Optional.presentIfNotNull(
                                lib.currentReadFileTypeUpdatedAt?.toUTCDate()
                            ),
                            ebookId = libraryWithEbook.ebookLibraryTable?.id ?: "",
                            epubProgressUpdatedAt = Optional.presentIfNotNull(lib.epubProgressUpdatedAt?.toUTCDate()),
                            epubSpineIndex = lib.epubSpineIndex,
                            epubSpineProgress = lib.epubSpineProgress,
                            finished = lib.finished,
                            finishedUpdatedAt = Optional.presentIfNotNull(lib.finishedUpdatedAt?.toUTCDate()),
                            isArchived = Optional.presentIfNotNull(lib.isArchived),
                            isDeleted = Optional.presentIfNotNull(lib.isDelete),
                            pdfPageProgress = lib.pdfPageProgress ?: 0,
                            pdfPageProgressUpdatedAt = Optional.presentIfNotNull(lib.pdfPageProgressUpdatedAt?.toUTCDate()),
                            readAt = Optional.presentIfNotNull(lib.readAt?.toUTCDate()),
                            syncedAt = (lib.syncedAt ?: 0L).toUTCDate(),
                            updatedAt = (lib.updatedAt ?: 0L).toUTCDate()
                        )
                    )
                }
                // The whole batch goes in one call, which also happens when no rows need syncing
                // and the list is empty.
                viewModel.uploadLibrary(upLibrary)
            }
            is CallbackResult.Error -> {
                // A read failure falls back to a plain library load, so nothing is uploaded on
                // this pass.
                viewModel.getLibrary()
            }
        }
    }
}
