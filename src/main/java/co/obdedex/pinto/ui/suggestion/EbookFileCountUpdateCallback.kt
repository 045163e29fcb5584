package co.obdedex.pinto.ui.suggestion

/**
 * No-op callback for places that require a count listener but ignore the value, including null.
 */
internal object EbookFileCountUpdateCallback : (Int?) -> Unit {
    override fun invoke(_ebookFileCount: Int?) {
        // The updated count needs no further handling
    }
}
