package co.obdedex.pinto.ui.ebookdetail.composable

// Default content type of a bundle row item: none.
object BundleSectionItemsDefault1 : (Any?) -> Nothing? {
    /**
     * Every item reports a null content type, so all bundle cards share one type and can reuse
     * each other's composition.
     */
    override fun invoke(item: Any?): Nothing? = null
}
