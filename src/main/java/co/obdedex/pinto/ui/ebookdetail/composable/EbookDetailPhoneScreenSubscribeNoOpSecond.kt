/*
 * Ignores the subscription item it receives, giving a do-nothing handler wherever a subscription
 * callback parameter is needed.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe

private object EbookDetailPhoneScreenSubscribeNoOpSecond :
    Function1<PurchaseOrSubscribe.Subscribe, Unit> {
    override fun invoke(p1: PurchaseOrSubscribe.Subscribe) {
    }
}
