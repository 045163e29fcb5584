/*
 * Carries cursor-based paging state: start and end cursors plus flags telling whether pages exist
 * after or before this one; endCursor is nullable, startCursor is not.
 */
package co.obdedex.network.model.pageinfo

import com.google.gson.annotations.SerializedName

data class PageInfoModel(
    @SerializedName ("endCursor")
    var endCursor: String? = null,
    @SerializedName ("hasNextPage")
    var hasNextPage: Boolean = false,
    @SerializedName ("hasPreviousPage")
    var hasPreviousPage: Boolean = false,
    @SerializedName ("startCursor")
    var startCursor: String = ""
)
