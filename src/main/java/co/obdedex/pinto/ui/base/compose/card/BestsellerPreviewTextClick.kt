package co.obdedex.pinto.ui.base.compose.card

/**
 * Accepts any string, including empty, and ignores it entirely.
 */
private object BestsellerPreviewTextClick : (String) -> Unit {
    override fun invoke(text: String) {
        //nothing
    }
}
