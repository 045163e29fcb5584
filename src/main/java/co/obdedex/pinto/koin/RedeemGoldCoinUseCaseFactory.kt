/*
 * Builds RedeemGoldCoinUseCase for Koin using the RedeemRepository found in the invoking scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.redeem.RedeemGoldCoinUseCase
import co.obdedex.repository.repo.redeem.RedeemRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RedeemGoldCoinUseCaseFactory :
    Function2<Scope, DefinitionParameters, RedeemGoldCoinUseCase> {
    /**
     * The object holds no state, and every invocation performs a fresh lookup and constructor
     * call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RedeemGoldCoinUseCase =
        RedeemGoldCoinUseCase(scope.get(RedeemRepository::class, null, null))
}
