package co.obdedex.pinto.utils

import android.content.Intent
import android.net.Uri
import co.obdedex.core.Contextor
import co.obdedex.pinto.service.NotificationServiceModel
import co.obdedex.pinto.ui.notification.HandleNotiActivity
import co.obdedex.pinto.view.deeplink.HandlerDeepLinkActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

/**
 * Turns the data of a push notification (deeplinkValue, userId, ...) into the screen it opens: an
 * app link (pinto://) goes to the deep link router, any other link to the web page forwarder.
 * Returns null when the data carries no link.
 */
object NotificationIntentHandler {

    fun getNotificationIntent(remoteMessage: RemoteMessage): Intent? =
        getNotificationIntent(remoteMessage.data)

    /**
     * The intent the app was opened with from a notification tapped while the app was in the
     * background: the notification's data are its extras.
     */
    fun getNotificationIntent(intent: Intent?): Intent? {
        val extras = intent?.extras ?: return null
        val data = HashMap<String, String>()
        for (key in extras.keySet()) {
            // Only string extras are copied, so extras of any other type are dropped.
            extras.getString(key)?.let { data[key] = it }
        }
        return getNotificationIntent(data)
    }

    private fun getNotificationIntent(data: Map<String, String>): Intent? {
        // The raw key is checked before parsing, so data without deeplinkValue returns null and no
        // model is built.
        if (data["deeplinkValue"].isNullOrBlank()) return null
        val context = Contextor.getContext() ?: return null
        // The map becomes a JSON tree and then the model, so keys fill the model's fields by their
        // serialized names. model.data is the link used below.
        val model = Gson().fromJson(Gson().toJsonTree(data), NotificationServiceModel::class.java)
        val link = model.data
        val intent = if (link.startsWith("pinto://")) {
            Intent(context, HandlerDeepLinkActivity::class.java).setData(Uri.parse(link))
        } else {
            Intent(context, HandleNotiActivity::class.java)
                .putExtra(HandleNotiActivity.EXTRA_URL, link)
                .putExtra(HandleNotiActivity.USERID, model.userId ?: "")
        }
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a context that is
        // not an activity.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
