/*
 * Builds a CancelPurchaseTransactionUseCase for Koin by resolving its one dependency,
 * PurchaseHistoryRepository, from the scope that invokes it.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.CancelPurchaseTransactionUseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancelPurchaseTransactionUseCaseFactory :
    Function2<Scope, DefinitionParameters, CancelPurchaseTransactionUseCase> {
    /**
     * The two nulls ask for the unqualified binding with no injection parameters, and the incoming
     * DefinitionParameters are ignored, so each call yields a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CancelPurchaseTransactionUseCase =
        CancelPurchaseTransactionUseCase(scope.get(PurchaseHistoryRepository::class, null, null))
}
