/*
 * Pairs a required ExploreType with optional ebook filters over file types, price types, ebook
 * types, categoryId and gteRating, plus a sort field and a direction.
 */
package co.obdedex.pinto.ui.home.model

import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookType
import co.obdedex.network.api.type.ExploreType
import co.obdedex.network.api.type.SearchEbooksSortBy
import co.obdedex.network.api.type.SortType
import com.google.gson.annotations.SerializedName

/**
 * Gson names each field after its property, so the explicit anyFileTypes annotation changes
 * nothing; exploreType has no default and must be passed to the constructor.
 */
data class UiFeedItemExplore(
    @SerializedName("anyFileTypes")
    var anyFileTypes:List<EbookFileType>? = null,

    var anyPriceTypes:List<EbookPriceType>? = null,

    var anyTypes:List<EbookType>? = null,

    var categoryId: String? = null,

    var gteRating: Double? = null,

    var sortBy:SearchEbooksSortBy? = null,

    var sortType:SortType? = null,

    var exploreType: ExploreType
)
