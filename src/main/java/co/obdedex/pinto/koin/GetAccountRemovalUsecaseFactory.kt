/*
 * Builds a GetAccountRemovalUsecase around the UserRepository that the calling Koin scope
 * resolves, ignoring the definition parameters.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.GetAccountRemovalUsecase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The repository lookup passes a null qualifier and null parameters, so it resolves the default
 * UserRepository binding.
 */
val GetAccountRemovalUsecaseFactory: (Scope, DefinitionParameters) -> GetAccountRemovalUsecase = {
    scope,_ -> GetAccountRemovalUsecase(
        scope.get(UserRepository::class, null, null)
    )
}
