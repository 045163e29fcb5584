/*
 * Holds the query options for fetching an ebook list, covering sorting, price, type, rating,
 * paging and excluded ids.
 */
package co.obdedex.pinto.ui.explore.model

import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookType
import co.obdedex.network.api.type.EbookWritingType
import co.obdedex.network.api.type.EbooksFilterSortType
import co.obdedex.network.api.type.SortType

/**
 * Every field defaults to null. Most are var so a filter can be edited in place, but userId and
 * hasDiscount are fixed when the model is built.
 */
data class EbookFilterModel(
    var categoryId: String? = null,
    var sortBy: EbooksFilterSortType? = null,
    var sortType: SortType? = null,
    var isFree: Boolean? = null,
    var anyFileTypes: List<EbookFileType>? = null,
    var ebookWritingType: List<EbookWritingType>? = null,
    var afterCursor: String? = null,
    val userId: String? = null,
    val hasDiscount: Boolean? = null,
    var ebookPriceType: List<EbookPriceType>? = null,
    var gteRating: Double? = null,
    var anyTypes: List<EbookType>? = null,
    var limit: Int? = null,
    var blackListIds: List<String>? = null
)
