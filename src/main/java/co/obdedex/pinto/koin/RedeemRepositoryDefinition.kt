/*
 * Koin definition that creates the redeem repository around the GetClientDataSource resolved from
 * the scope; definition parameters are accepted but not used.
 */
package co.obdedex.pinto.koin

import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.repository.repo.redeem.RedeemRepository
import co.obdedex.repository.repo.redeem.RedeemRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class RedeemRepositoryDefinition : Function2<Scope, DefinitionParameters, RedeemRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RedeemRepository {
        return RedeemRepositoryImpl(scope.get<GetClientDataSource>())
    }
}
