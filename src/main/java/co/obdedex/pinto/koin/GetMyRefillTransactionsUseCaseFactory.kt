/*
 * Constructs GetMyRefillTransactionsUseCase for Koin, supplying the RedeemRepository resolved from
 * the given scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.redeem.GetMyRefillTransactionsUseCase
import co.obdedex.repository.repo.redeem.RedeemRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyRefillTransactionsUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetMyRefillTransactionsUseCase> {
    /**
     * Resolves the same RedeemRepository type as the gift-voucher and gold-coin factories, and
     * ignores the passed parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMyRefillTransactionsUseCase =
        GetMyRefillTransactionsUseCase(scope.get(RedeemRepository::class, null, null))
}
