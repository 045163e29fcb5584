package co.obdedex.pinto.ui.redeem

/** Maps an index to the key of the item at that position. */
class RedeemHistoryKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws if index is outside items; the key is whatever the key function returns for that
     * element.
     */
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
