/*
 * Koin definition that builds the register repository on the GetClientDataSource resolved from the
 * scope, ignoring whatever definition parameters are passed at lookup.
 */
package co.obdedex.pinto.koin

import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.repository.repo.register.RegisterRepository
import co.obdedex.repository.repo.register.RegisterRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class RegisterRepositoryDefinition : Function2<Scope, DefinitionParameters, RegisterRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterRepository {
        return RegisterRepositoryImpl(scope.get<GetClientDataSource>())
    }
}
