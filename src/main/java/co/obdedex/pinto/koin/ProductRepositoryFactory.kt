/*
 * Koin definition that builds ProductRepositoryImpl from a client data source resolved in the
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.repository.repo.product.ProductRepository
import co.obdedex.repository.repo.product.ProductRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductRepositoryFactory : (Scope, DefinitionParameters) -> ProductRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductRepository {
        // get() infers its type from the getClientDataSource parameter, and a missing definition
        // makes Koin throw here.
        return ProductRepositoryImpl(getClientDataSource = scope.get())
    }
}
