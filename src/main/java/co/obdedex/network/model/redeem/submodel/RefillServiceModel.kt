/*
 * Gson reads id from the JSON key "_id"; both fields default to empty strings.
 */
package co.obdedex.network.model.redeem.submodel

import com.google.gson.annotations.SerializedName

data class RefillServiceModel(
    @SerializedName("_id")
    var id: String? = "",
    var title: String = ""
)
