/*
 * Koin module that builds a new GetPurchaseSubscriptionUseCase for every injection, passing it the
 * PurchaseHistoryRepository resolved by Koin.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.subscription.GetPurchaseSubscriptionUseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import org.koin.dsl.module

val getPurchaseSubscriptionUseCaseModule = module {
    factory { GetPurchaseSubscriptionUseCase(get<PurchaseHistoryRepository>()) }
}
