/*
 * Creates a CheckEmailValidateUseCase for Koin with no dependencies, so both the scope and the
 * definition parameters go unused.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.accountsettting.CheckEmailValidateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckEmailValidateUseCaseFactory : Function2<Scope, DefinitionParameters, CheckEmailValidateUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckEmailValidateUseCase {

        return CheckEmailValidateUseCase()
    }
}
