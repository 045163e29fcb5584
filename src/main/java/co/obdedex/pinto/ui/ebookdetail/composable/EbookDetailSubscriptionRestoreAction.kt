/*
 * Click handler bound to one subscription item. Invoking it hands that item to
 * onClickRestorePurchaseSubscribeItem, so the receiver knows which item's restore was requested.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe

private class EbookDetailSubscriptionRestoreAction(
    private val onClickRestorePurchaseSubscribeItem: (PurchaseOrSubscribe.Subscribe) -> Unit,
    private val item: PurchaseOrSubscribe.Subscribe,
) :
    () -> Unit {
    override fun invoke() {
        onClickRestorePurchaseSubscribeItem(item)
    }
}
