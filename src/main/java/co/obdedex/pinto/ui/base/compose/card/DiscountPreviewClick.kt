package co.obdedex.pinto.ui.base.compose.card

/**
 * Does nothing when invoked; one singleton instance serves every use.
 */
private object DiscountPreviewClick : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
