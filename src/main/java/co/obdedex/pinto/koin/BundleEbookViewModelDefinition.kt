/*
 * Builds a BundleEbookViewModel for Koin, taking the bundle id from the caller's parameters and
 * every other dependency from the scope. The object is itself the definition function, so a module
 * can register it directly, and each invoke creates a new view model.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.bundleebook.BundleEbookViewModel
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.usecase.bundle.GetEbookFromBundleIdUseCase
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BundleEbookViewModelDefinition :
    Function2<Scope, DefinitionParameters, BundleEbookViewModel> {
    /**
     * The bundle id is read by position as parameter 0 and must be a String. The context is Koin's
     * registered Android context. Every other argument is an unqualified lookup with no forwarded
     * parameters.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BundleEbookViewModel =
        BundleEbookViewModel(
            context = scope.androidContext(),
            bundleBookId = parameters.elementAt(0, String::class),
            coroutineProvider = scope.get(CorutineProvider::class, null, null),
            networkStateDelegateImpl = scope.get(NetworkStateDelegateImpl::class, null, null),
            getEbookFromBundleIdUseCase = scope.get(
                GetEbookFromBundleIdUseCase::class,
                null,
                null
            ),
            observePurchaseSuccessUseCase = scope.get(
                ObservePurchaseSuccessUseCase::class,
                null,
                null
            ),
            getIsLoginUseCase = scope.get(GetIsLoginUseCase::class, null, null)
        )
}
