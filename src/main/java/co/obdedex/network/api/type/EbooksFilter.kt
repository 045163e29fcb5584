/*
 * Holds the optional filter and paging fields for an ebook query as one immutable value built on
 * Apollo's Optional wrapper. Each field is either Optional.Absent, which leaves it unset, or
 * Optional.Present, which carries a value that may itself be null.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers name only the fields they need. For example,
 * EbooksFilter(limit = Optional.Present(20)) sets limit alone. Because this is a data class,
 * copy() can change one field and equality compares every field.
 */
data class EbooksFilter(
    val afterCursor: Optional<String?> = Optional.Absent,
    val anyCategoryIds: Optional<List<String?>?> = Optional.Absent,
    val anyFileTypes: Optional<List<EbookFileType>?> = Optional.Absent,
    val anyPriceTypes: Optional<List<EbookPriceType>?> = Optional.Absent,
    val anyTypes: Optional<List<EbookType>?> = Optional.Absent,
    val anyWritingTypes: Optional<List<EbookWritingType>?> = Optional.Absent,
    val blacklistIds: Optional<List<String>?> = Optional.Absent,
    val blacklistProductSetIds: Optional<List<String>?> = Optional.Absent,
    val blacklistUserIds: Optional<List<String>?> = Optional.Absent,
    val categoryId: Optional<String?> = Optional.Absent,
    val exactCategoryId: Optional<String?> = Optional.Absent,
    val gtePriceThb: Optional<Double?> = Optional.Absent,
    val gteRating: Optional<Double?> = Optional.Absent,
    val hasDiscount: Optional<Boolean?> = Optional.Absent,
    val isFree: Optional<Boolean?> = Optional.Absent,
    val limit: Optional<Int?> = Optional.Absent,
    val ltePriceThb: Optional<Double?> = Optional.Absent,
    val platform: Optional<AppPriceTierPlatform?> = Optional.Absent,
    val q: Optional<String?> = Optional.Absent,
    val sortBy: Optional<EbooksFilterSortType?> = Optional.Absent,
    val sortType: Optional<SortType?> = Optional.Absent,
    val status: Optional<EbooksFilterStatus?> = Optional.Absent,
    val userId: Optional<String?> = Optional.Absent,
    val whitelistIds: Optional<List<String>?> = Optional.Absent,
    val whitelistUserIds: Optional<List<String>?> = Optional.Absent,
)
