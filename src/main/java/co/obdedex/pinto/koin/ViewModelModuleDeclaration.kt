/*
 * Declares how the app's view models and UI delegates are built for Koin, so screens can get them
 * by type instead of building them. Most entries pass a ready definition object. The inline
 * entries near the end build their class directly and take their arguments from the same Koin
 * graph. Nothing is created here: each definition runs only when something first asks Koin for its
 * type.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.template.TemplateViewModel
import co.obdedex.pinto.ui.deleteaccount.DeleteAccountViewModel
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableViewModel
import co.obdedex.pinto.ui.home.MainListenerViewModel
import co.obdedex.pinto.ui.home.viewmodel.HomeListenerViewModel
import co.obdedex.pinto.ui.purchase.PurchaseViewModel
import co.obdedex.pinto.view.deeplink.HandlerDeepLinkViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Registers the screen view models (viewModel) and the UI delegates (factory) on the module;
 * each entry hands Koin the definition object that builds it.
 */
internal class ViewModelModuleDeclaration : Function1<Module, Unit> {
    /**
     * Registering only records each definition. Its dependencies are looked up when the definition
     * runs, not when it is declared, so the order of these lines does not matter to resolution.
     * Because the class is a (Module) -> Unit, an instance can serve as a module's declaration
     * block.
     */
    override fun invoke(module: Module) {
        // A viewModel definition gives one instance per ViewModelStoreOwner (activity, fragment or
        // navigation entry). That instance survives configuration changes and is cleared with its
        // owner.
        module.viewModel(definition = MainViewModelFactory)
        module.viewModel(definition = ProfileViewModelDefinition)
        module.viewModel(definition = AccountSettingViewModelDefinition)
        module.viewModel(definition = LoginViewModelDefinition)
        module.viewModel(definition = LoginWithQrViewModelDefinition)
        module.viewModel(definition = EbookDetailComposableViewModelDefinition)
        module.viewModel(definition = AppModuleViewModelModule7)
        module.viewModel(definition = BundleEbookViewModelDefinition)
        module.viewModel(definition = LibraryComposableViewModelDefinition)
        module.viewModel(definition = EpubViewModelFactory)
        module.viewModel(definition = AddToWishListDialogViewModelFactory)
        module.viewModel(definition = AddReviewViewModelFactory)
        module.viewModel(definition = PdfReaderViewModelDefinition)
        module.viewModel(definition = AddReplyViewModelDefinition)
        module.viewModel(definition = ExploreViewModelDefinition)
        module.viewModel(definition = MainExploreViewModelDefinition)
        module.viewModel(definition = ExploreBestSellerViewModelDefinition)
        module.viewModel(definition = ExploreTrendingViewModelDefinition)
        module.viewModel(definition = ExploreAllViewModelDefinition)
        module.viewModel(definition = ExploreNewEbooksViewModelDefinition)
        module.viewModel(definition = ExploreFreeEbooksViewModelDefinition)
        // Unlike viewModel, factory builds a fresh instance on every injection and keeps none, so
        // each consumer of this delegate gets its own copy.
        module.factory(definition = ExploreViewModelDelegateDefinition)
        module.factory(definition = NetworkStateDelegateDefinition)
        module.viewModel(definition = LoadingContentViewModelDefinition)
        module.viewModel(definition = WishListViewModelDefinition)
        module.viewModel(definition = WishlistComposeViewModelDefinition)
        module.viewModel(definition = TransactionHistoryViewModelDefinition)
        module.viewModel(definition = TransactionHistoryComposableViewModelDefinition)
        module.viewModel(definition = TermAndConViewModelDefinition)
        module.viewModel(definition = AppModuleViewModelModule30)
        module.viewModel(definition = AppModuleViewModelModule31)
        module.viewModel(definition = AppModuleViewModelModule32)
        module.viewModel(definition = AppModuleViewModelModule33)
        module.viewModel(definition = AppModuleViewModelModule34)
        module.viewModel(definition = AppModuleViewModelModule35)
        module.viewModel(definition = AppModuleViewModelModule36)
        module.viewModel(definition = AppModuleViewModelModule37)
        module.viewModel(definition = AppModuleViewModelModule38)
        module.viewModel(definition = AppModuleViewModelModule39)
        module.viewModel(definition = RegisterViewModelDefinition)
        module.viewModel(definition = MainEditUserProfileViewModelDefinition)
        module.viewModel(definition = EditEmailViewModelDefinition)
        module.viewModel(definition = EditPasswordViewModelDefinition)
        module.viewModel(definition = EditUsernameViewModelDefinition)
        module.viewModel(definition = EditDisplayNameViewModelDefinition)
        module.viewModel(definition = MainHomeFragmentViewModelDefinition)
        module.viewModel(definition = MainHomeComposableFragmentViewModelDefinition)
        module.viewModel(definition = HomeViewModelDefinition)
        module.viewModel(definition = UserProfileViewModelDefinition)
        module.viewModel(definition = UserProfileTabAllViewModelDefinition)
        module.viewModel(definition = UserProfileTabBestSellerViewModelDefinition)
        module.viewModel(definition = UserProfileTabNewEbookViewModelDefinition)
        module.viewModel(definition = UserProfileTabPromotionViewModelDefinition)
        module.viewModel(definition = UserProfileTabBundleViewModelDefinition)
        module.viewModel(definition = UserProfileTabProductSetViewModelDefinition)
        // This is also a factory, so each consumer gets a separate delegate rather than one kept
        // in a view model store.
        module.factory(definition = UserProfileDelegateImplDefinition)
        module.viewModel(definition = UserProfileListenerViewModelDefinition)
        // androidContext() returns the Context given to Koin at start and fails if none was given.
        // Each get() is resolved by the type of the constructor parameter in its place. A new
        // constructor parameter needs another get() here, and a type with no definition in the
        // graph makes creation fail at runtime.
        module.viewModel { PurchaseViewModel(androidContext(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The same pattern with four dependencies, each looked up by type when a screen first asks
        // for this view model.
        module.viewModel { DeleteAccountViewModel(get(), get(), get(), get()) }
        // These four have no constructor dependencies. Registering them still lets screens get
        // them through Koin with one instance per owner.
        module.viewModel { HandlerDeepLinkViewModel() }
        module.viewModel { HomeListenerViewModel() }
        module.viewModel { MainListenerViewModel() }
        module.viewModel { TemplateViewModel() }
        // Each object passed as definition is itself the lambda Koin calls with the scope and
        // parameters to build the instance.
        module.viewModel(definition = AppModuleViewModelModule64)
        module.viewModel(definition = AppModuleViewModelModule65)
        module.viewModel(definition = AppModuleViewModelModule66)
        module.viewModel(definition = AppModuleViewModelModule67)
        module.viewModel(definition = AppModuleViewModelModule68)
        module.viewModel(definition = AppModuleViewModelModule69)
        module.viewModel(definition = AppModuleViewModelModule70)
        module.viewModel(definition = RedeemComposableViewModelDefinition)
        module.viewModel(definition = RedeemDetailComposableViewModelDefinition)
        module.viewModel(definition = ResumePurchaseComposableViewModelDefinition)
        module.viewModel(definition = EbookReviewToGetGCComposableViewModelDefinition)
        module.viewModel(definition = UpcomingComposableViewModelDefinition)
        module.viewModel(definition = MemberShipComposableViewModelDefinition)
        module.viewModel(definition = LibrarySettingComposableViewModelDefinition)
        module.viewModel(definition = HandleSubscriptionComposableViewModelDefinition)
        module.viewModel(definition = ShareAffiliateLinkViewModelDefinition)
        module.viewModel(definition = HandleSubscriptionDetailComposableViewModelDefinition)
    }
}
