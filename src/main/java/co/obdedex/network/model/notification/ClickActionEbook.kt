/*
 * Holds the ebook id that a notification click points to, read from the JSON key _id.
 */
package co.obdedex.network.model.notification

import com.google.gson.annotations.SerializedName

data class ClickActionEbook (
        @SerializedName("_id")
        var id: String? = null
)
