/*
 * Builds a RedeemDetailComposableViewModel for Koin for a single redemption. It combines the
 * caller's id with a use case, a mapper and the coroutine provider, all taken from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.redeem.detail.RedeemDetailComposableViewModel
import co.obdedex.pinto.ui.redeem.model.detail.mapper.AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapper
import co.obdedex.pinto.usecase.redeem.GetAllMyGiftVoucherRedemptionItemsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RedeemDetailComposableViewModelDefinition :
    Function2<Scope, DefinitionParameters, RedeemDetailComposableViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RedeemDetailComposableViewModel {
        // The id is parameter 0 and must be a String. It is read before the scope lookups below,
        // which resolve in the order the arguments are written.
        val id: String = parameters.elementAt(0, String::class)
        return RedeemDetailComposableViewModel(
            redeemId = id,
            coroutineProvider = scope.get(CorutineProvider::class, null, null),
            getAllMyGiftVoucherRedemptionItemsUseCase = scope.get(
                GetAllMyGiftVoucherRedemptionItemsUseCase::class,
                null,
                null
            ),
            mapper = scope.get(
                AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapper::class,
                null,
                null
            )
        )
    }
}
