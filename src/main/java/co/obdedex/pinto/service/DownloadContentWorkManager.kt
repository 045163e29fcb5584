/*
 * Downloads one PDF or EPUB from a URL as a WorkManager coroutine worker, writes it to app storage
 * or the SD card, and records it in the local database. doWork copies the input data into the
 * fields and then calls initDownload, which runs the Retrofit call synchronously and passes the
 * body to downloadFile. downloadFile checks free space, streams the bytes to disk and reports
 * progress three ways: the notification, setProgress and a local broadcast. When every expected
 * byte has arrived, onDownloadComplete stores the row and broadcasts 100; otherwise the partial
 * file is deleted. The fields are shared state, so doWork must fill them before initDownload runs.
 */
package co.obdedex.pinto.service

import android.content.Context
import android.content.Intent
import android.os.StatFs
import android.util.Log

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import co.obdedex.core.exception.download.InsufficientStorageException
import co.obdedex.core.utils.FileUtil
import co.obdedex.core.utils.FileUtils
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.type.ReadingType
import co.obdedex.pinto.manager.service.RetrofitHttpManager
import co.obdedex.pinto.ui.library.model.DownloadLocation

import com.google.gson.annotations.SerializedName
import com.obdedex.epubreader.util.EpubConstant

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels

import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import okhttp3.ResponseBody

import retrofit2.Call

