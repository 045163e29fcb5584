/*
 * Builds a MainEditUserProfileViewModel for Koin. Both constructor arguments come from
 * scope.get(), and the definition parameters are ignored.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.accountsetting.MainEditUserProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainEditUserProfileViewModelDefinition : Function2<Scope, DefinitionParameters, MainEditUserProfileViewModel> {
    override fun invoke(scope: Scope, paramHolder: DefinitionParameters): MainEditUserProfileViewModel = MainEditUserProfileViewModel(
            scope.get(),
            scope.get()
    )
}
