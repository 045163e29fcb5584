/*
 * Holds a user-targeted notification click action with an optional id and tab and a required user.
 */
package co.obdedex.network.model.notification

import co.obdedex.network.api.type.NotificationClickActionUserTab
import com.google.gson.annotations.SerializedName

data class ClickActionUser(
    @SerializedName("_id")
    var id: String? = null,
    var tab: NotificationClickActionUserTab? = null,
    var user: User
)
