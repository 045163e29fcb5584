/*
 * Builds UserProfileTabPromotionViewModel for Koin from the caller's user id together with the
 * profile delegate and purchase-success observer resolved from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabPromotionViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserProfileTabPromotionViewModelDefinition :
    Function2<Scope, DefinitionParameters, UserProfileTabPromotionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserProfileTabPromotionViewModel {
        // Parameter index 0 is read as a String user id, and nothing else is taken from the
        // parameters.
        return UserProfileTabPromotionViewModel(
            userId = parameters.elementAt(0, String::class),
            userProfileDelegateImpl = scope.get(),
            observePurchaseSuccessUseCase = scope.get()
        )
    }
}
