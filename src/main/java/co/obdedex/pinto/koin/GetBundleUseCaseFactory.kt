/*
 * Produces a GetBundleUseCase wired to the BundleRepository that the given Koin scope resolves.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.bundle.GetBundleUseCase
import co.obdedex.repository.repo.bundle.BundleRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetBundleUseCaseFactory  : Function2<Scope, DefinitionParameters, GetBundleUseCase> {
    /**
     * The repository lookup happens on every call, so each invocation yields a new use case built
     * with whatever the scope returns at that moment.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetBundleUseCase {
        return GetBundleUseCase(scope.get<BundleRepository>())
    }
}
