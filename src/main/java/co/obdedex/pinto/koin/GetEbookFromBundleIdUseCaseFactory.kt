/*
 * Constructs a GetEbookFromBundleIdUseCase from a BundleRepository resolved out of the caller's
 * Koin scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.bundle.GetEbookFromBundleIdUseCase
import co.obdedex.repository.repo.bundle.BundleRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetEbookFromBundleIdUseCaseFactory : Function2<Scope, DefinitionParameters, GetEbookFromBundleIdUseCase> {
    /**
     * Every invocation returns a newly built use case, and resolving the repository is left
     * entirely to the scope.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetEbookFromBundleIdUseCase =
        GetEbookFromBundleIdUseCase(scope.get<BundleRepository>())
}
