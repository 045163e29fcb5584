/*
 * Runs getPurchaseSubscriptionUseCase with the given params and returns its String result,
 * unwrapped by successOrThrow, on the caller's dispatcher.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.purchase.subscription.GetPurchaseSubscriptionUseCase

internal suspend fun PurchaseViewModel.getPurchaseSubscription(params: GetPurchaseSubscriptionUseCase.Params): String {
    return getPurchaseSubscriptionUseCase
        .invoke(params)
        .successOrThrow()
}
