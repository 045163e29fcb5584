/*
 * Wraps the sort-by callback so each invocation forwards to it.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

class ReviewSortByClick(private val onClickedReviewSortBy: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickedReviewSortBy()
    }
}
