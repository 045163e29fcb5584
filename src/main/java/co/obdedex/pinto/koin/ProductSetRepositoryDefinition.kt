/*
 * Koin definition that builds the product set repository on the GetClientDataSource resolved from
 * the supplied scope, ignoring any definition parameters passed when it is requested.
 */
package co.obdedex.pinto.koin

import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.repository.repo.productset.ProductSetRepository
import co.obdedex.repository.repo.productset.ProductSetRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ProductSetRepositoryDefinition : Function2<Scope, DefinitionParameters, ProductSetRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductSetRepository {
        return ProductSetRepositoryImpl(scope.get<GetClientDataSource>())
    }
}
