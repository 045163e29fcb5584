package co.obdedex.pinto.ui.base.compose.card

/**
 * Discards the given value; private, so no other file can use it.
 */
private object EbookCoverCardPreviewTextClick : (String) -> Unit {
    override fun invoke(value: String) {
        //nothing
    }
}
