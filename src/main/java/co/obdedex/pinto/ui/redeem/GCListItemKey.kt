/*
 * Maps a list index to a key by applying key to that item.
 */
package co.obdedex.pinto.ui.redeem

class GCListItemKey(
    val key: (Any) -> Any?,
    val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return this.key(this.items[index])
    }
}
