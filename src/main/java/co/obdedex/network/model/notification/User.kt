/*
 * Carries a username from the JSON field "username"; it is nullable but defaults to empty.
 */
package co.obdedex.network.model.notification

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("username")
    var username : String? = ""
)
