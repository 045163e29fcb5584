/*
 * Builds a GetMyPurchaseTransactionsUseCase for Koin around the PurchaseHistoryRepository found in
 * the calling scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionsUseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyPurchaseTransactionsUseCaseFactory : Function2<Scope, DefinitionParameters, GetMyPurchaseTransactionsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMyPurchaseTransactionsUseCase {
        // The null qualifier and null parameters pick the default PurchaseHistoryRepository;
        // resolution fails if none is registered.
        return GetMyPurchaseTransactionsUseCase(scope.get<PurchaseHistoryRepository>(null, null))
    }
}
