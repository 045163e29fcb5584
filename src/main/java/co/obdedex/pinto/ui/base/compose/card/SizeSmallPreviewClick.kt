package co.obdedex.pinto.ui.base.compose.card

/**
 * Click callback with no effect, visible only inside this file.
 */
private object SizeSmallPreviewClick : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
