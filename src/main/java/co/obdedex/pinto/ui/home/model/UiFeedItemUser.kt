/*
 * Holds a user shown in the home feed, with the JSON "_id" key mapped to id.
 */
package co.obdedex.pinto.ui.home.model

import com.google.gson.annotations.SerializedName

data class UiFeedItemUser(
        @SerializedName("_id")
        var id: String? = null,
        var coverImage: String? = null,
        var displayName: String? = null,
        var username: String? = null
)
