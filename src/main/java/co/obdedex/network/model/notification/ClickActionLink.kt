/*
 * Holds the url that a notification click opens, left null when the JSON omits it.
 */
package co.obdedex.network.model.notification

import com.google.gson.annotations.SerializedName

data class ClickActionLink (
        @SerializedName("url")
        var url: String? = null
)
