/*
 * Creates RedeemGiftVoucherUseCase for Koin and passes it the RedeemRepository resolved from the
 * given scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.redeem.RedeemGiftVoucherUseCase
import co.obdedex.repository.repo.redeem.RedeemRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RedeemGiftVoucherUseCaseFactory :
    Function2<Scope, DefinitionParameters, RedeemGiftVoucherUseCase> {
    /**
     * The nulls select the unqualified binding with no parameters, so nothing from the caller's
     * parameters reaches the use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RedeemGiftVoucherUseCase =
        RedeemGiftVoucherUseCase(scope.get(RedeemRepository::class, null, null))
}
