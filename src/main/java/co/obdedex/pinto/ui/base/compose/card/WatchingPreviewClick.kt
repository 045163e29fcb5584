package co.obdedex.pinto.ui.base.compose.card

/**
 * No-op handler; all references share one singleton instance.
 */
private object WatchingPreviewClick : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
