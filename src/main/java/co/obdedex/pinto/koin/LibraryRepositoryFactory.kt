/*
 * Koin definition that builds LibraryRepositoryImpl with the Application instance and a client
 * data source from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.repository.repo.library.LibraryRepository
import co.obdedex.repository.repo.library.LibraryRepositoryImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LibraryRepositoryFactory : (Scope, DefinitionParameters) -> LibraryRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LibraryRepository {
        // androidApplication() returns the registered context as an Application, so Koin must have
        // been started with an Application context or this call throws.
        return LibraryRepositoryImpl(
            context = scope.androidApplication(),
            clientDataSource = scope.get(),
        )
    }
}
