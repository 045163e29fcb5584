/*
 * Pairs a UiReviewFilter with a display title and selection flag.
 */
package co.obdedex.pinto.ui.review.model

data class UiReviewSortByModel(
    val type: UiReviewFilter,
    val title: String,
    val isSelect: Boolean
)
