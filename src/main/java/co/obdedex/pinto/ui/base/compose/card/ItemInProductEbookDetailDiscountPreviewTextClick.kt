package co.obdedex.pinto.ui.base.compose.card

/**
 * Ignores any string passed in; has no side effects.
 */
private object ItemInProductEbookDetailDiscountPreviewTextClick : (String) -> Unit {
    override fun invoke(text: String) {
        //nothing
    }
}
