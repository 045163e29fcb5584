/*
 * Immutable values for a review header, where the count is already text; unlike the other two
 * models, it is not Serializable.
 */
package co.obdedex.pinto.ui.review.model

data class UiEbookDetailReviewHeader(
    val reviewCount: String,
    val isShowIconSort: Boolean,
    val rating: Float,
    val ratingLabel: String,
    val isShowBadgeCampaign: Boolean,
    val reviewState: UiReviewState
)
