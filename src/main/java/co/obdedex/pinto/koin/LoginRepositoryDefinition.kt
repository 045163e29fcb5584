/*
 * Koin definition that creates the login repository around the GetClientDataSource resolved from
 * the given scope, ignoring any definition parameters passed at lookup.
 */
package co.obdedex.pinto.koin

import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.repository.repo.login.LoginRepository
import co.obdedex.repository.repo.login.LoginRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class LoginRepositoryDefinition : Function2<Scope, DefinitionParameters, LoginRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginRepository {
        // The data source must itself be resolvable in this scope, or resolution fails here.
        return LoginRepositoryImpl(
            scope.get<GetClientDataSource>()
        )
    }
}
