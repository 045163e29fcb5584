package co.obdedex.pinto.ui.base.compose.card

/**
 * No-op click handler, private to this file, shared as one instance.
 */
private object BestsellerPreviewClick : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
