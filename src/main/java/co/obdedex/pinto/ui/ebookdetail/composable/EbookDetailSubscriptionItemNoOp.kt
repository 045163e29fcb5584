/*
 * Accepts a subscription item and discards it, serving as an empty handler for subscription item
 * callbacks.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe

private object EbookDetailSubscriptionItemNoOp :
    Function1<PurchaseOrSubscribe.Subscribe, Unit> {
    override fun invoke(p1: PurchaseOrSubscribe.Subscribe) {
    }
}