class DownloadContentWorkManager(
    var context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    var call: Call<ResponseBody>? = null
    lateinit var title: String
    /**
     * Size in whole MiB, truncated, set during the copy loop; for example 5,500,000 bytes gives 5.
     */
    internal var totalFileSize: Int = 0
    var notificationID: Int = 0

    lateinit var fileName: String
    lateinit var encryptingKey: String
    lateinit var zipPassword: String
    var isPdf: Boolean = false
    private var numberOfPage: Int = 0
    lateinit var ebookId: String
    lateinit var ebookCoverImage: String
    var url: String = ""
    var writerUserId: String = ""
    var productSetId: String? = null

    /**
     * Defaults to LeftToRight and is overwritten only on the PDF path, so EPUB downloads keep the
     * default.
     */
    @SerializedName("readingType")
    var readingType: ReadingType? = ReadingType.LeftToRight

    private val downloadLocationDataStore: DataStore<Preferences> =
        co.obdedex.core.cache.DataStore.getDownloadLocationDataStore(applicationContext)

    /**
     * The stored integer is an index into DownloadLocation.values(), so the order of the enum
     * constants fixes what each stored number means; a missing key reads as 0, the first constant.
     */
    val downloadLocationFlow: Flow<DownloadLocation> = downloadLocationDataStore.data
        .map { preferences ->
            val value = preferences[co.obdedex.core.cache.DataStore.downloadLocationPreferenceKey] ?: 0
            DownloadLocation.values()[value]
        }

    override suspend fun doWork(): Result {
        return try {
            Log.d("DownloadContentWorkManager", "doWork() called")
            // The same ID shows, updates and hides this worker's notification; the range 0..1000
            // is inclusive.
            notificationID = (0..1000).random()
            isPdf = inputData.getBoolean("isPdf", false)
            if (isPdf) {
                numberOfPage = inputData.getInt("numberOfPage", 0)
                readingType = ReadingType.safeValueOf(inputData.getString("readingType") ?: "")
                fileName = inputData.getString("name") ?: ""
                // Adds the suffix only when the name doesn't already end with it, so "book"
                // becomes "book_pdf" and "book_pdf" stays as it is.
                if (fileName.isNotBlank() && fileName.substring(fileName.length - 4) != "_pdf") {
                    fileName += "_pdf"
                }
            } else {
                ebookCoverImage = inputData.getString("ebookCoverImage") ?: ""
                zipPassword = inputData.getString(EpubConstant.ZIP_PASSWORD) ?: ""
                encryptingKey = inputData.getString(EpubConstant.ENCRYPTING_KEY) ?: ""
                fileName = inputData.getString("name") ?: ""
                // Same rule with "_epub": "novel" becomes "novel_epub".
                if (fileName.isNotBlank() && fileName.substring(fileName.length - 5) != "_epub") {
                    fileName += "_epub"
                }
            }
            // These keys are read for both file types, after the type-specific fields.
            ebookId = inputData.getString("ebookId") ?: ""
            url = inputData.getString("url") ?: ""
            title = inputData.getString("title") ?: ""
            writerUserId = inputData.getString("writerUserId") ?: ""
            productSetId = inputData.getString("productSetId")
            // Suspends until the whole copy has finished, so success is returned only after the
            // file has been written or discarded.
            initDownload()
            Result.success()
        } catch (e: Exception) {
            isStopped
            // Any failure removes the notification and deletes whatever file exists for this
            // ebookId.
            NotificationHelper.hideNotification(context, notificationID)
            if (isPdf) {
                FileUtil().deletePDFFile(ebookId)
            } else {
                FileUtil().deleteEpubFile(ebookId)
            }
            // Only a storage shortage fails the work, with "InsufficientStorage" set in the
            // output. An I/O error asks for a retry; every other exception is logged and
            // reported as success.
            if (e is InsufficientStorageException) {
                val outputDataForFailure = Data.Builder()
                    .putBoolean("InsufficientStorage", true)
                    .build()
                return Result.failure(outputDataForFailure)
            }
            e.printStackTrace()
            if (e is IOException) {
                return Result.retry()
            }
            Result.success()
        }
    }

    /**
     * Keeps the call in a field and executes it on the worker's own coroutine. A null response or
     * body reaches downloadFile as null. Both caught exceptions hide the notification and are
     * rethrown, so doWork decides between retry and failure.
     */
    private suspend fun initDownload() {
        val retrofitInterface = RetrofitHttpManager.service
        call = retrofitInterface.downloadFileWithDynamicUrlSync(url)
        try {
            val response = call?.execute()
            val downloadedResponse = response?.body()
            downloadFile(downloadedResponse)
        } catch (e: IOException) {
            NotificationHelper.hideNotification(context, notificationID)
            e.printStackTrace()
            throw e
        } catch (e: InsufficientStorageException){
            NotificationHelper.hideNotification(context, notificationID)
            throw e
        }
    }

    private suspend fun downloadFile(body: ResponseBody?): Unit = withContext(Dispatchers.IO) {
        Log.d("DownloadContentWorkManager", "downloadFile() called")
        val fileSize = body?.contentLength()

        // Takes the current DataStore value once; only SDCard selects the SD card directory, and
        // any other value or an empty flow uses filesDir.
        val downloadLocationPreference = downloadLocationFlow.firstOrNull()
        val downloadDirectory = if (downloadLocationPreference == DownloadLocation.SDCard) {
            FileUtils.sdCardDirectory(applicationContext)
        } else {
            applicationContext.filesDir
        }
        // Compares the declared length with the free bytes on the chosen volume; the exception
        // thrown here becomes a failure with the InsufficientStorage flag in doWork.
        val availableBytes = StatFs(downloadDirectory?.path).availableBytes
        if (fileSize != null) {
            Log.e("fileSize", fileSize.toString())
            Log.e("availableBytes", availableBytes.toString())
            if (fileSize > availableBytes) {
                throw InsufficientStorageException()
            }
        }
        // The final name carries both markers, for example "novel_epub.ficepub".
        val fileExtension = if (isPdf) ".pdf" else ".ficepub"
        val filePath = "$downloadDirectory/$fileName$fileExtension"
        // FileOutputStream creates the file, or truncates one left by an earlier attempt.
        val channel = FileOutputStream(filePath).channel
        var total = 0L
        // Throttle counter: an update is sent once the elapsed time passes count seconds. At 2.3 s
        // with count 2 an update goes out and count becomes 3, so updates come about once per
        // second.
        var count = 1
        var downloadCompleted = false
        val startTime = System.currentTimeMillis()
        val inChannel = Channels.newChannel(body?.byteStream())
        // One 32 KiB buffer is reused: flip readies it for writing to the file and clear readies
        // it for the next read.
        val buffer = ByteBuffer.allocate(DEFAULT_BUFFER_SIZE)
        val download = Download()
        download.title = title
        download.notificationID = notificationID
        if (fileSize != null) {
            // Bytes to MiB, truncated: 12,000,000 / 1,048,576 gives 11.
            download.totalFileSize = (fileSize / (1024.0.pow(2.0))).toInt()
        }
        NotificationHelper.showNotification(context, download)
        while ((inChannel.read(buffer) != -1)) {
            buffer.flip()
            total += channel.write(buffer)
            buffer.clear()
            if (fileSize != null) {
                totalFileSize = (fileSize / (1024.0.pow(2.0))).toInt()
                // Percent complete: 3,000,000 of 12,000,000 bytes gives 25.
                val progress = (total * 100 / fileSize).toInt()
                // Unlike the total above, MiB written here is rounded, not truncated.
                val currentSize = Math.round((total / (1024.0.pow(2.0))))

                if (System.currentTimeMillis() - startTime > 1000 * count) {
                    download.currentFileSize = currentSize.toInt()
                    download.progress = progress

                    NotificationHelper.updateProgress(context, download)
                    val outputData = Data.Builder()
                        .putInt("Progress", progress)
                        .build()
                    setProgress(outputData)
                    sendIntent(download)
                    count++
                }

                // Completion needs the written byte count to equal the declared length exactly; a
                // stream that ends early leaves the flag false.
                if (total == fileSize) {
                    downloadCompleted = true
                }
            }
        }
        inChannel?.close()
        channel.close()
        NotificationHelper.hideNotification(context, notificationID)
        // An incomplete file is deleted, and no database row is written.
        if (!downloadCompleted)
            if (isPdf) {
                FileUtil().deletePDFFile(ebookId)
            } else {
                FileUtil().deleteEpubFile(ebookId)
            }
        else {
            // Reports 100 to WorkManager observers before the database row is written.
            setProgress(
                Data.Builder()
                    .putInt("Progress", 100)
                    .build()
            )
            onDownloadComplete(body)
        }
    }

    /**
     * The insert runs on the computation scheduler and subscribe returns at once, so the worker
     * does not wait for it; doWork can report success before the row exists.
     */
    internal fun onDownloadComplete(response: ResponseBody?) {
        Log.d("DownloadContentWorkManager", "onDownloadComplete() called")

        if (isPdf) {
            Single.fromCallable {
                // PDF row: type "pdf", the page count and the reading type's raw value, or an
                // empty string when there is none.
                MyDatabase.getDatabase()!!.ebookQuery()
                    .insertOrUpdatePdf(
                        ebookId,
                        "pdf", 0, title, fileName, url, numberOfPage,
                        readingType?.rawValue ?: "", writerUserId, null
                    )
            }
                .subscribeOn(Schedulers.computation())
                .subscribe {
                    // A fresh Download with only progress set signals completion to the listeners.
                    val download = Download()
                    download.progress = 100

                    sendIntent(download)
                    Log.d("onDownloadComplete", fileName)
                }
        } else {
            Single.fromCallable {
                // EPUB row: stores the zip password and encrypting key with the cover image.
                MyDatabase.getDatabase()!!.ebookQuery()
                    .insertOrUpdateEpub(
                        ebookId,
                        "epub", title, fileName, url, zipPassword, encryptingKey,
                        ebookCoverImage, null, null
                    )

            }
                .subscribeOn(Schedulers.computation())
                .subscribe {
                    val download = Download()
                    download.progress = 100

                    sendIntent(download)
                    Log.d("onDownloadComplete", fileName)
                }
        }
    }

    internal fun sendIntent(download: Download) {
        // The action includes ebookId, so each listener receives updates for one book only.
        val intent = Intent("message_progress" + ebookId)
        intent.putExtra("download", download)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        Log.d("message_progress", ebookId)
    }

    companion object {
        /**
         * 32,768 bytes read per channel call.
         */
        private const val DEFAULT_BUFFER_SIZE = 1024 * 32
    }
}
