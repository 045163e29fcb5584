/*
 * Creates a CheckPasswordAndConfirmPasswordUseCase for Koin with no constructor arguments,
 * ignoring both the scope and any definition parameters the caller passes.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.accountsettting.CheckPasswordAndConfirmPasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckPasswordAndConfirmPasswordUseCaseFactory : Function2<Scope, DefinitionParameters, CheckPasswordAndConfirmPasswordUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckPasswordAndConfirmPasswordUseCase {

        return CheckPasswordAndConfirmPasswordUseCase()
    }
}
