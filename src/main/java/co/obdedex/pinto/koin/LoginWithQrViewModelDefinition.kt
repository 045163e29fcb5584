/*
 * Builds a LoginWithQrViewModel for Koin, taking its single QR login use case from the scope by
 * type and ignoring the definition parameters.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.loginwithqr.LoginWithQrViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginWithQrViewModelDefinition :
    Function2<Scope, DefinitionParameters, LoginWithQrViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginWithQrViewModel {
        return LoginWithQrViewModel(
            loginWithQRUseCase = scope.get()
        )
    }
}
