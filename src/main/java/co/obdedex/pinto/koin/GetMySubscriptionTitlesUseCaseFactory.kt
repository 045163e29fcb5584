/*
 * Builds a GetMySubscriptionTitlesUseCase, obtaining its SubscriptionRepository from the Koin
 * scope passed in.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitlesUseCase
import co.obdedex.repository.repo.subscription.SubscriptionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetMySubscriptionTitlesUseCaseFactory : Function2<Scope, DefinitionParameters, GetMySubscriptionTitlesUseCase> {
    /**
     * This uses the same dependency type as the GetMySubscriptionTitle factory, and each call
     * constructs a new GetMySubscriptionTitlesUseCase.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetMySubscriptionTitlesUseCase =
        GetMySubscriptionTitlesUseCase(scope.get<SubscriptionRepository>())
}
