/*
 * Builds UserProfileDelegateImpl for Koin. The explore use case, the network state delegate and
 * the coroutine provider are all resolved from the scope by type, and the definition parameters
 * are never read.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileDelegateImpl


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserProfileDelegateImplDefinition :
    Function2<Scope, DefinitionParameters, UserProfileDelegateImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserProfileDelegateImpl {
        return UserProfileDelegateImpl(
            getEbooksExploreUseCase = scope.get(),
            networkStateDelegateImpl = scope.get(),
            coroutineProvider = scope.get()
        )
    }
}
