/*
 * Builds UserProfileTabBestSellerViewModel for Koin. It mixes one caller-supplied value with two
 * scope-resolved dependencies: the shared profile delegate and the purchase-success observer.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabBestSellerViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserProfileTabBestSellerViewModelDefinition :
    Function2<Scope, DefinitionParameters, UserProfileTabBestSellerViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserProfileTabBestSellerViewModel {
        // The user id comes from parameter index 0 as a String, and any further parameters are
        // ignored.
        return UserProfileTabBestSellerViewModel(
            userId = parameters.elementAt(0, String::class),
            userProfileDelegateImpl = scope.get(),
            observePurchaseSuccessUseCase = scope.get()
        )
    }
}
