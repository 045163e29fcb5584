/*
 * Worker that moves pdf and ficepub files between two storage roots, after checking that the
 * destination has room for all of them. It runs on the IO dispatcher and reports only through its
 * output Data.
 */
package co.obdedex.pinto.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import co.obdedex.core.extension.toJson
import co.obdedex.core.utils.FileUtils
import co.obdedex.pinto.ui.library.model.DownloadLocation
import co.obdedex.pinto.ui.library.model.RequiredStorageSpace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FilenameFilter
import java.util.UUID

/**
 * Moves the downloaded ebook files (pdf, ficepub) between the app's internal files directory and
 * the SD card. The screens follow it through its fixed work id and read OUTPUT_STATUS,
 * OUTPUT_ERROR_CAUSE and ERROR_DATA from its output.
 */
class MoveFileLocationWorkManager(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // The target ordinal comes from the input Data. When it is absent, the move goes to
        // internal storage; an ordinal outside the enum throws.
        val target = DownloadLocation.values()[inputData.getInt(INPUT_TARGET_LOCATION, DownloadLocation.Internal.ordinal)]
        val sdCard = FileUtils.sdCardDirectory(applicationContext)
        val internal = applicationContext.filesDir
        val from = if (target == DownloadLocation.SDCard) internal else sdCard
        val to = if (target == DownloadLocation.SDCard) sdCard else internal
        // If either directory is null, the work fails with ERROR_UNKNOWN before any file is
        // touched.
        if (from == null || to == null) {
            return@withContext failure(ERROR_UNKNOWN, null)
        }

        val fileFilter = FilenameFilter { _, name ->
            val ext = name.substringAfterLast(".", "")
            ext.equals("pdf", true) || ext.equals("ficepub", true)
        }
        // Only files directly in the source directory are listed. A null listing counts as no
        // files, so the work then succeeds with nothing moved.
        val files = from.listFiles(fileFilter) ?: arrayOf()
        val bytes = files.sumOf { it.length() }
        // The destination must hold every file at once: three 40 MB books need 120 MB usable
        // there, even though each source file is deleted right after its copy.
        if (to.usableSpace < bytes) {
            return@withContext failure(ERROR_INSUFFICIENT_STORAGE, RequiredStorageSpace(target, bytes).toJson())
        }

        try {
            // Files are copied, then deleted, one at a time. An error midway leaves the earlier
            // files moved and the later ones in place, and a same-named file at the destination is
            // replaced.
            files.forEach { file ->
                file.copyTo(File(to, file.name), overwrite = true)
                file.delete()
            }
        } catch (e: Exception) {
            return@withContext failure(ERROR_UNKNOWN, null)
        }
        Result.success(workDataOf(OUTPUT_STATUS to STATUS_SUCCESS))
    }

    private fun failure(cause: String, errorData: String?): Result =
        Result.failure(
            workDataOf(
                OUTPUT_STATUS to STATUS_FAILURE,
                OUTPUT_ERROR_CAUSE to cause,
                ERROR_DATA to errorData,
            )
        )

    /**
     * nameUUIDFromBytes gives a name-based UUID, so ID is the same in every process and the work
     * can still be found by it after a restart.
     */
    companion object {
        /** The one id the move runs under, so that every screen can follow it. */
        val ID: UUID = UUID.nameUUIDFromBytes("MoveFileLocationWorkManager".toByteArray())

        const val INPUT_TARGET_LOCATION = "INPUT_TARGET_LOCATION"
        const val OUTPUT_STATUS = "OUTPUT_STATUS"
        const val OUTPUT_ERROR_CAUSE = "OUTPUT_ERROR_CAUSE"
        const val ERROR_DATA = "ERROR_DATA"
        const val STATUS_SUCCESS = "STATUS_SUCCESS"
        const val STATUS_FAILURE = "STATUS_FAILURE"
        const val ERROR_INSUFFICIENT_STORAGE = "ERROR_INSUFFICIENT_STORAGE"
        const val ERROR_UNKNOWN = "ERROR_UNKNOWN"
    }
}
