/*
 * Builds ObservePurchaseSuccessUseCase for Koin around the PurchasedSuccessRepository taken from
 * the resolving scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import co.obdedex.repository.repo.purchase.PurchasedSuccessRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObservePurchaseSuccessUseCaseFactory :
    Function2<Scope, DefinitionParameters, ObservePurchaseSuccessUseCase> {
    /**
     * The two without-pay purchase factories inject this same repository type, so all three
     * resolve whatever binding Koin holds for PurchasedSuccessRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObservePurchaseSuccessUseCase =
        ObservePurchaseSuccessUseCase(scope.get(PurchasedSuccessRepository::class, null, null))
}
