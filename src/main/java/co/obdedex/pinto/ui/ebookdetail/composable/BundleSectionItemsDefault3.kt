package co.obdedex.pinto.ui.ebookdetail.composable

// Maps an item index to the content type of the item at that index.
class BundleSectionItemsDefault3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The index must stay in range of items, and items must not change behind the list's item
     * count.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
