/*
 * Holds paging data read by Gson: whether more pages follow, plus cursors.
 */
package co.obdedex.network.model.library.model.subModel

import com.google.gson.annotations.SerializedName

data class PageInfoModel(
    @SerializedName("hasNextPage")
    var hasNextPage: Boolean = false,
    @SerializedName("endCursor")
    var endCursor: String? = "",
    @SerializedName("startCursor")
    var startCursor: String = "",
    @SerializedName("lastActivityAtCursor")
    var offset: Int = 0,
    @SerializedName("updatedAt")
    var updatedAt: Long = 0
)
