/*
 * Koin module creating a new PurchaseProductUseCase per request from two repositories that the
 * container resolves.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.PurchaseProductUseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import co.obdedex.repository.repo.purchase.PurchasedSuccessRepository
import org.koin.dsl.module

val purchaseProductUseCaseModule = module {
    // Arguments are positional, with PurchaseHistoryRepository first and
    // PurchasedSuccessRepository second, and Koin must hold definitions for both.
    factory { PurchaseProductUseCase(get<PurchaseHistoryRepository>(), get<PurchasedSuccessRepository>()) }
}
