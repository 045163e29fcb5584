package co.obdedex.pinto.ui.redeem

/**
 * Content type function that gives null for every item.
 */
object GCListNullContentType : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
