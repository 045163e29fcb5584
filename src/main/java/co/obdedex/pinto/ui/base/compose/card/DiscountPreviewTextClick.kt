package co.obdedex.pinto.ui.base.compose.card

/**
 * Ignores the passed text; visible only within this file.
 */
private object DiscountPreviewTextClick : (String) -> Unit {
    override fun invoke(text: String) {
        //nothing
    }
}
