package co.obdedex.pinto.ui.base.compose.card

/**
 * Accepts text and does nothing with it, empty or not.
 */
private object FreePreviewTextClick : (String) -> Unit {
    override fun invoke(text: String) {
        //nothing
    }
}
