/*
 * Header state: Loading, or Success carrying the header data.
 */
package co.obdedex.pinto.ui.review.model

sealed class ReviewToGetGCHeaderState {

    object Loading: ReviewToGetGCHeaderState()

    data class Success(
        val data: UiEbookReviewToGetGCHeader
    ): ReviewToGetGCHeaderState()
}
