package co.obdedex.pinto.koin

import co.obdedex.pinto.template.TemplateViewModel
import co.obdedex.pinto.ui.accountsetting.AccountSettingViewModel
import co.obdedex.pinto.ui.accountsetting.EditDisplayNameViewModel
import co.obdedex.pinto.ui.accountsetting.MainEditUserProfileViewModel
import co.obdedex.pinto.ui.accountsetting.MemberShipComposableViewModel
import co.obdedex.pinto.ui.accountsetting.fragment.EditEmailViewModel
import co.obdedex.pinto.ui.accountsetting.fragment.EditPasswordViewModel
import co.obdedex.pinto.ui.accountsetting.fragment.EditUsernameViewModel
import co.obdedex.pinto.ui.bookmark.PdfBookmarkViewModel
import co.obdedex.pinto.ui.bundledetail.BundleDetailViewModel
import co.obdedex.pinto.ui.bundleebook.BundleEbookViewModel
import co.obdedex.pinto.ui.deleteaccount.DeleteAccountViewModel
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableViewModel
import co.obdedex.pinto.ui.ebookdetail.bottomdialog.ShareAffiliateLinkViewModel
import co.obdedex.pinto.ui.epub.EpubViewModel
import co.obdedex.pinto.ui.explore.ExploreAllViewModel
import co.obdedex.pinto.ui.explore.ExploreBestSellerViewModel
import co.obdedex.pinto.ui.explore.ExploreFreeEbooksViewModel
import co.obdedex.pinto.ui.explore.ExploreListenerViewModel
import co.obdedex.pinto.ui.explore.ExploreNewEbooksViewModel
import co.obdedex.pinto.ui.explore.ExploreTrendingViewModel
import co.obdedex.pinto.ui.explore.ExploreViewModel
import co.obdedex.pinto.ui.explore.ExploreViewModelDelegateImpl
import co.obdedex.pinto.ui.explore.MainExploreViewModel
import co.obdedex.pinto.ui.handlesubscription.HandleSubscriptionComposableViewModel
import co.obdedex.pinto.ui.handlesubscription.detail.HandleSubscriptionDetailComposableViewModel
import co.obdedex.pinto.ui.home.MainListenerViewModel
import co.obdedex.pinto.ui.home.viewmodel.HomeListenerViewModel
import co.obdedex.pinto.ui.home.viewmodel.HomeViewModel
import co.obdedex.pinto.ui.home.viewmodel.MainHomeComposableFragmentViewModel
import co.obdedex.pinto.ui.home.viewmodel.MainHomeFragmentViewModel
import co.obdedex.pinto.ui.home.viewmodel.ProductSetFeedViewModel
import co.obdedex.pinto.ui.library.LibraryComposableViewModel
import co.obdedex.pinto.ui.library.LibrarySettingComposableViewModel
import co.obdedex.pinto.ui.login.viewmodel.LoginViewModel
import co.obdedex.pinto.ui.loginwithqr.LoginWithQrViewModel
import co.obdedex.pinto.ui.main.MainViewModel
import co.obdedex.pinto.ui.notification.NotificationComposableViewModel
import co.obdedex.pinto.ui.notification.NotificationListenerViewModel
import co.obdedex.pinto.ui.notification.NotificationViewModel
import co.obdedex.pinto.ui.productset.ProductSetComposableViewModel
import co.obdedex.pinto.ui.profile.ProfileViewModel
import co.obdedex.pinto.ui.purchase.PurchaseViewModel
import co.obdedex.pinto.ui.reader.PdfReaderViewModel
import co.obdedex.pinto.ui.redeem.RedeemComposableViewModel
import co.obdedex.pinto.ui.redeem.detail.RedeemDetailComposableViewModel
import co.obdedex.pinto.ui.register.viewmodel.RegisterViewModel
import co.obdedex.pinto.ui.resumepurchase.ResumePurchaseComposableViewModel
import co.obdedex.pinto.ui.review.AddReplyViewModel
import co.obdedex.pinto.ui.review.AddReviewViewModel
import co.obdedex.pinto.ui.review.EbookReviewToGetGCComposableViewModel
import co.obdedex.pinto.ui.review.ReviewViewModel
import co.obdedex.pinto.ui.search.ebook.SearchResultEbookViewModel
import co.obdedex.pinto.ui.search.main.SearchListenerViewModel
import co.obdedex.pinto.ui.search.main.SearchViewModel
import co.obdedex.pinto.ui.search.user.SearchResultUserViewModel
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.ui.suggestion.AddToWishListDialogViewModel
import co.obdedex.pinto.ui.term.TermAndConViewModel
import co.obdedex.pinto.ui.transactionhistory.TransactionHistoryComposableViewModel
import co.obdedex.pinto.ui.transactionhistory.TransactionHistoryViewModel
import co.obdedex.pinto.ui.transactionhistory.detail.TransactionDetailComposableViewModel
import co.obdedex.pinto.ui.transactionhistory.detail.TransactionDetailViewModel
import co.obdedex.pinto.ui.upcoming.UpcomingComposableViewModel
import co.obdedex.pinto.ui.userprofile.UserProfileListenerViewModel
import co.obdedex.pinto.ui.userprofile.UserProfileViewModel
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileDelegateImpl
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabAllViewModel
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabBestSellerViewModel
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabBundleViewModel
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabNewEbookViewModel
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabProductSetViewModel
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabPromotionViewModel
import co.obdedex.pinto.ui.wishlist.WishListViewModel
import co.obdedex.pinto.ui.wishlist.WishlistComposeViewModel
import co.obdedex.pinto.view.deeplink.HandlerDeepLinkViewModel
import co.obdedex.pinto.view.viewmodel.LoadingContentViewModel
import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryItemViewModel
import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryListenerViewModel
import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module that registers every screen view model and the UI delegates. Each entry runs its
 * no-argument constructor, so adding a constructor parameter means changing its lambda here as
 * well, usually to pull the value with get(). Koin keeps only one definition per type unless the
 * definitions are given names, so a class must appear once in this module.
 */
