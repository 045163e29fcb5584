/*
 * Builds a ProductSetComposableViewModel from two caller-supplied strings and nineteen
 * collaborators resolved from the Koin scope. Those collaborators cover reading a product set and
 * its ebooks, bundles and upcoming items, wishlist edits, following sets and ebooks, free or
 * no-pay purchases, cart validation, and login and current-user state. The observe use cases for
 * purchase, login and follow success are injected alongside the actions that trigger those events,
 * so the view model can refresh after its own or other screens' actions.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.productset.ProductSetComposableViewModel
import co.obdedex.pinto.usecase.bundle.ValidateMyCartInfoUseCase
import co.obdedex.pinto.usecase.ebook.FollowEBooksUseCase
import co.obdedex.pinto.usecase.ebook.ObserveFollowSuccessUseCase
import co.obdedex.pinto.usecase.ebook.UnFollowEBooksUseCase
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.PurchaseBundleWithoutPayUseCase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.productset.FollowProductSetUseCase
import co.obdedex.pinto.usecase.productset.GetProductSetEbookBundlesUseCase
import co.obdedex.pinto.usecase.productset.GetProductSetItemsUseCase
import co.obdedex.pinto.usecase.productset.GetProductSetUseCase
import co.obdedex.pinto.usecase.productset.GetUpcomingProductSetItemsUseCase
import co.obdedex.pinto.usecase.productset.UnFollowProductSetUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import co.obdedex.pinto.usecase.wishlist.AddEbookToMyWishlistUseCase
import co.obdedex.pinto.usecase.wishlist.RemoveEbookFromMyWishlistUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModuleViewModelModule68 : Function2<Scope, DefinitionParameters, ProductSetComposableViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductSetComposableViewModel {
    // Parameters are positional. The first is taken as the product set id.
    val id: String = parameters.component1()
    // The second parameter is the title, so callers must supply both strings in this order or
    // resolution fails.
    val title: String = parameters.component2()
    // Nineteen scope lookups follow. Any type without a Koin definition makes construction fail,
    // and swapping two lines of the same declared type would not compile, but the order must still
    // match the constructor exactly.
    return ProductSetComposableViewModel(id, title,
        scope.get<GetProductSetUseCase>(),
        scope.get<GetProductSetEbookBundlesUseCase>(),
        scope.get<AddEbookToMyWishlistUseCase>(),
        scope.get<RemoveEbookFromMyWishlistUseCase>(),
        scope.get<GetIsLoginUseCase>(),
        scope.get<ValidateMyCartInfoUseCase>(),
        scope.get<FollowProductSetUseCase>(),
        scope.get<UnFollowProductSetUseCase>(),
        scope.get<AddFreeEbookToLibraryUseCase>(),
        scope.get<PurchaseEbookWithoutPayUseCase>(),
        scope.get<PurchaseBundleWithoutPayUseCase>(),
        scope.get<ObservePurchaseSuccessUseCase>(),
        scope.get<ObserveLoggedInUseCase>(),
        scope.get<FollowEBooksUseCase>(),
        scope.get<UnFollowEBooksUseCase>(),
        scope.get<ObserveFollowSuccessUseCase>(),
        scope.get<GetCurrentUserUseCase>(),
        scope.get<GetProductSetItemsUseCase>(),
        scope.get<GetUpcomingProductSetItemsUseCase>(),
        scope.get<CorutineProvider>())
  }
}
