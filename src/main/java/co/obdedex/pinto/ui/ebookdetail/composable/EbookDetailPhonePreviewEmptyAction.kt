/*
 * Callback that does nothing, for slots that require a no-argument handler.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

private object EbookDetailPhonePreviewEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
