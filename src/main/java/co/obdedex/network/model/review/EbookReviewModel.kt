/*
 * Pairs a list of ebook review items with their paging details; both start as null.
 */
package co.obdedex.network.model.review

import co.obdedex.network.model.pageinfo.PageInfoModel

data class EbookReviewModel (
    var reviewItem: List<EbookReviewItem>? = null,
    var pageInfoModel: PageInfoModel? = null
)
