/*
 * Gson-mapped page of library results, with total and remaining counts, the edges list and
 * pageInfo for paging. Every field has a default, so an empty page needs no nulls.
 */
package co.obdedex.network.model.library.model

import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.network.model.library.model.subModel.PageInfoModel
import com.google.gson.annotations.SerializedName

data class LibraryModel(

        @SerializedName("totalCount")
        var totalCount: Int = 0,

        @SerializedName("remaining")
        var remaining: Int = 0,

        @SerializedName("edges")
        var libraryEdges: MutableList<LibraryEdgeModel> = ArrayList(),

        @SerializedName("pageInfo")
        var pageInfo: PageInfoModel = PageInfoModel(),

        var isSame: Boolean = false,

        @SerializedName("ebookCount")
        var ebookCount: Int = 0,

        var productSetTitle: String = ""

)
