/*
 * Koin definition that builds the purchase history repository on the GetClientDataSource resolved
 * from the scope; any definition parameters supplied at lookup are ignored here.
 */
package co.obdedex.pinto.koin

import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements Function2 so an instance can be passed wherever Koin expects a definition lambda.
 */
internal class PurchaseHistoryRepositoryDefinition : Function2<Scope, DefinitionParameters, PurchaseHistoryRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PurchaseHistoryRepository {
        return PurchaseHistoryRepositoryImpl(scope.get<GetClientDataSource>())
    }
}
