/*
 * Builds UserProfileTabBundleViewModel for Koin. Unlike the simpler tabs, it also needs a
 * coroutine provider and a bundles use case, alongside the profile delegate and the
 * purchase-success observer.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabBundleViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserProfileTabBundleViewModelDefinition :
    Function2<Scope, DefinitionParameters, UserProfileTabBundleViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserProfileTabBundleViewModel {
        // Parameter index 0 must be the user id as a String. The four other arguments come from
        // the scope by type.
        return UserProfileTabBundleViewModel(
            userId = parameters.elementAt(0, String::class),
            coroutineProvider = scope.get(),
            userProfileDelegateImpl = scope.get(),
            getBundlesUseCase = scope.get(),
            observePurchaseSuccessUseCase = scope.get()
        )
    }
}
