/*
 * Holds the product-set id for a notification click, mapped from the JSON key _id.
 */
package co.obdedex.network.model.notification

import com.google.gson.annotations.SerializedName

data class ClickActionEbookProductSet(
    @SerializedName("_id")
    var id: String? = null
)
