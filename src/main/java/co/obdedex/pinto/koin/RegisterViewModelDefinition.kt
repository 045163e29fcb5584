/*
 * Builds a RegisterViewModel for Koin by resolving all six constructor dependencies from the scope
 * by type. It reads nothing from paramHolder.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.register.viewmodel.RegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterViewModelDefinition : Function2<Scope, DefinitionParameters, RegisterViewModel> {
    override fun invoke(scope: Scope, paramHolder: DefinitionParameters): RegisterViewModel = RegisterViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
    )
}
