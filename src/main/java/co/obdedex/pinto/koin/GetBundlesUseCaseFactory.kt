/*
 * Produces a GetBundlesUseCase, pulling its BundleRepository dependency from the Koin scope handed
 * in by the caller.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.bundle.GetBundlesUseCase
import co.obdedex.repository.repo.bundle.BundleRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetBundlesUseCaseFactory  : Function2<Scope, DefinitionParameters, GetBundlesUseCase> {
    /**
     * A scope lacking a BundleRepository definition makes scope.get throw before the constructor
     * runs.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetBundlesUseCase {
        return GetBundlesUseCase(scope.get<BundleRepository>())
    }
}
