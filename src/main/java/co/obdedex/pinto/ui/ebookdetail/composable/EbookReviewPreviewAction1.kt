/*
 * Private singleton no-op callback: calling it takes no arguments and does nothing.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

private object EbookReviewPreviewAction1 : () -> Unit {
    override fun invoke() {}
}
