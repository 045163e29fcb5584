/*
 * Pairs a user, which Gson reads from the JSON key "node", with its nullable "cursor" string.
 */
package co.obdedex.network.model.user

import com.google.gson.annotations.SerializedName

data class UserEdgeModel(
    @SerializedName("node")
    var uerModel: UserModel? = null,
    @SerializedName("cursor")
    var cursor: String? = ""
)
