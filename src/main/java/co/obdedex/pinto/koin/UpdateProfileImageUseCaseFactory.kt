/*
 * Builds an UpdateProfileImageUseCase around the UserRepository that the calling Koin scope
 * resolves, ignoring definition parameters.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.UpdateProfileImageUseCase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No image data is passed in at injection time, since the definition parameters are discarded.
 */
val UpdateProfileImageUseCaseFactory: (Scope, DefinitionParameters) -> UpdateProfileImageUseCase = {
    scope,_ -> UpdateProfileImageUseCase(
        scope.get(UserRepository::class, null, null)
    )
}
