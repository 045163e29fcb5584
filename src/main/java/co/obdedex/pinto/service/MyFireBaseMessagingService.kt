/*
 * Receives Firebase Cloud Messaging pushes, shows each one as a system notification and keeps the
 * device's push token in Cache. onMessageReceived skips messages whose data carries the
 * uninstall-tracking key. For every other message it passes the notification payload's title, body
 * and image, plus an intent from NotificationIntentHandler, to sendNotification. onNewToken stores
 * each new token in Cache and hands it to AppsFlyer. The companion getToken answers from that
 * cache before asking FirebaseMessaging.
 */
package co.obdedex.pinto.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import co.obdedex.core.Contextor
import co.obdedex.core.cache.Cache
import co.obdedex.pinto.utils.NotificationIntentHandler

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import core.R

class MyFireBaseMessagingService : FirebaseMessagingService() {

    companion object {
        private val TAG = "MyFireBaseMessagingService"

        /**
         * With a cached token the listener is called at once on the caller's thread. Otherwise the
         * token is fetched from Firebase and the listener is called later, only on success and
         * only with a non-null result. The fetched token is not written to Cache here, and
         * exceptions thrown while setting up the request are swallowed.
         */
        fun getToken(listener: GetTokenCompletedListener) {

            val deviceToken = Cache.token

            try {
                if (deviceToken.isEmpty()) {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener {
                        if (it.isSuccessful) {
                            val tokenResult = it.result
                            listener.onCompleted(tokenResult ?: return@addOnCompleteListener)
                        }
                    }
                } else {
                    listener.onCompleted(deviceToken)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Badge number for this service instance's notifications; it starts at 0 for each new
     * instance.
     */
    private var numMessages = 0

    /**
     * Only the notification payload is read, so a message carrying data alone shows a notification
     * with null title and body.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        if (!remoteMessage.data.containsKey("af-uinstall-tracking")) {
            val title = remoteMessage.notification?.title
            val messageBody = remoteMessage.notification?.body
            val imageUrl = remoteMessage.notification?.imageUrl

            sendNotification(title = title, messageBody = messageBody, imageUrl = imageUrl, intent = NotificationIntentHandler.getNotificationIntent(remoteMessage))
        }
    }

    /**
     * Builds a big-picture notification when an image URL is given and a plain one otherwise. Both
     * post under id 0, so each new push replaces the one before it.
     */
    private fun sendNotification(title: String?, messageBody: String?, imageUrl: Uri?, intent: Intent?) {
        if (imageUrl != null) {
            // get() blocks until the image loads; on a load failure the notification is shown without the image.
            val bMap = try {
                Glide.with(Contextor.context!!).asBitmap().load(imageUrl).submit().get()
            } catch (e: Exception) {
                sendNotification(title = title, messageBody = messageBody, imageUrl = null, intent = intent)
                return
            }
            // Request code 0 for every notification: FLAG_UPDATE_CURRENT puts the newest intent's extras
            // into the PendingIntent they share, so the newest notification opens its own target.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent ?: Intent(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            // setDefaults is called twice, and the later DEFAULT_ALL replaces DEFAULT_VIBRATE.
            val notifyd: Notification = NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                    .setSmallIcon(R.drawable.ic_noti2)
                    .setLargeIcon(bMap)
                    .setStyle(NotificationCompat.BigPictureStyle()
                            .bigPicture(bMap))
                    .setColor(ContextCompat.getColor(this, R.color.red_01_primary))
                    .setColorized(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setContentIntent(pendingIntent)
                    .setNumber(++numMessages)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setChannelId(getString(R.string.notification_channel_id)).build()


            @SuppressLint("MissingPermission")
            val notificationManager = NotificationManagerCompat.from(this as Context)

            // numMessages was already incremented while the notification was built, so a push
            // blocked here still advances the badge count.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Without the notification permission nothing is shown
                return
            }
            notificationManager.notify(0, notifyd)
        } else {

            // Same request code and flags as the image branch, so both kinds of push update one
            // shared PendingIntent.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent ?: Intent(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            val notifyd: Notification = NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                    .setSmallIcon(R.drawable.ic_noti2)
                    .setColor(ContextCompat.getColor(this, R.color.red_01_primary))
                    .setColorized(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setContentIntent(pendingIntent)
                    .setNumber(++numMessages)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setChannelId(getString(R.string.notification_channel_id)).build()


            @SuppressLint("MissingPermission")
            val notificationManager = NotificationManagerCompat.from(this as Context)

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Without the notification permission nothing is shown
                return
            }
            notificationManager.notify(0, notifyd)
        }
    }

    /**
     * Storing the token in Cache lets getToken answer later without a Firebase call.
     */
    override fun onNewToken(token: String) {
        Log.e("onNewToken", "onNewToken")
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        Cache.token = token
    }


    /**
     * Called at most once per getToken request, always with a non-null token.
     */
    interface GetTokenCompletedListener {
        fun onCompleted(token: String)
    }


}
