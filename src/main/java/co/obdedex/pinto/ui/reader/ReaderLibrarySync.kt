/*
 * Loads the library rows marked for sync, maps each to an UploadLibraryV2Input, and sends them all
 * in one upload call. Timestamps that may be null become absent optional fields. Required dates
 * fall back to 0 before conversion, and an unknown current file type is left out.
 */
package co.obdedex.pinto.ui.reader

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.toUTCDate
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.UploadLibraryV2Input
import co.obdedex.pinto.usecase.library.GetNeedSyncLibraryUseCase
import co.obdedex.pinto.usecase.library.UploadLibraryUseCase
import com.apollographql.apollo3.api.Optional

/**
 * Sends the library rows that changed on this device (reading progress, read time, archive and
 * delete flags) to the server, the way the library screen uploads them; nothing when none changed.
 */
internal suspend fun uploadNeedSyncLibrary(
    getNeedSyncLibraryUseCase: GetNeedSyncLibraryUseCase,
    uploadLibraryUseCase: UploadLibraryUseCase,
) {
    val result = getNeedSyncLibraryUseCase.execute()
    // A failed lookup also ends the function without uploading.
    if (result !is CallbackResult.Success || result.data.isEmpty()) return
    val inputs = result.data.map { row ->
        val lib = row.libraryTable
        // A file type that does not parse as a known EbookFileType is sent as absent instead of
        // UNKNOWN__.
        val fileType = EbookFileType.safeValueOf(lib.currentReadFileType).takeIf { it != EbookFileType.UNKNOWN__ }
        // Optional.presentIfNotNull maps null to Absent, so the field is left out of the input.
        // ebookId falls back to an empty string and pdfPageProgress to 0.
        UploadLibraryV2Input(
            activatedAt = (lib.activatedAt ?: 0L).toUTCDate(),
            archiveUpdatedAt = Optional.presentIfNotNull(lib.archiveUpdatedAt?.toUTCDate()),
            currentReadFileType = Optional.presentIfNotNull(fileType),
            currentReadFileTypeUpdatedAt = Optional.presentIfNotNull(lib.currentReadFileTypeUpdatedAt?.toUTCDate()),
            ebookId = row.ebookLibraryTable?.id ?: "",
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
    }
    // The upload result is not checked here.
    uploadLibraryUseCase.execute(inputs)
}
