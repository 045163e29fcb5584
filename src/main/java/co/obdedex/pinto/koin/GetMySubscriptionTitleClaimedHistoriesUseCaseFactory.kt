/*
 * Creates a GetMySubscriptionTitleClaimedHistoriesUseCase whose SubscriptionRepository comes from
 * the Koin scope given to invoke; the object's Function2 type lets it be passed as that
 * scope-and-parameters factory function.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitleClaimedHistoriesUseCase
import co.obdedex.repository.repo.subscription.SubscriptionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetMySubscriptionTitleClaimedHistoriesUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetMySubscriptionTitleClaimedHistoriesUseCase> {
    /**
     * Each call returns a fresh instance, built only after the repository lookup succeeds.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): GetMySubscriptionTitleClaimedHistoriesUseCase =
        GetMySubscriptionTitleClaimedHistoriesUseCase(scope.get<SubscriptionRepository>())
}
