/*
 * Takes a subscription item and ignores it, filling a subscription callback where no action should
 * happen.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe

private object EbookDetailPhoneScreenSubscribeNoOp :
    Function1<PurchaseOrSubscribe.Subscribe, Unit> {
    override fun invoke(p1: PurchaseOrSubscribe.Subscribe) {
    }
}
