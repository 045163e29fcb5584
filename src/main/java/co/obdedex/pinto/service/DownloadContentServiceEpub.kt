/*
 * Downloads an ebook file on the IntentService worker thread, writes it to app-private storage as
 * "<name>.ficepub" and reports progress by local broadcast. onStartCommand runs on the main thread
 * as each intent arrives and records a start id and a stop flag per ebookId. onHandleIntent later
 * takes the queued intents one at a time, copies their extras into the fields and calls
 * initDownload. initDownload runs the Retrofit call synchronously and hands the body to
 * downloadFile, whose read loop checks the stop flag on every chunk and broadcasts Download
 * parcels.
 */
package co.obdedex.pinto.service

import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.obdedex.core.Contextor
import co.obdedex.core.utils.FileUtil
import co.obdedex.pinto.manager.service.RetrofitHttpManager

import com.obdedex.epubreader.R
import com.obdedex.epubreader.util.EpubConstant

import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream

import kotlin.math.pow

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * A [IntentService] subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
class DownloadContentServiceEpub : IntentService("DownloadService") {

    private var notificationManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Total size in whole megabytes, set from the response's content length and shown in the
     * progress text.
     */
    private var totalFileSize = 0
    var url = ""
    lateinit var title: String
    lateinit var fileName: String
    lateinit var ebookId: String
    var isSample = false
    lateinit var encryptingKey: String
    lateinit var zipPassword: String
    var writerUserId = ""
    var productSetId: String? = null
    lateinit var ebookCoverImage: String

    var call: Call<ResponseBody>? = null

    /**
     * Start id of the latest non-stop intent for each ebookId; written on the main thread, read on
     * the worker.
     */
    val serviceStartId: MutableMap<String, Int> = mutableMapOf()
    /**
     * True for an ebookId makes downloadFile leave its read loop and skip the completion
     * broadcast.
     */
    val flagStop: MutableMap<String, Boolean> = mutableMapOf()

    var isStop = false

