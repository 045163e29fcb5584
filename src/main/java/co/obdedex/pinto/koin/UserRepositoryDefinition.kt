/*
 * Koin definition that builds the user repository from the scope's GetClientDataSource plus the
 * Android Application and Android context registered with Koin.
 */
package co.obdedex.pinto.koin

import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.repository.repo.user.UserRepository
import co.obdedex.repository.repo.user.UserRepositoryImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UserRepositoryDefinition : Function2<Scope, DefinitionParameters, UserRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserRepository {
        // androidApplication() fails unless the registered Android context is an Application, and
        // androidContext() fails if none was registered, so both need Koin started with the app's
        // Application.
        return UserRepositoryImpl(
            scope.get<GetClientDataSource>(), scope.androidApplication(),
            scope.androidContext()
        )
    }
}
