package co.obdedex.pinto.ui.library

/**
 * No-op callback for places that require a product-set handler but have no action.
 */
object EmptyProductSetAction : (String, Int) -> Unit {
    override fun invoke(text: String, index: Int) {
        // Both arguments are ignored.
    }
}
