/*
 * Wires GetMyEbookPurchaseTransactionUseCase to PurchaseHistoryRepository whenever Koin resolves
 * it through this factory.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.GetMyEbookPurchaseTransactionUseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyEbookPurchaseTransactionUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetMyEbookPurchaseTransactionUseCase> {
    /**
     * A new use case is built on each call, and the repository it receives is whatever Koin's own
     * definition for that type returns.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMyEbookPurchaseTransactionUseCase =
        GetMyEbookPurchaseTransactionUseCase(scope.get(PurchaseHistoryRepository::class, null, null))
}
