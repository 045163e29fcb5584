/*
 * Builds a RedeemComposableViewModel for Koin, wiring in the coroutine provider and four redeem
 * use cases, all resolved from the scope. It takes no values from the caller, so the view model's
 * inputs all come from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.redeem.RedeemComposableViewModel
import co.obdedex.pinto.usecase.redeem.GetMyGiftVoucherRedemptionsUseCase
import co.obdedex.pinto.usecase.redeem.GetMyRefillTransactionsUseCase
import co.obdedex.pinto.usecase.redeem.RedeemGiftVoucherUseCase
import co.obdedex.pinto.usecase.redeem.RedeemGoldCoinUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RedeemComposableViewModelDefinition :
    Function2<Scope, DefinitionParameters, RedeemComposableViewModel> {
    /**
     * Caller parameters are ignored. Every dependency is an unqualified lookup with no forwarded
     * parameters, so each one is the default binding for its type, and the lookups run in the
     * order the arguments are written.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RedeemComposableViewModel =
        RedeemComposableViewModel(
            coroutineProvider = scope.get(CorutineProvider::class, null, null),
            redeemGiftVoucherUseCase = scope.get(RedeemGiftVoucherUseCase::class, null, null),
            getMyGiftVoucherRedemptionsUseCase = scope.get(
                GetMyGiftVoucherRedemptionsUseCase::class,
                null,
                null
            ),
            redeemGoldCoinUseCase = scope.get(RedeemGoldCoinUseCase::class, null, null),
            getMyRefillTransactionsUseCase = scope.get(
                GetMyRefillTransactionsUseCase::class,
                null,
                null
            )
        )
}
