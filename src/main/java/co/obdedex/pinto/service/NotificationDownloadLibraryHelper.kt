/*
 * Shows one bookshelf-sync progress notification under the fixed ID 8789, so each call replaces
 * the previous one instead of stacking. showNotification registers the channel and posts the first
 * progress bar. updateProgress reposts the bar without touching the channel.
 * showNotificationFinish swaps in a completion notice, and hideNotification removes whatever is
 * showing. isUpdated only chooses which of two titles appears, and updateProgress relies on an
 * earlier showNotification or showNotificationFinish call having registered the channel.
 */
package co.obdedex.pinto.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.obdedex.epubreader.R

object NotificationDownloadLibraryHelper {
    /**
     * This channel ID differs from the one in NotificationHelper, so bookshelf-sync notifications
     * sit in their own channel even though both channels are named DownloadChannel.
     */
    private const val CHANNEL_ID = "DownloadLibraryChannel"
    private const val NOTIFICATION_ID = 8789

    fun showNotification(context: Context, progress: Int,isUpdated:Boolean = false) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Low importance keeps the repeated progress posts quiet, and registering a channel whose
        // ID already exists leaves a single channel under that ID.
        val channel = NotificationChannel(CHANNEL_ID, "DownloadChannel", NotificationManager.IMPORTANCE_LOW).apply {
            description = "Channel for download notifications"
        }
        notificationManager.createNotificationChannel(channel)

         // Both branches build the same determinate bar with a maximum of 100, so progress is read
         // as a percentage; for example, 45 fills the bar to 45 and the text ends in 45 %.
         val notification = if (isUpdated){
             NotificationCompat.Builder(context, CHANNEL_ID)
                 .setContentTitle("ปิ่นโต อีบุ๊ก กำลังอัปเดตข้อมูลในชั้นหนังสือ")
                 .setContentText("กำลังดำเนินการ... $progress %")
                 .setSmallIcon(R.drawable.ic_download)
                 .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                 .setAutoCancel(true)
                 .setVibrate(null)  // ลบการสั่น
                 .setProgress(100, progress, false)
                 .build()
        }else{
             NotificationCompat.Builder(context, CHANNEL_ID)
                 .setContentTitle("ปิ่นโต อีบุ๊ก กำลังเรียกข้อมูลในชั้นหนังสือ")
                 .setContentText("กำลังดำเนินการ... $progress %")
                 .setSmallIcon(R.drawable.ic_download)
                 .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                 .setAutoCancel(true)
                 .setVibrate(null)  // ลบการสั่น
                 .setProgress(100, progress, false)
                 .build()
        }
        // Posting under the same ID replaces any earlier notification from this object instead of
        // adding a new one.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    fun showNotificationFinish(context: Context,isUpdated: Boolean = false) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(CHANNEL_ID, "DownloadChannel", NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = "Channel for download notifications"
        }
        notificationManager.createNotificationChannel(channel)


        // Neither branch calls setProgress, so the completion notice that replaces the progress
        // notification shows no bar.
        val notification = if(isUpdated) {
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle("ปิ่นโต อีบุ๊ก อัปเดตข้อมูลชั้นหนังสือเรียบร้อยแล้ว")
                .setSmallIcon(R.drawable.ic_download)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .build()
        }else{
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle("ปิ่นโต อีบุ๊ก เรียกข้อมูลชั้นหนังสือเรียบร้อยแล้ว")
                .setSmallIcon(R.drawable.ic_download)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .build()
        }
        notificationManager.notify(NOTIFICATION_ID, notification)
    }
    fun updateProgress(context: Context, progress: Int,isUpdated:Boolean = false) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // This builds the same content as showNotification with a fresh builder on each call, so
        // nothing is carried over from earlier calls.
        val notification = if (isUpdated){
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_download)
                .setContentTitle("ปิ่นโต อีบุ๊ก กำลังอัปเดตข้อมูลในชั้นหนังสือ")
                .setContentText("กำลังดำเนินการ... $progress %")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setVibrate(null)  // ลบการสั่น
                .setProgress(100, progress, false)
                .build()
        }else{
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_download)
                .setContentTitle("ปิ่นโต อีบุ๊ก กำลังเรียกข้อมูลในชั้นหนังสือ")
                .setContentText("กำลังดำเนินการ... $progress %")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setVibrate(null)  // ลบการสั่น
                .setProgress(100, progress, false)
                .build()
        }

        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    fun hideNotification(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancelling 8789 clears the progress or completion notice, whichever was posted last.
        notificationManager.cancel(NOTIFICATION_ID)
    }
}
