/*
 * Supplies Koin with a GetIsLoginUseCase, resolving its LoginRepository dependency from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.repository.repo.login.LoginRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetIsLoginUseCaseFactory: Function2<Scope, DefinitionParameters, GetIsLoginUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetIsLoginUseCase {
        // The lookup has no qualifier or parameters, and invoke's own parameters are not used.
        return GetIsLoginUseCase(scope.get<LoginRepository>(null, null));
    }
}
