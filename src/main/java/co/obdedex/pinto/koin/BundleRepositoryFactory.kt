/*
 * Koin definition that builds a BundleRepositoryImpl from the current scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.repository.repo.bundle.BundleRepository
import co.obdedex.repository.repo.bundle.BundleRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BundleRepositoryFactory : (Scope, DefinitionParameters) -> BundleRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BundleRepository {
        // scope.get() takes its type from the constructor parameter, so a matching definition must
        // be registered or Koin throws when this runs.
        return BundleRepositoryImpl(
            getClientDataSource = scope.get(),
        )
    }
}
