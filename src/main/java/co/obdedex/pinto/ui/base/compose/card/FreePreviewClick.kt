package co.obdedex.pinto.ui.base.compose.card

/**
 * No-op click callback shared as a single object instance.
 */
private object FreePreviewClick : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
