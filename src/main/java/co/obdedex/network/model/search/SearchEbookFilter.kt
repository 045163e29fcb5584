/*
 * Collects optional criteria for an ebook search. Every field is a nullable var, so a filter can
 * be built up and changed in place.
 */
package co.obdedex.network.model.search

import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookSearchField
import co.obdedex.network.api.type.EbookType
import co.obdedex.network.api.type.EbookWritingType
import co.obdedex.network.api.type.SearchEbooksSortBy
import co.obdedex.network.api.type.SortType

/**
 * Only sortBy starts non-null, as SearchEbooksSortBy.Relevant; every other field defaults to null.
 */
data class SearchEbookFilter(
    var afterCursor: String? = null,
    var anyPriceTypes: List<EbookPriceType>? = null,
    var ebookWritingType: List<EbookWritingType>? = null,
    var anyTypes: List<EbookType>? = null,
    var categoryId: String? = null,
    var categoryContentType: ContentType? = null,
    var field_: EbookSearchField? = null,
    var gteRating: Double? = null,
    var limit: Int? = null,
    var sortBy: SearchEbooksSortBy? = SearchEbooksSortBy.Relevant,
    var sortType: SortType? = null,
    var ebookFileType: List<EbookFileType>? = null,
)
