/*
 * Gson fills these three counts from the JSON keys draft, public and total.
 */
package co.obdedex.network.model.productset

import com.google.gson.annotations.SerializedName

data class EbooksCount (
    @SerializedName("draft")
    val draft: Int,

    @SerializedName("public")
    val `public`: Int,

    @SerializedName("total")
    val total: Int
)
