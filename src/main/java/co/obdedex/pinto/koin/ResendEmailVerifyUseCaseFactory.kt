/*
 * Provides Koin with a ResendEmailVerifyUseCase built on a UserRepository, not the
 * RegisterRepository, resolved from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.register.ResendEmailVerifyUseCase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResendEmailVerifyUseCaseFactory : Function2<Scope, DefinitionParameters, ResendEmailVerifyUseCase> {
    /**
     * The parameters argument is never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResendEmailVerifyUseCase =
        ResendEmailVerifyUseCase(scope.get<UserRepository>())
}
