package co.obdedex.pinto.ui.ebookdetail.composable

// Maps an item index to the key of the item at that index.
class BundleSectionItemsDefault2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index is outside items; the lazy list only passes
     * indices below the item count.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
