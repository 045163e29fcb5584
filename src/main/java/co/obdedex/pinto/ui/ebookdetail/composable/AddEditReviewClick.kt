/*
 * Wraps a no-argument callback in a function object that forwards each call.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

class AddEditReviewClick(private val onClickedAddEditReview: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickedAddEditReview()
    }
}
