/*
 * Produces a GetMySubscriptionTitleUseCase built on the SubscriptionRepository resolved from the
 * supplied Koin scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitleUseCase
import co.obdedex.repository.repo.subscription.SubscriptionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetMySubscriptionTitleUseCaseFactory : Function2<Scope, DefinitionParameters, GetMySubscriptionTitleUseCase> {
    /**
     * The SubscriptionRepository lookup runs on each call, and a missing definition in the scope
     * makes it throw instead of returning a use case.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetMySubscriptionTitleUseCase =
        GetMySubscriptionTitleUseCase(scope.get<SubscriptionRepository>())
}
