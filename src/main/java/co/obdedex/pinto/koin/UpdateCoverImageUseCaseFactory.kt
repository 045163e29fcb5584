/*
 * Builds an UpdateCoverImageUseCase around the UserRepository that the calling Koin scope
 * resolves.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.UpdateCoverImageUseCase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are discarded, so no image data is passed in at injection time.
 */
val UpdateCoverImageUseCaseFactory: (Scope, DefinitionParameters) -> UpdateCoverImageUseCase = {
    scope,_ -> UpdateCoverImageUseCase(
        scope.get(UserRepository::class, null, null)
    )
}
