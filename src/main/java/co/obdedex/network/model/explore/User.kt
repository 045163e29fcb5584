/*
 * Holds the user object nested in an explore entry, parsed by Gson.
 */
package co.obdedex.network.model.explore

import com.google.gson.annotations.SerializedName

/**
 * The text fields default to empty strings, and isOwner defaults to null.
 */
data class User(
    @SerializedName("_id")
    var id: String? = "",
    @SerializedName("username")
    var username: String? = "",
    @SerializedName("displayName")
    var displayName: String? = "",
    @SerializedName("isOwner")
    val isOwner: Boolean? = null
)
