/*
 * Loading or success state for the ebook list; Loading always reports the campaign as disabled.
 */
package co.obdedex.pinto.ui.review.model

sealed class ReviewToGetGCEbookListState(open val isEnableCampaign: Boolean = false) {

    object Loading: ReviewToGetGCEbookListState()

    data class Success(
        val data: List<UiEbookReviewToGetGC>,
        override val isEnableCampaign: Boolean
    ): ReviewToGetGCEbookListState(isEnableCampaign)
}
