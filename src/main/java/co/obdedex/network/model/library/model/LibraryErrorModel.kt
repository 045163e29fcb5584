/*
 * Gson-mapped error payload pairing a message with the libraryId it refers to.
 */
package co.obdedex.network.model.library.model

import com.google.gson.annotations.SerializedName

data class LibraryErrorModel(

        @SerializedName("message")
        var message: String = "",

        @SerializedName("libraryId")
        var libraryId: String = ""
)
