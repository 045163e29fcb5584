/*
 * Wraps one notification item, which Gson maps from the JSON field "node".
 */
package co.obdedex.network.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationNode (
    @SerializedName("node")
    var notiItems: NotificationItem = NotificationItem()
)
