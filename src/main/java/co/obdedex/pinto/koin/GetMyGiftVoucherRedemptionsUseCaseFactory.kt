/*
 * Builds GetMyGiftVoucherRedemptionsUseCase for Koin from the RedeemRepository in the resolving
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.redeem.GetMyGiftVoucherRedemptionsUseCase
import co.obdedex.repository.repo.redeem.RedeemRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyGiftVoucherRedemptionsUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetMyGiftVoucherRedemptionsUseCase> {
    /**
     * Only the scope is read; the lookup asks for the default, unqualified RedeemRepository
     * binding and throws if none is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMyGiftVoucherRedemptionsUseCase =
        GetMyGiftVoucherRedemptionsUseCase(scope.get(RedeemRepository::class, null, null))
}
