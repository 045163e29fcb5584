package co.obdedex.pinto.ui.base.compose.card

/**
 * No-op handler; being an object, it is created once.
 */
private object Rating0PreviewClick : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
