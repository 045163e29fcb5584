/*
 * Callback that does nothing, for slots that require a no-argument handler.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

private object EbookDetailTabletReviewEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
