/*
 * Koin module that builds a fresh SubscriptionProductUseCase on each injection from two
 * repositories resolved by the container.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.subscription.SubscriptionProductUseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import co.obdedex.repository.repo.purchase.PurchasedSuccessRepository
import org.koin.dsl.module

val subscriptionProductUseCaseModule = module {
    // Positional arguments put the history repository first and the purchased-success repository
    // second, and Koin resolves each one when the instance is created.
    factory { SubscriptionProductUseCase(get<PurchaseHistoryRepository>(), get<PurchasedSuccessRepository>()) }
}
