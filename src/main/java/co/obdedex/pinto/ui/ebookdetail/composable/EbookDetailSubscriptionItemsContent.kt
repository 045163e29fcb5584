/*
 * Turns a list of subscription options into lazy list rows. Because it is a function of
 * LazyListScope, an instance can be passed wherever such a lambda is expected. Each item becomes
 * one SubscriptionItem wired to the two click callbacks.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe

class EbookDetailSubscriptionItemsContent(
    private val items: List<PurchaseOrSubscribe.Subscribe>,
    private val onClickSubscribeItem: (PurchaseOrSubscribe.Subscribe) -> Unit,
    private val onClickRestorePurchaseSubscribeItem: (PurchaseOrSubscribe.Subscribe) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items) { item ->
            val period = item.displayPeriod
            val price = "฿${item.displayPrice}"
            SubscriptionItem(
                displayPeriod = period,
                displayPrice = price,
                priceBadgeMode = if (item.subscriptionInfo != null) PriceBadge.Mode.RestorePurchase else PriceBadge.Mode.NormalPurchase,
                isEnabled = item.isEnabled,
                onPriceClicked = remember(onClickSubscribeItem, item) { { onClickSubscribeItem(item) } },
                onRestorePurchaseClicked = remember(onClickRestorePurchaseSubscribeItem, item) {
                    { onClickRestorePurchaseSubscribeItem(item) }
                },
            )
        }
    }
}
