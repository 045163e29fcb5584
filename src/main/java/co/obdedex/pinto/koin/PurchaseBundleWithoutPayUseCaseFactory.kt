/*
 * Assembles PurchaseBundleWithoutPayUseCase for Koin from two repositories, PurchaseRepository and
 * PurchasedSuccessRepository, both resolved from the scope that invokes the factory.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.PurchaseBundleWithoutPayUseCase
import co.obdedex.repository.repo.purchase.PurchaseRepository
import co.obdedex.repository.repo.purchase.PurchasedSuccessRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PurchaseBundleWithoutPayUseCaseFactory :
    Function2<Scope, DefinitionParameters, PurchaseBundleWithoutPayUseCase> {
    /**
     * Arguments are resolved left to right in constructor order. If either type lacks an
     * unqualified binding, Koin throws and no use case is built.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PurchaseBundleWithoutPayUseCase =
        PurchaseBundleWithoutPayUseCase(
            scope.get(PurchaseRepository::class, null, null),
            scope.get(PurchasedSuccessRepository::class, null, null)
        )
}
