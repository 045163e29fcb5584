package co.obdedex.pinto.ui.base.compose.card

/**
 * Ignores its text argument; repeated calls change nothing.
 */
private object SizeSmallPreviewTextClick : (String) -> Unit {
    override fun invoke(text: String) {
        //nothing
    }
}
