/*
 * Koin definition factory that builds GetBundlePurchaseTransactionUseCase around the unqualified
 * PurchaseHistoryRepository of the given scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.GetBundlePurchaseTransactionUseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetBundlePurchaseTransactionUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetBundlePurchaseTransactionUseCase> {
    /**
     * DefinitionParameters is accepted only to fit the Function2 shape Koin calls and is never
     * read; whether the result is cached depends on how Koin registers this factory.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetBundlePurchaseTransactionUseCase =
        GetBundlePurchaseTransactionUseCase(scope.get(PurchaseHistoryRepository::class, null, null))
}
