package co.obdedex.pinto.ui.base.compose.card

/**
 * Does nothing on click; private to this file only.
 */
private object ItemInProductEbookDetailPreviewClick : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