    /**
     * Start id of the intent now being handled, compared with serviceStartId to tell whether a
     * stop request targets the running download.
     */
    var startIdRunning = 0

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs before the intent is queued, so a stop request can raise the flag while an earlier
     * download is still reading. Example: ebook A runs under start id 3; a stop intent for A
     * arrives with id 5, serviceStartId[A] is 3 and equals startIdRunning, so flagStop[A] becomes
     * true. A missing ebookId is treated as "".
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.getBooleanExtra("isStop", false) == true) {
            val ebookId = intent?.getStringExtra("ebookId") ?: ""
            if ((serviceStartId[ebookId] ?: 0) == startIdRunning) {
                flagStop[intent?.getStringExtra("ebookId") ?: ""] = true
            }
            // stopSelf(int) ends the service only when the id given is the most recent start id,
            // so the call with this stop intent's own id is the one that can end it.
            stopSelf(serviceStartId[intent?.getStringExtra("ebookId") ?: ""] ?: 0)
            stopSelf(startId)
        } else {
            val ebookId = intent?.getStringExtra("ebookId") ?: ""
            // A later start for the same ebook overwrites the earlier id and clears its stop flag.
            serviceStartId[ebookId] = startId
            flagStop[intent?.getStringExtra("ebookId") ?: ""] = false
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onHandleIntent(intent: Intent?) {
        // Stop intents still reach the queue and are dropped here; their work happened in
        // onStartCommand.
        if (intent?.getBooleanExtra("isStop", false) == true) {
        } else {
            startIdRunning = serviceStartId[intent?.getStringExtra("ebookId") ?: ""] ?: 0

            ebookId = intent?.getStringExtra("ebookId") ?: ""
            fileName = intent?.getStringExtra("name") ?: ""
            url = intent?.getStringExtra("url") ?: ""
            title = intent?.getStringExtra("title") ?: ""
            ebookCoverImage = intent?.getStringExtra("ebookCoverImage") ?: ""
            writerUserId = intent?.getStringExtra("writerUserId") ?: ""
            // Without this extra, productSetId keeps the value from an earlier intent handled by
            // the same instance.
            intent?.getStringExtra("productSetId")?.let { productSetId = it }
            zipPassword = intent?.getStringExtra(EpubConstant.ZIP_PASSWORD) ?: ""
            encryptingKey = intent?.getStringExtra(EpubConstant.ENCRYPTING_KEY) ?: ""
            isSample = intent?.getBooleanExtra("isSample", false) ?: false

            notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationBuilder = NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_file_download)
                .setContentTitle("Download")
                .setContentText("Downloading File")
                .setAutoCancel(true)
            initDownload()
        }
    }

    /**
     * execute() blocks the worker until the response arrives, so downloads run strictly one after
     * another.
     */
    private fun initDownload() {
        val retrofitInterface = RetrofitHttpManager.service
        call = retrofitInterface.downloadFileWithDynamicUrlSync(url)
        try {
            val response: retrofit2.Response<ResponseBody>? = call?.execute()
            val body = response?.body()
            downloadFile(body)
        } catch (e: IOException) {
            e.printStackTrace()
            // A failed or cut-off read (a null body fails on its first read) leaves no partial
            // "<fileName>.ficepub" behind.
            FileUtil().deleteZipFile(fileName)
        }
    }

    /**
     * Copies the body in 4 KB chunks through an 8 KB buffer. The stop flag is checked before each
     * chunk is written, so on cancel the chunk just read is dropped and the bytes already written
     * stay in the file.
     */
    private fun downloadFile(body: ResponseBody?) {
        var count: Int
        val data = ByteArray(1024 * 4)
        val fileSize: Long? = body?.contentLength()
        val bis: InputStream = BufferedInputStream(body?.byteStream(), 1024 * 8)
        // MODE_PRIVATE replaces any existing file of this name, so a new download starts from
        // empty.
        val output = Contextor.context!!.openFileOutput(fileName + ".ficepub", Context.MODE_PRIVATE)
        var total: Long = 0
        val startTime = System.currentTimeMillis()
        // The nth progress report goes out once more than n × 1000 ms have passed since the start.
        var timeCount = 1
        while (bis.read(data).also { count = it } != -1) {
            if (flagStop[ebookId] == true) {
                call?.cancel()
                break
            }
            total += count.toLong()
            var currentFileSize = 0.0
            if (fileSize != null) {
                // Example: fileSize 5,242,880 and total 2,621,440 give totalFileSize 5, current
                // Math.round(2.5) = 3.0 and progress 50.
                totalFileSize = (fileSize / 1024.0.pow(2.0)).toInt()
                val current = Math.round(total / 1024.0.pow(2.0)).toDouble()
                val progress = (total * 100 / fileSize).toInt()
                val currentTime = System.currentTimeMillis() - startTime
                val download = Download()
                download.totalFileSize = totalFileSize
                // Report progress at most about once per second
                if (currentTime > 1000 * timeCount) {
                    currentFileSize = current
                    download.currentFileSize = currentFileSize.toInt()
                    download.progress = progress
                    sendNotification(download)
                    timeCount++
                }
            }
            output.write(data, 0, count)
        }
        // A cancelled download sends no 100% broadcast.
        if (flagStop[ebookId] != true) {
            onDownloadComplete(body)
        }
        // Errors while closing are only logged.
        try {
            output.flush()
            output.close()
            bis.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Signals completion to receivers as a Download with progress 100 and zero sizes, then removes
     * notification id 0.
     */
    private fun onDownloadComplete(response: ResponseBody?) {
        val download = Download()
        download.progress = 100
        sendIntent(download)
        Log.d("onDownloadComplete", fileName)

        notificationManager?.cancel(0)
        notificationBuilder?.setProgress(0, 0, false)
        notificationBuilder?.setContentText("File Downloaded")
    }

    /**
     * Broadcasts the progress and sets text such as "Downloading file 3/5 MB".
     */
    private fun sendNotification(download: Download) {
        sendIntent(download)
        notificationBuilder?.setProgress(100, download.progress, false)
        notificationBuilder?.setContentText("Downloading file " + download.currentFileSize + "/" + totalFileSize + " MB")

    }

    fun gotoReaderActivity(fileName: String) {
        // Intentionally does nothing
    }

    /**
     * The action ends with the ebookId, so a receiver registered for one ebook hears only that
     * download.
     */
    private fun sendIntent(download: Download) {
        val intent = Intent("message_progress$ebookId")
        intent.putExtra("download", download)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        Log.d("message_progress", ebookId)
    }

    private fun sendIntentComplete(fileName: String) {
        val intent = Intent("message_complete")
        intent.putExtra("complete", fileName)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        notificationManager?.cancel(0)
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
