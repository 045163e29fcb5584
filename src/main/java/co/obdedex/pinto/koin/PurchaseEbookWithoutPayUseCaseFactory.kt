/*
 * Constructs PurchaseEbookWithoutPayUseCase for Koin with PurchaseRepository and
 * PurchasedSuccessRepository taken from the calling scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.repository.repo.purchase.PurchaseRepository
import co.obdedex.repository.repo.purchase.PurchasedSuccessRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PurchaseEbookWithoutPayUseCaseFactory :
    Function2<Scope, DefinitionParameters, PurchaseEbookWithoutPayUseCase> {
    /**
     * Its wiring matches PurchaseBundleWithoutPayUseCaseFactory. DefinitionParameters are ignored,
     * and each call performs both lookups again and returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PurchaseEbookWithoutPayUseCase =
        PurchaseEbookWithoutPayUseCase(
            scope.get(PurchaseRepository::class, null, null),
            scope.get(PurchasedSuccessRepository::class, null, null)
        )
}
