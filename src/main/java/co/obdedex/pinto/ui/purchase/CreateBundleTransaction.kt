/*
 * Gets a transaction id for a bundle purchase and writes it, with the suffixed bundle id, onto the
 * caller's event model. It then stores that model and publishes it through purchaseNormalEvent,
 * and fetches the bundle afterwards. Both use case calls run on the IO dispatcher. Errors are
 * reported through LiveData-style fields.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.core.exception.purchase.CannotPurchasedException
import co.obdedex.pinto.usecase.purchase.GetBundlePurchaseTransactionUseCase
import kotlinx.coroutines.withContext

internal suspend fun PurchaseViewModel.createBundleTransaction(
    bundleId: String,
    googleOriginalPriceTHB: Double,
    purchaseEventRequestModel: PurchaseEventRequestModel,
    googlePriceTHB: Double
) {

    @Suppress("TooGenericExceptionCaught")
    try {
        // Params takes positional arguments, so this order must match its constructor.
        val params = GetBundlePurchaseTransactionUseCase.Params(
            bundleId,
            googleOriginalPriceTHB,
            purchaseEventRequestModel.playStoreProductId,
            googlePriceTHB
        )

        val transactionId = withContext(coroutineProvider.io()) {
            getBundlePurchaseTransactionUseCase
                .invoke(params)
                .successOrThrow()
        }

        // This changes the caller's object in place, so the caller sees the new ids too.
        purchaseEventRequestModel.transactionId = transactionId
        // Bundle product ids carry a fixed suffix
        purchaseEventRequestModel.pintoProductId = bundleId + "thisispintobundle"
        mPurchaseEventRequestModel = purchaseEventRequestModel
        // The event is published only after both ids are set.
        purchaseNormalEvent.value = mPurchaseEventRequestModel

        // If this fetch throws, the event has already gone out.
        val model = withContext(coroutineProvider.io()) {
            getBundleUseCase
                .invoke(bundleId)
                .successOrThrow()
        }

    } catch (e: CannotPurchasedException) {
        // This catch must stay ahead of the general Exception catch, which would otherwise take
        // it.
        showCannotPurchasedError.value = e.message
    } catch (e: Exception) {
        showError.value = e.message
        goneLoadingEvent.call()
    } finally {
        // This runs on every exit, so the generic-exception path calls goneLoadingEvent twice.
        goneLoadingEvent.call()
    }
}
