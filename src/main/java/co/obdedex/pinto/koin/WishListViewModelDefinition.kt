/*
 * Creates WishListViewModel from the scope. It needs the wishlist read, add-to-cart, remove and
 * clear use cases, the shared network state delegate, the coroutine provider and the current user
 * id use case. It also receives the application Context.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.ui.wishlist.WishListViewModel
import co.obdedex.pinto.usecase.user.GetMyUserIdUseCase
import co.obdedex.pinto.usecase.wishlist.AddEbookToMyCartUseCase
import co.obdedex.pinto.usecase.wishlist.ClearMyWishListUseCase
import co.obdedex.pinto.usecase.wishlist.GetMyWishlistsUseCase
import co.obdedex.pinto.usecase.wishlist.RemoveEbookFromMyWishlistUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WishListViewModelDefinition : (Scope, DefinitionParameters) -> WishListViewModel {
    /**
     * scope.androidContext() returns the Android Context registered when Koin was started. If Koin
     * was started without androidContext, this lookup fails, so this definition works only in an
     * Android-configured Koin setup.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): WishListViewModel =
        WishListViewModel(
            getMyWishlistsUseCase = scope.get<GetMyWishlistsUseCase>(),
            addEbookToMyCartUseCase = scope.get<AddEbookToMyCartUseCase>(),
            removeEbookFromMyWishlistUseCase = scope.get<RemoveEbookFromMyWishlistUseCase>(),
            clearMyWishListUseCase = scope.get<ClearMyWishListUseCase>(),
            networkStateDelegateImpl = scope.get<NetworkStateDelegateImpl>(),
            coroutineProvider = scope.get<CorutineProvider>(),
            getMyUserIdUseCase = scope.get<GetMyUserIdUseCase>(),
            context = scope.androidContext()
        )
}
