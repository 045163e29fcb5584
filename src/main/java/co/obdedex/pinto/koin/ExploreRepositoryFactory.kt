/*
 * Koin definition that builds ExploreRepositoryImpl from a client data source and the Android
 * context, both taken from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.repository.repo.explore.ExploreRepository
import co.obdedex.repository.repo.explore.ExploreRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExploreRepositoryFactory : (Scope, DefinitionParameters) -> ExploreRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExploreRepository {
        // The arguments are named, so their order here need not match the constructor, and
        // androidContext() fails if Koin started without one.
        return ExploreRepositoryImpl(
            getClientDataSource = scope.get(),
            context = scope.androidContext(),
        )
    }
}
