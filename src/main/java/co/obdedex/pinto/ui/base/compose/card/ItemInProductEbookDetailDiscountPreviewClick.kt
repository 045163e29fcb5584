package co.obdedex.pinto.ui.base.compose.card

/**
 * Empty click handler; the same instance is reused on every reference.
 */
private object ItemInProductEbookDetailDiscountPreviewClick : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
