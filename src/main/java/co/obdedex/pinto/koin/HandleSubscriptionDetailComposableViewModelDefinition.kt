/*
 * Builds a HandleSubscriptionDetailComposableViewModel for Koin for one subscription transaction,
 * taking its id from the caller and three dependencies from the scope. Each invoke yields a new
 * instance.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.handlesubscription.detail.HandleSubscriptionDetailComposableViewModel
import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitleClaimedHistoriesUseCase
import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitleUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HandleSubscriptionDetailComposableViewModelDefinition :
    Function2<Scope, DefinitionParameters, HandleSubscriptionDetailComposableViewModel> {
    /**
     * transactionId is parameter 0 and must be a String, so the caller has to pass the id when
     * requesting the view model. The coroutine provider and the two subscription use cases come
     * from unqualified scope lookups with no forwarded parameters.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HandleSubscriptionDetailComposableViewModel =
        HandleSubscriptionDetailComposableViewModel(
            transactionId = parameters.elementAt(0, String::class),
            coroutineProvider = scope.get(CorutineProvider::class, null, null),
            getMySubscriptionTitleUseCase = scope.get(
                GetMySubscriptionTitleUseCase::class,
                null,
                null
            ),
            getMySubscriptionTitleClaimedHistoriesUseCase = scope.get(
                GetMySubscriptionTitleClaimedHistoriesUseCase::class,
                null,
                null
            )
        )
}
