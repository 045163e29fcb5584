/*
 * Builds a GetFeedUseCase whose only dependency is the FeedRepository resolved from the calling
 * Koin scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.home.GetFeedUseCase
import co.obdedex.repository.repo.home.FeedRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are discarded, and the repository lookup uses no qualifier.
 */
val GetFeedUseCaseFactory: (Scope, DefinitionParameters) -> GetFeedUseCase = {
    scope,_ -> GetFeedUseCase(
        scope.get(FeedRepository::class, null, null)
    )
}
