/*
 * Key function that returns null for every item, so no key is given.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

private object EbookDetailSubscriptionItemsNullKeyNoOp : Function1<Any?, Void?> {
    override fun invoke(p1: Any?): Void? = null
}
