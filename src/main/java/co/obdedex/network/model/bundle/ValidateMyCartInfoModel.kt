/*
 * Cart validation result: a validity flag that defaults to false, plus an optional DetailModel.
 */
package co.obdedex.network.model.bundle

import com.google.gson.annotations.SerializedName

data class ValidateMyCartInfoModel(

    @SerializedName("isValid")
    var isValid: Boolean = false,

    @SerializedName("detail")
    var detail: DetailModel? = null
)
