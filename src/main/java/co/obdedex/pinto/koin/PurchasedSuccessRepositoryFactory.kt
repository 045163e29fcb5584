/*
 * Koin definition that creates a PurchasedSuccessRepositoryImpl with no dependencies from the
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.repository.repo.purchase.PurchasedSuccessRepository
import co.obdedex.repository.repo.purchase.PurchasedSuccessRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PurchasedSuccessRepositoryFactory : (Scope, DefinitionParameters) -> PurchasedSuccessRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PurchasedSuccessRepository {
        // Because the object implements the function type, it can be passed directly wherever Koin
        // expects a definition lambda.
        return PurchasedSuccessRepositoryImpl()
    }
}
