/*
 * Builds a HandleSubscriptionComposableViewModel for Koin from two dependencies resolved from the
 * scope, taking nothing from the caller.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.handlesubscription.HandleSubscriptionComposableViewModel
import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitlesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HandleSubscriptionComposableViewModelDefinition :
    Function2<Scope, DefinitionParameters, HandleSubscriptionComposableViewModel> {
    /**
     * The parameters argument is ignored. GetMySubscriptionTitlesUseCase is passed under the
     * constructor name getSubscriptionListUseCase, and both lookups use the unqualified binding.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HandleSubscriptionComposableViewModel =
        HandleSubscriptionComposableViewModel(
            coroutineProvider = scope.get(CorutineProvider::class, null, null),
            getSubscriptionListUseCase = scope.get(
                GetMySubscriptionTitlesUseCase::class,
                null,
                null
            )
        )
}
