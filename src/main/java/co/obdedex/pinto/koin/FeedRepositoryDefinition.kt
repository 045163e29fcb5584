/*
 * Koin definition that builds the feed repository on the GetClientDataSource resolved from the
 * scope; the definition parameters are unused.
 */
package co.obdedex.pinto.koin

import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.repository.repo.home.FeedRepository
import co.obdedex.repository.repo.home.FeedRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class FeedRepositoryDefinition : Function2<Scope, DefinitionParameters, FeedRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FeedRepository {
        return FeedRepositoryImpl(scope.get<GetClientDataSource>())
    }
}
