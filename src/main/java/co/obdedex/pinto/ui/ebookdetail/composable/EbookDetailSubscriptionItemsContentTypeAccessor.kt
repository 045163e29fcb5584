/*
 * Maps a position in items to a content type by passing that item to contentType. Positions
 * outside items throw.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

private class EbookDetailSubscriptionItemsContentTypeAccessor(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
