/*
 * Builds a LoginViewModel for Koin from seven scope-resolved dependencies. It reads nothing from
 * paramHolder, so any parameters a caller passes are ignored.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.login.viewmodel.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {
    override fun invoke(scope: Scope, paramHolder: DefinitionParameters): LoginViewModel = LoginViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get())
}
