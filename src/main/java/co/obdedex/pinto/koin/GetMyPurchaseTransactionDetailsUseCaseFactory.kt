/*
 * Koin definition function that creates a GetMyPurchaseTransactionDetailsUseCase, fetching its
 * PurchaseHistoryRepository from the scope passed to invoke.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionDetailsUseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyPurchaseTransactionDetailsUseCaseFactory : Function2<Scope, DefinitionParameters, GetMyPurchaseTransactionDetailsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMyPurchaseTransactionDetailsUseCase {
        // Resolves the unqualified PurchaseHistoryRepository definition; incoming
        // DefinitionParameters are ignored, so nothing caller-specific reaches the use case.
        return GetMyPurchaseTransactionDetailsUseCase(scope.get<PurchaseHistoryRepository>(null, null))
    }
}
