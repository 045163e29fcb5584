/*
 * Koin module that builds a new GetBookPurchaseTransactionUseCase on every request, handing it the
 * PurchaseHistoryRepository resolved from the container.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.GetBookPurchaseTransactionUseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import org.koin.dsl.module

val getBookPurchaseTransactionUseCaseModule = module {
    factory { GetBookPurchaseTransactionUseCase(get<PurchaseHistoryRepository>()) }
}
