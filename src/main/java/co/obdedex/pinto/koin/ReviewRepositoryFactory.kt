/*
 * Koin definition that builds ReviewRepositoryImpl from a client data source and the Android
 * context, both taken from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.repository.repo.review.ReviewRepository
import co.obdedex.repository.repo.review.ReviewRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReviewRepositoryFactory : (Scope, DefinitionParameters) -> ReviewRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReviewRepository {
        // Both lookups run when the repository is created, and androidContext() throws if Koin was
        // started without an Android context.
        return ReviewRepositoryImpl(
            clientDataSource = scope.get(),
            context = scope.androidContext(),
        )
    }
}
