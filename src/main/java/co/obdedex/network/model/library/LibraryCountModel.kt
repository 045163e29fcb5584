/*
 * Gson-mapped holder for a library total count plus an isSame flag.
 */
package co.obdedex.network.model.library

import com.google.gson.annotations.SerializedName

data class LibraryCountModel(

        @SerializedName("totalCount")
        var totalCount: Int = 0,

        var isSame: Boolean = false
)
