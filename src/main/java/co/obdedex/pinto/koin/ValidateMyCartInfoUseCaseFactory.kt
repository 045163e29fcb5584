/*
 * Builds a ValidateMyCartInfoUseCase on top of the BundleRepository resolved from the Koin scope
 * passed to invoke.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.bundle.ValidateMyCartInfoUseCase
import co.obdedex.repository.repo.bundle.BundleRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ValidateMyCartInfoUseCaseFactory  : Function2<Scope, DefinitionParameters, ValidateMyCartInfoUseCase> {
    /**
     * If the scope has no BundleRepository definition, get throws and the constructor is never
     * reached.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): ValidateMyCartInfoUseCase {
        return ValidateMyCartInfoUseCase(scope.get<BundleRepository>())
    }
}
