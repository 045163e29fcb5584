/*
 * Builds UserProfileTabAllViewModel for Koin from a user id supplied by the caller, plus the
 * profile delegate and the purchase-success observer taken from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabAllViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserProfileTabAllViewModelDefinition :
    Function2<Scope, DefinitionParameters, UserProfileTabAllViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserProfileTabAllViewModel {
        // Only index 0 is read, and it must hold a String, so the requester has to pass the user
        // id first.
        return UserProfileTabAllViewModel(
            userId = parameters.elementAt(0, String::class),
            userProfileDelegateImpl = scope.get(),
            observePurchaseSuccessUseCase = scope.get()
        )
    }
}
