/*
 * Holds mutable display data for one upcoming book or product set, including its cover, author,
 * category, publish date, price state and follow and owner flags.
 */
package co.obdedex.pinto.ui.upcoming.model

import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState

/**
 * isFollow and isOwner have no defaults, so every caller must pass both, while type falls back to
 * _UNKNOW.
 */
data class UiUpcomingModel(
    var id: String = "",
    var coverImage: String = "",
    var bookName: String = "",
    var authorName: String? = null,
    var category: String? = null,
    var publishDate: String? = null,
    var ebookPriceState: EbookPriceState? = null,
    var isFollow: Boolean,
    var isOwner: Boolean,
    var ebookCount: Int? = 0,
    var type: UpcomingType = UpcomingType._UNKNOW,
    var productSetVol: Int? = null,
    var ebookIds: List<String> = ArrayList<String>()
)
