/*
 * Builds an AccountSettingViewModel for Koin by taking its coroutine provider and four user use
 * cases out of the calling scope. The definition parameters are never read, so callers pass
 * nothing.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.accountsetting.AccountSettingViewModel
import co.obdedex.pinto.usecase.user.ConnectFacebookUseCase
import co.obdedex.pinto.usecase.user.DisconnectFacebookUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import co.obdedex.pinto.usecase.user.UpdateUserTableUserCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountSettingViewModelDefinition :
    (Scope, DefinitionParameters) -> AccountSettingViewModel {

    /**
     * Each scope.get resolves one constructor argument by its type. If the scope holds no
     * definition for any of these five types, Koin raises an error and no view model is created.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): AccountSettingViewModel =
        AccountSettingViewModel(
            corutineProvider = scope.get<CorutineProvider>(),
            getCurrentUserUseCase = scope.get<GetCurrentUserUseCase>(),
            connectFacebookUseCase = scope.get<ConnectFacebookUseCase>(),
            disconnectFacebookUseCase = scope.get<DisconnectFacebookUseCase>(),
            updateUserTableUserCase = scope.get<UpdateUserTableUserCase>()
        )
}
