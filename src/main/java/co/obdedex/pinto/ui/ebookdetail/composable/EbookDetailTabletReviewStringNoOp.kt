/*
 * Accepts a string and ignores it, acting as a do-nothing one-argument callback.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

private object EbookDetailTabletReviewStringNoOp : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
