/*
 * Shows one notification per file download, keyed by the notificationID that each Download
 * carries, so several downloads can each have their own bar. showNotification registers the
 * channel and posts the first state, and updateProgress reposts under the same ID.
 * showNotificationFinish posts a separate completion notice, and hideNotification cancels a given
 * download's notification.
 */
package co.obdedex.pinto.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.obdedex.epubreader.R

object NotificationHelper {
    private const val CHANNEL_ID = "DownloadChannel"

    fun showNotification(context: Context,download: Download) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel's ID and display name are both DownloadChannel, which makes it a different
        // channel from the one NotificationDownloadLibraryHelper uses.
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW).apply {
            description = "Channel for download notifications"
        }
        notificationManager.createNotificationChannel(channel)

        // The text comes from currentFileSize and totalFileSize, so 3 and 10 give "Downloading
        // file 3/10 MB", while the bar reads progress against a maximum of 100.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(download.title)
            .setContentText("Downloading file ${download.currentFileSize}/${download.totalFileSize} MB")
            .setSmallIcon(R.drawable.ic_download)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setVibrate(null)  // ลบการสั่น
            .setProgress(100, download.progress, false)
            .build()

        notificationManager.notify(download.notificationID, notification)
    }

    fun showNotificationFinish(context: Context,title:String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = "Channel for download notifications"      }
        notificationManager.createNotificationChannel(channel)


        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle("Download $title เสร็จสิ้น")
            .setSmallIcon(R.drawable.ic_download)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()

        // The completion notice gets a random ID from 2000 to 3000 inclusive, so it does not
        // replace the download's progress notification, which stays until hideNotification is
        // called with its ID or the notification is dismissed.
        notificationManager.notify((2000..3000).random(), notification)
    }

    fun updateProgress(context: Context, download: Download) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // This step registers no channel, so showNotification must have run first.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_download)
            .setContentTitle(download.title)
            .setContentText("Downloading file ${download.currentFileSize}/${download.totalFileSize} MB")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setVibrate(null)  // ลบการสั่น
            .setProgress(100, download.progress, false)
            .build()

        notificationManager.notify(download.notificationID, notification)
    }

    fun hideNotification(context: Context,notificationID: Int) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationID)
    }
}
