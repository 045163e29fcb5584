/*
 * Gives the lazy list each index's content type by applying contentType to that item.
 */
package co.obdedex.pinto.ui.redeem

class GCListItemContentType(
    val contentType: (Any) -> Any?,
    val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return this.contentType(this.items[index])
    }
}
