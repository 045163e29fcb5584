/*
 * Koin definition that builds the search repository, whose implementation class is
 * SearchRepositoryImp, on the GetClientDataSource resolved from the scope; parameters are unused.
 */
package co.obdedex.pinto.koin

import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.repository.repo.search.SearchRepository
import co.obdedex.repository.repo.search.SearchRepositoryImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SearchRepositoryDefinition : Function2<Scope, DefinitionParameters, SearchRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchRepository {
        return SearchRepositoryImp(scope.get<GetClientDataSource>())
    }
}
