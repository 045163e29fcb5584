/*
 * Builds an UpdateUserTableUserCase for Koin, resolving its one constructor dependency from the
 * given scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.UpdateUserTableUserCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UpdateUserTableUserCaseFactory : (Scope, DefinitionParameters) -> UpdateUserTableUserCase {
    /**
     * DefinitionParameters are unused, so values passed at injection time have no effect on the
     * result.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateUserTableUserCase = UpdateUserTableUserCase(scope.get())
}
