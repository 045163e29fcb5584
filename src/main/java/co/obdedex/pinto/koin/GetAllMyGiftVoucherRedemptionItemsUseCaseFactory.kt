/*
 * Creates GetAllMyGiftVoucherRedemptionItemsUseCase for Koin and hands it the RedeemRepository
 * resolved from whatever scope invokes the factory.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.redeem.GetAllMyGiftVoucherRedemptionItemsUseCase
import co.obdedex.repository.repo.redeem.RedeemRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Kotlin object, one stateless factory instance serves every resolution, and it keeps no
 * reference to the scope it receives.
 */
internal object GetAllMyGiftVoucherRedemptionItemsUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetAllMyGiftVoucherRedemptionItemsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllMyGiftVoucherRedemptionItemsUseCase =
        GetAllMyGiftVoucherRedemptionItemsUseCase(scope.get(RedeemRepository::class, null, null))
}
