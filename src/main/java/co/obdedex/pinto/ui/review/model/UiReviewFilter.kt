/*
 * Lists review sort choices; UNKNOWN has no matching network sort.
 */
package co.obdedex.pinto.ui.review.model

enum class UiReviewFilter {
    RATING_DESC,
    RATING_ASC,
    LIKE,
    CREATED,
    UNKNOWN,
}
