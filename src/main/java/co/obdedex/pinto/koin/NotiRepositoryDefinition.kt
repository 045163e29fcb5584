/*
 * Koin definition that creates the notification repository around the GetClientDataSource resolved
 * from the scope; definition parameters are accepted but never read.
 */
package co.obdedex.pinto.koin

import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.repository.repo.noti.NotiRepository
import co.obdedex.repository.repo.noti.NotiRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class NotiRepositoryDefinition : Function2<Scope, DefinitionParameters, NotiRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotiRepository {
        return NotiRepositoryImpl(scope.get<GetClientDataSource>())
    }
}
