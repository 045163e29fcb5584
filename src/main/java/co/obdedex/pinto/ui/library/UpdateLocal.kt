/*
 * Reads the local library rows that need syncing and turns each into an UploadLibraryV2Input on
 * the Default dispatcher, with at most 100 conversions running at once. It then passes the
 * collected inputs to uploadLibraryLocal. A failed read does nothing, and the upload step is
 * skipped.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.toUTCDate
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.UploadLibraryV2Input
import com.apollographql.apollo3.api.Optional
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/**
 * Suspends until every row is converted, so callers must run it inside a coroutine.
 */
internal suspend fun LibraryComposableViewModel.updateLocalIo() {

    val result = getNeedSyncLibraryUseCase.execute()

    when (result) {
        is CallbackResult.Success -> {

            val data = result.data
            // Filled concurrently by the parallel workers below
            val uploadLibraryV2Inputs: MutableList<UploadLibraryV2Input> = Collections.synchronizedList(mutableListOf())

            // coroutineScope waits for all children, and a throw in any worker cancels the rest
            // and propagates, so uploadLibraryLocal is then never reached.
            withContext(Dispatchers.Default) {
                coroutineScope {
                    // Each worker takes a permit before converting, so with 250 rows only 100 run
                    // at a time and the other 150 wait.
                    val semaphore = Semaphore(100)
                    data.map {
                        async {
                            semaphore.acquire()
                            try {
                                // An unrecognised file type maps to UNKNOWN__, which becomes null
                                // here, so currentReadFileType is sent as absent rather than as an
                                // unknown value.
                                val type = EbookFileType.safeValueOf(it.libraryTable.currentReadFileType)
                                val currentReadType = if (type == EbookFileType.UNKNOWN__) {
                                    null
                                } else {
                                    EbookFileType.safeValueOf(it.libraryTable.currentReadFileType)
                                }
                                // Missing activatedAt, syncedAt and updatedAt fall back to epoch
                                // 0, missing pdfPageProgress to 0, and a missing ebook row to a
                                // fixed ebookId; other nullable fields become absent.
                                uploadLibraryV2Inputs.add(
                                    UploadLibraryV2Input(
                                        activatedAt = (it.libraryTable.activatedAt ?: 0L).toUTCDate(),
                                        archiveUpdatedAt = Optional.presentIfNotNull(it.libraryTable.archiveUpdatedAt?.toUTCDate()),
                                        currentReadFileType = Optional.presentIfNotNull(currentReadType),
                                        currentReadFileTypeUpdatedAt = Optional.presentIfNotNull(it.libraryTable.currentReadFileTypeUpdatedAt?.toUTCDate()),
                                        ebookId =  it.ebookLibraryTable?.id ?: "",
                                        epubProgressUpdatedAt = Optional.presentIfNotNull(it.libraryTable.epubProgressUpdatedAt?.toUTCDate()),
                                        epubSpineIndex = it.libraryTable.epubSpineIndex,
                                        epubSpineProgress = it.libraryTable.epubSpineProgress,
                                        finished = it.libraryTable.finished,
                                        finishedUpdatedAt = Optional.presentIfNotNull(it.libraryTable.finishedUpdatedAt?.toUTCDate()),
                                        isArchived = Optional.presentIfNotNull(it.libraryTable.isArchived),
                                        isDeleted = Optional.presentIfNotNull(it.libraryTable.isDelete),
                                        pdfPageProgress =it.libraryTable.pdfPageProgress ?: 0,
                                        pdfPageProgressUpdatedAt = Optional.presentIfNotNull(it.libraryTable.pdfPageProgressUpdatedAt?.toUTCDate()),
                                        readAt = Optional.presentIfNotNull(it.libraryTable.readAt?.toUTCDate()),
                                        syncedAt = it.libraryTable.syncedAt?.toUTCDate() ?: 0L.toUTCDate(),
                                        updatedAt = (it.libraryTable.updatedAt ?: 0L).toUTCDate()
                                    ))
                            } finally {
                                // Releasing in finally returns the permit even when the conversion
                                // throws or is cancelled, so waiting workers are not stuck.
                                semaphore.release()
                            }
                        }
                    }.awaitAll()
                }
            }

            // Rows are added as workers finish, so the list order need not match data; an empty
            // data set still passes an empty list.
            uploadLibraryLocal(uploadLibraryV2Inputs)
        }
        is CallbackResult.Error -> {
            // no action needed.
        }
    }
}
