/*
 * Three review states: WRITER_REVIEW, EDIT_REVIEW and REVIEW_DELETED.
 */
package co.obdedex.pinto.ui.review.model

enum class ReviewState {
    WRITER_REVIEW, EDIT_REVIEW, REVIEW_DELETED
}
