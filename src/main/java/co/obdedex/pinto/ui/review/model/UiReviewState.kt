/*
 * Defines exactly three review states, in order: ADD, EDIT and ELSE.
 */
package co.obdedex.pinto.ui.review.model

enum class UiReviewState() {
    ADD,
    EDIT,
    ELSE
}
