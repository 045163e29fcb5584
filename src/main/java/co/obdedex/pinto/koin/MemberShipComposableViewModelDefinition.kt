/*
 * Builds a MemberShipComposableViewModel for Koin from the coroutine provider and the current-user
 * use case, both resolved from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.accountsetting.MemberShipComposableViewModel
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MemberShipComposableViewModelDefinition :
    Function2<Scope, DefinitionParameters, MemberShipComposableViewModel> {
    /**
     * Needs no caller parameters, and each invoke returns a new view model.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MemberShipComposableViewModel =
        MemberShipComposableViewModel(
            coroutineProvider = scope.get(CorutineProvider::class, null, null),
            getCurrentUserUseCase = scope.get(GetCurrentUserUseCase::class, null, null)
        )
}
