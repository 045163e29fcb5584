/*
 * Turns billing purchases into subscription info keyed by product id and passes that map to the
 * view model.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.extension.analyzeSubscription
import com.android.billingclient.api.Purchase

class UpdatePurchasesAction(
    private val purchases: List<Purchase>?,
    private val activity: EbookDetailComposableActivity
) {

    suspend operator fun invoke() {
        // A null purchase list gives an empty map. Purchases whose analysis returns null are
        // dropped, and when product ids repeat, the last purchase wins.
        val subscriptionPurchaseInfoMap = purchases?.mapNotNull { purchase ->
            purchase.analyzeSubscription()
        }?.associateBy { it.productId } ?: emptyMap()

        activity.viewModel.setSubscriptionPurchaseInfoMap(subscriptionPurchaseInfoMap)
    }
}
