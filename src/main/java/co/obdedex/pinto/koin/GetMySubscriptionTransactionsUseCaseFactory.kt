/*
 * Creates a GetMySubscriptionTransactionsUseCase for Koin, wired to a PurchaseHistoryRepository
 * resolved from the scope, the same dependency the purchase-transaction factories use.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.GetMySubscriptionTransactionsUseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMySubscriptionTransactionsUseCaseFactory : Function2<Scope, DefinitionParameters, GetMySubscriptionTransactionsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMySubscriptionTransactionsUseCase {
        // The caller's DefinitionParameters are not forwarded to the lookup or to the constructor.
        return GetMySubscriptionTransactionsUseCase(scope.get<PurchaseHistoryRepository>(null, null))
    }
}
