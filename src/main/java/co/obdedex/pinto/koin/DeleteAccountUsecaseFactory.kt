/*
 * Builds a DeleteAccountUsecase around the UserRepository that the calling Koin scope resolves,
 * ignoring any definition parameters passed at injection time.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.DeleteAccountUsecase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin fails at this call if the scope has no unqualified UserRepository.
 */
val DeleteAccountUsecaseFactory: (Scope, DefinitionParameters) -> DeleteAccountUsecase = {
    scope,_ -> DeleteAccountUsecase(
        scope.get(UserRepository::class, null, null)
    )
}
