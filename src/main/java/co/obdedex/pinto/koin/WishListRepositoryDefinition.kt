/*
 * Koin definition that builds the wish list repository on the GetClientDataSource resolved from
 * the scope; any definition parameters supplied are ignored.
 */
package co.obdedex.pinto.koin

import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.repository.repo.WishListRepository
import co.obdedex.repository.repo.WishListRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class WishListRepositoryDefinition : Function2<Scope, DefinitionParameters, WishListRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WishListRepository {
        return WishListRepositoryImpl(scope.get<GetClientDataSource>())
    }
}
