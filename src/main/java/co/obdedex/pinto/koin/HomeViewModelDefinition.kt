/*
 * Builds a HomeViewModel for Koin. It reads a String from definition parameter index 0 and
 * resolves two dependencies from the scope by type.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.home.viewmodel.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
    override fun invoke(scope: Scope, paramHolder: DefinitionParameters): HomeViewModel = HomeViewModel(
            paramHolder.elementAt<String>(0, String::class),
            scope.get(),
            scope.get())
}
