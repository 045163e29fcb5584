/*
 * Koin definition that builds EBookRepositoryImpl with the Android context and a client data
 * source, both taken from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.repository.repo.ebook.EBookRepository
import co.obdedex.repository.repo.ebook.EBookRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EBookRepositoryFactory : (Scope, DefinitionParameters) -> EBookRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EBookRepository {
        // androidContext() needs a context registered when Koin started, and the data source is
        // looked up by the type of its constructor parameter.
        return EBookRepositoryImpl(
            context = scope.androidContext(),
            getClientDataSource = scope.get(),
        )
    }
}
