/*
 * Holds one ebook row for a review screen, with mutable display data and flags that default to
 * false, plus a fixed reviewState.
 */
package co.obdedex.pinto.ui.review.model

data class UiEbookReviewToGetGC(
    var id: String,
    var title: String,
    var coverImageUrl: String?,
    var updateAt: String?,
    var productSetVolume: Int?,
    var earningCoin: String?,
    var isOwner: Boolean = false,
    var isWriter: Boolean = false,
    var isEditReview: Boolean = false,
    var blockedEbook: Boolean = false,
    val reviewState: ReviewState,
)
