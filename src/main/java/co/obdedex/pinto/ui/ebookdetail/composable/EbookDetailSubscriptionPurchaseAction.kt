/*
 * Click handler bound to one subscription item. Invoking it forwards that same item to
 * onClickSubscribeItem, so the receiver knows which item was tapped.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe

private class EbookDetailSubscriptionPurchaseAction(
    private val onClickSubscribeItem: (PurchaseOrSubscribe.Subscribe) -> Unit,
    private val item: PurchaseOrSubscribe.Subscribe,
) :
    () -> Unit {
    override fun invoke() {
        onClickSubscribeItem(item)
    }
}
