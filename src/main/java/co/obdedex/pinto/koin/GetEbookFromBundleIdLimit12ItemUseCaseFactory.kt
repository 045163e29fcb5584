/*
 * Supplies GetEbookFromBundleIdLimit12ItemUseCase instances, each constructed with the
 * BundleRepository taken from the Koin scope passed to invoke.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.bundle.GetEbookFromBundleIdLimit12ItemUseCase
import co.obdedex.repository.repo.bundle.BundleRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetEbookFromBundleIdLimit12ItemUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetEbookFromBundleIdLimit12ItemUseCase> {
    /**
     * This expression body returns the new use case directly, and the type argument on get selects
     * the BundleRepository binding.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): GetEbookFromBundleIdLimit12ItemUseCase = GetEbookFromBundleIdLimit12ItemUseCase(scope.get<BundleRepository>())
}
