package co.obdedex.pinto.ui.base.compose.card

/**
 * Empty handler; every reference yields the same object, so callbacks compare equal.
 */
private object EbookCoverCardClick : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
