package co.obdedex.pinto.ui.base.compose.card

/**
 * Invoking this has no effect and never throws.
 */
private object EbookCoverCardPreviewClick : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
