package co.obdedex.pinto.ui.redeem

/** Maps an index to the content type of the item at that position. */
class RedeemHistoryContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws if index is outside items, as for the key lookup.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
