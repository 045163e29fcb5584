/*
 * Holds a push payload read by Gson, where the JSON key deeplinkValue fills data and type maps
 * through NotificationServiceType.
 */
package co.obdedex.pinto.service

import com.google.gson.annotations.SerializedName

data class NotificationServiceModel(
    @SerializedName("type")
    val type: NotificationServiceType? = null,

    @SerializedName("deeplinkValue")
    val data: String,

    @SerializedName("click_action")
    val clickAction: String?,

    @SerializedName("userId")
    val userId: String?,
)
