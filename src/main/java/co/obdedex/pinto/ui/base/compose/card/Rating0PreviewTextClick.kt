package co.obdedex.pinto.ui.base.compose.card

/**
 * Any string, including empty, is accepted and dropped.
 */
private object Rating0PreviewTextClick : (String) -> Unit {
    override fun invoke(text: String) {
        //nothing
    }
}
