/*
 * Builds the Compose wishlist view model. It reuses the same wishlist, cart, network, coroutine
 * and user id dependencies as WishListViewModelDefinition and adds use cases for fetching an
 * ebook, adding free ebooks to the library and purchasing without payment. It also adds an
 * observer of purchase success.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.ui.wishlist.WishlistComposeViewModel
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import co.obdedex.pinto.usecase.user.GetMyUserIdUseCase
import co.obdedex.pinto.usecase.wishlist.AddEbookToMyCartUseCase
import co.obdedex.pinto.usecase.wishlist.ClearMyWishListUseCase
import co.obdedex.pinto.usecase.wishlist.GetMyWishlistsUseCase
import co.obdedex.pinto.usecase.wishlist.RemoveEbookFromMyWishlistUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WishlistComposeViewModelDefinition :
    (Scope, DefinitionParameters) -> WishlistComposeViewModel {

    /**
     * Parameters are ignored. The constructor's getEbookUseCase slot is filled by
     * GetEbookUseCase2, and purchaseWithoutPayUseCase by PurchaseEbookWithoutPayUseCase, so
     * renaming either type changes what the scope must provide here. The Context comes from
     * androidContext, which requires that Koin was started with one. Any of the twelve lookups
     * failing aborts creation.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): WishlistComposeViewModel =
        WishlistComposeViewModel(
            getMyWishlistsUseCase = scope.get<GetMyWishlistsUseCase>(),
            addFreeEbookToLibraryUseCase = scope.get<AddFreeEbookToLibraryUseCase>(),
            getEbookUseCase = scope.get<GetEbookUseCase2>(),
            purchaseWithoutPayUseCase = scope.get<PurchaseEbookWithoutPayUseCase>(),
            addEbookToMyCartUseCase = scope.get<AddEbookToMyCartUseCase>(),
            removeEbookFromMyWishlistUseCase = scope.get<RemoveEbookFromMyWishlistUseCase>(),
            clearMyWishListUseCase = scope.get<ClearMyWishListUseCase>(),
            networkStateDelegateImpl = scope.get<NetworkStateDelegateImpl>(),
            coroutineProvider = scope.get<CorutineProvider>(),
            getMyUserIdUseCase = scope.get<GetMyUserIdUseCase>(),
            observePurchaseSuccessUseCase = scope.get<ObservePurchaseSuccessUseCase>(),
            context = scope.androidContext()
        )
}
