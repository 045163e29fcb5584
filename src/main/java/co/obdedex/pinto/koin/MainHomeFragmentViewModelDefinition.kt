/*
 * Builds a MainHomeFragmentViewModel for Koin from three dependencies that scope.get() resolves by
 * type. Any passed parameters are ignored.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.home.viewmodel.MainHomeFragmentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainHomeFragmentViewModelDefinition : Function2<Scope, DefinitionParameters, MainHomeFragmentViewModel> {
    override fun invoke(scope: Scope, paramHolder: DefinitionParameters): MainHomeFragmentViewModel = MainHomeFragmentViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
