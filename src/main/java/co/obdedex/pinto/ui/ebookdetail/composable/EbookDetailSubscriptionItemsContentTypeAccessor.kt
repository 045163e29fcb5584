package co.obdedex.pinto.ui.ebookdetail.composable

private class EbookDetailSubscriptionItemsContentTypeAccessor(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) :
    (Int) -> Any? {
    /**
     * Maps a position to its item's content type; position must be valid.
     */
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
