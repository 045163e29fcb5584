/*
 * Describes a home-feed entry that opens a search with preset criteria, together with the images,
 * title and placeholder colour used to show it.
 */
package co.obdedex.pinto.ui.home.model

import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookType
import co.obdedex.network.api.type.SearchEbooksSortBy
import co.obdedex.network.api.type.SortType
import co.obdedex.pinto.ui.search.model.EbookSearchField
import co.obdedex.pinto.ui.search.model.SearchType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable var that defaults to null, so any subset of criteria can be set;
 * the filter lists may also hold null elements, and the JSON key "searchLinkSortBy" fills sortBy.
 */
data class UiFeedItemSearchLink(
        var coverImage: String? = null,
        var bannerImage: String? = null,
        var searchField: EbookSearchField? = null,
        var searchText: String? = null,
        var searchType: SearchType? = null,
        var title: String? = null,
        var categoryId: String? = null,
        var anyPriceTypes: List<EbookPriceType?>? = null,
        var anyTypes: List<EbookType?>? = null,
        var gteRating: Int? = null,
        var placeholderBackgroundColor: String? = null,
        @SerializedName("searchLinkSortBy")
        var sortBy: SearchEbooksSortBy? = null,
        var sortType: SortType? = null
) : Serializable
