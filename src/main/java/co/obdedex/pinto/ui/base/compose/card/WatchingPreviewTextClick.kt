package co.obdedex.pinto.ui.base.compose.card

/**
 * Drops the given text and never throws.
 */
private object WatchingPreviewTextClick : (String) -> Unit {
    override fun invoke(text: String) {
        //nothing
    }
}
