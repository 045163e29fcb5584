/*
 * Builds UserProfileTabNewEbookViewModel for Koin, pairing the caller's user id with the scope's
 * profile delegate and purchase-success observer.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabNewEbookViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserProfileTabNewEbookViewModelDefinition :
    Function2<Scope, DefinitionParameters, UserProfileTabNewEbookViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserProfileTabNewEbookViewModel {
        // elementAt(0, String::class) reads the first definition parameter, so injection sites
        // must supply the user id there as a String.
        return UserProfileTabNewEbookViewModel(
            userId = parameters.elementAt(0, String::class),
            userProfileDelegateImpl = scope.get(),
            observePurchaseSuccessUseCase = scope.get()
        )
    }
}
