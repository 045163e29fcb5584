/*
 * Koin definition that builds the purchase repository on the GetClientDataSource resolved from the
 * supplied scope, without reading any of the definition parameters.
 */
package co.obdedex.pinto.koin

import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.repository.repo.purchase.PurchaseRepository
import co.obdedex.repository.repo.purchase.PurchaseRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class PurchaseRepositoryDefinition : Function2<Scope, DefinitionParameters, PurchaseRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PurchaseRepository {
        return PurchaseRepositoryImpl(scope.get<GetClientDataSource>())
    }
}
