/*
 * Holds optional filter, sort and paging criteria for an ebook query; every field is nullable and
 * stays null unless a value is passed.
 */
package co.obdedex.network.model.explore

import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookType
import co.obdedex.network.api.type.EbookWritingType
import co.obdedex.network.api.type.EbooksFilterSortType
import co.obdedex.network.api.type.SortType

/**
 * Most fields are var and can be changed after construction, but userId, hasDiscount and
 * ebookPriceType are val, so changing them needs copy().
 */
data class EbookFilterInput (
    var categoryId: String? = null,
    var sortBy: EbooksFilterSortType? = null,
    var sortType: SortType? = null,
    var isFree: Boolean? = null,
    var anyFileTypes: List<EbookFileType>? = null,
    var ebookWritingType: List<EbookWritingType>? = null,
    var afterCursor: String? = null,
    val userId: String? = null,
    val hasDiscount: Boolean? = null,
    val ebookPriceType: List<EbookPriceType>? = null,
    var gteRating: Double? = null,
    var anyTypes: List<EbookType>? = null,
    var limit: Int? = null,
    var blackListIds: List<String>? = null
)
