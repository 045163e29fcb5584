package co.obdedex.pinto.ui.base.compose.card

/**
 * Receives text but performs no action and returns nothing.
 */
private object ItemInProductEbookDetailPreviewTextClick : (String) -> Unit {
    override fun invoke(text: String) {
        //nothing
    }
}
