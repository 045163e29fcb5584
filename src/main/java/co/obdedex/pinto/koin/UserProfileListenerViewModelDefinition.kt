/*
 * Gives Koin a factory for UserProfileListenerViewModel, which takes no constructor arguments, so
 * neither the scope nor the parameters are touched.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.userprofile.UserProfileListenerViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserProfileListenerViewModelDefinition :
    Function2<Scope, DefinitionParameters, UserProfileListenerViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserProfileListenerViewModel {
        return UserProfileListenerViewModel()
    }
}
