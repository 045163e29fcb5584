/*
 * Produces GetMyBundlePurchaseTransactionUseCase for Koin, injecting the PurchaseHistoryRepository
 * resolved from the calling scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.GetMyBundlePurchaseTransactionUseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyBundlePurchaseTransactionUseCaseFactory : Function2<Scope, DefinitionParameters, GetMyBundlePurchaseTransactionUseCase> {
    /**
     * Resolves the same repository type as GetBundlePurchaseTransactionUseCaseFactory; the nulls
     * mean no qualifier and no parameters reach that nested lookup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMyBundlePurchaseTransactionUseCase =
        GetMyBundlePurchaseTransactionUseCase(scope.get(PurchaseHistoryRepository::class, null, null))
}
