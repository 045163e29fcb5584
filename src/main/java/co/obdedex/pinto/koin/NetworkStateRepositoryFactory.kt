/*
 * Koin definition that builds NetworkStateRepositoryImpl around a network state utility resolved
 * from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.repository.repo.network.NetworkStateRepository
import co.obdedex.repository.repo.network.NetworkStateRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NetworkStateRepositoryFactory : (Scope, DefinitionParameters) -> NetworkStateRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NetworkStateRepository {
        // The utility is looked up by the type of the constructor parameter, so a definition for
        // that type must exist before this repository is requested.
        return NetworkStateRepositoryImpl(
            networkStateUtils = scope.get(),
        )
    }
}
