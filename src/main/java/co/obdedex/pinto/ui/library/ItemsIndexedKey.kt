package co.obdedex.pinto.ui.library

/**
 * Maps an item index to the key built from the index and the item at that position.
 */
private class ItemsIndexedKey(
    private val key: ((index: Int, item: Any?) -> Any),
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when i is outside items, so the index must come from the
     * same list passed in.
     */
    override fun invoke(i: Int): Any = key.invoke(i, items[i])
}
