/*
 * Builds UserProfileTabProductSetViewModel for Koin. This tab takes no purchase-success observer.
 * Instead it gets the use cases for following, unfollowing and loading feed product sets, plus a
 * coroutine provider and the profile delegate.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabProductSetViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserProfileTabProductSetViewModelDefinition :
    Function2<Scope, DefinitionParameters, UserProfileTabProductSetViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserProfileTabProductSetViewModel {
        // Only the user id is caller-supplied, at index 0 and typed String. The other five
        // arguments are resolved from the scope.
        return UserProfileTabProductSetViewModel(
            userId = parameters.elementAt(0, String::class),
            coroutineProvider = scope.get(),
            userProfileDelegateImpl = scope.get(),
            followProductSetUseCase = scope.get(),
            unFollowProductSetUseCase = scope.get(),
            getFeedItemProductSetsUseCase = scope.get()
        )
    }
}
