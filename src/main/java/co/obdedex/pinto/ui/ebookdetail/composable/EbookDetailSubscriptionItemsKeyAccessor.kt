/*
 * Turns a position in items into a key by applying key to that item. Invalid positions throw.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

private class EbookDetailSubscriptionItemsKeyAccessor(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