val viewModelModule = module {
    // A viewModel definition hands its instance to the Android ViewModelStore of the requesting
    // activity, fragment or navigation entry. The same owner gets the same instance back across
    // configuration changes, and the instance is cleared when that owner is destroyed. Two
    // different owners asking for the same class each get their own copy.
    viewModel { MainViewModel() }
    viewModel { ProfileViewModel() }
    viewModel { AccountSettingViewModel() }
    viewModel { LoginViewModel() }
    viewModel { LoginWithQrViewModel() }
    viewModel { EbookDetailComposableViewModel() }
    viewModel { BundleDetailViewModel() }
    viewModel { BundleEbookViewModel() }
    viewModel { LibraryComposableViewModel() }
    viewModel { EpubViewModel() }
    viewModel { AddToWishListDialogViewModel() }
    viewModel { AddReviewViewModel() }
    viewModel { PdfReaderViewModel() }
    viewModel { AddReplyViewModel() }
    viewModel { ExploreViewModel() }
    viewModel { MainExploreViewModel() }
    viewModel { ExploreBestSellerViewModel() }
    viewModel { ExploreTrendingViewModel() }
    viewModel { ExploreAllViewModel() }
    viewModel { ExploreNewEbooksViewModel() }
    viewModel { ExploreFreeEbooksViewModel() }
    // Delegates are plain factories, not view models
    factory { ExploreViewModelDelegateImpl() }
    // A factory definition builds a new object on every resolution and nothing keeps it. Two view
    // models that each resolve this delegate never share its state. Turning it into single would
    // make that state shared by the whole app for the life of the Koin container.
    factory { NetworkStateDelegateImpl() }
    viewModel { LoadingContentViewModel() }
    viewModel { WishListViewModel() }
    viewModel { WishlistComposeViewModel() }
    viewModel { TransactionHistoryViewModel() }
    viewModel { TransactionHistoryComposableViewModel() }
    viewModel { TermAndConViewModel() }
    viewModel { TransactionDetailViewModel() }
    viewModel { TransactionDetailComposableViewModel() }
    viewModel { SearchViewModel() }
    viewModel { SearchResultEbookViewModel() }
    viewModel { SearchResultUserViewModel() }
    // The three search filter category view models are separate types with separate definitions.
    // Resolving one never yields another. Screens that need to share one instance have to request
    // it from the same ViewModelStore owner, such as the activity.
    viewModel { SearchFilterCategoryViewModel() }
    viewModel { SearchFilterCategoryItemViewModel() }
    viewModel { SearchFilterCategoryListenerViewModel() }
    viewModel { SearchListenerViewModel() }
    viewModel { PdfBookmarkViewModel() }
    viewModel { RegisterViewModel() }
    viewModel { MainEditUserProfileViewModel() }
    viewModel { EditEmailViewModel() }
    viewModel { EditPasswordViewModel() }
    viewModel { EditUsernameViewModel() }
    viewModel { EditDisplayNameViewModel() }
    viewModel { MainHomeFragmentViewModel() }
    viewModel { MainHomeComposableFragmentViewModel() }
    viewModel { HomeViewModel() }
    viewModel { UserProfileViewModel() }
    viewModel { UserProfileTabAllViewModel() }
    viewModel { UserProfileTabBestSellerViewModel() }
    viewModel { UserProfileTabNewEbookViewModel() }
    viewModel { UserProfileTabPromotionViewModel() }
    viewModel { UserProfileTabBundleViewModel() }
    viewModel { UserProfileTabProductSetViewModel() }
    // UserProfileDelegateImpl is a factory like the other delegates, so each user profile tab view
    // model that receives it gets a fresh object. Any state that must be seen across tabs cannot
    // live in this delegate.
    factory { UserProfileDelegateImpl() }
    // Listener view models are plain viewModel definitions too. They carry events between screens
    // only when both sides resolve them from the same owner, because a different owner gets a
    // separate instance.
    viewModel { UserProfileListenerViewModel() }
    viewModel { PurchaseViewModel() }
    viewModel { DeleteAccountViewModel() }
    viewModel { HandlerDeepLinkViewModel() }
    viewModel { HomeListenerViewModel() }
    viewModel { MainListenerViewModel() }
    // TemplateViewModel is resolved like any other screen view model. Removing this line makes any
    // lookup of it fail with a Koin definition error at runtime, not at compile time.
    viewModel { TemplateViewModel() }
    viewModel { NotificationViewModel() }
    viewModel { NotificationComposableViewModel() }
    viewModel { NotificationListenerViewModel() }
    viewModel { ExploreListenerViewModel() }
    viewModel { ProductSetComposableViewModel() }
    viewModel { ProductSetFeedViewModel() }
    viewModel { ReviewViewModel() }
    viewModel { RedeemComposableViewModel() }
    viewModel { RedeemDetailComposableViewModel() }
    viewModel { ResumePurchaseComposableViewModel() }
    viewModel { EbookReviewToGetGCComposableViewModel() }
    viewModel { UpcomingComposableViewModel() }
    viewModel { MemberShipComposableViewModel() }
    viewModel { LibrarySettingComposableViewModel() }
    viewModel { HandleSubscriptionComposableViewModel() }
    viewModel { ShareAffiliateLinkViewModel() }
    // Koin validates definitions only when they are resolved. A view model whose constructor
    // throws fails at the moment its screen first asks for it, not when this module loads.
    viewModel { HandleSubscriptionDetailComposableViewModel() }
}
