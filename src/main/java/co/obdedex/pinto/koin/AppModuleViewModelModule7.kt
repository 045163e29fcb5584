/*
 * Builds a BundleDetailViewModel for one bundle id. It passes the Android context registered with
 * Koin, a network state delegate, and use cases to load the bundle and a limited list of its
 * ebooks. It also supplies use cases for no-pay purchase, cart validation, and login and user
 * state, plus observers of follow and purchase success.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.bundledetail.BundleDetailViewModel
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.usecase.bundle.GetBundleUseCase
import co.obdedex.pinto.usecase.bundle.GetEbookFromBundleIdLimit12ItemUseCase
import co.obdedex.pinto.usecase.bundle.ValidateMyCartInfoUseCase
import co.obdedex.pinto.usecase.ebook.ObserveFollowSuccessUseCase
import co.obdedex.pinto.usecase.library.PurchaseBundleWithoutPayUseCase
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModuleViewModelModule7 : Function2<Scope, DefinitionParameters, BundleDetailViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): BundleDetailViewModel {
    // The first definition parameter must be the bundle id as a String.
    val id: String = parameters.component1()
    // androidContext() needs a context to have been registered when Koin started, otherwise this
    // call fails before any use case is resolved.
    return BundleDetailViewModel(scope.androidContext(), id,
        scope.get<CorutineProvider>(),
        scope.get<NetworkStateDelegateImpl>(),
        scope.get<ObserveFollowSuccessUseCase>(),
        scope.get<ObservePurchaseSuccessUseCase>(),
        scope.get<GetBundleUseCase>(),
        scope.get<GetEbookFromBundleIdLimit12ItemUseCase>(),
        scope.get<PurchaseBundleWithoutPayUseCase>(),
        scope.get<ValidateMyCartInfoUseCase>(),
        scope.get<GetIsLoginUseCase>(),
        scope.get<GetCurrentUserUseCase>())
  }
}
