/*
 * Declares two Koin modules that tell the dependency container how to build the app's use cases,
 * screen view models and a few delegate objects, each by calling a no-argument constructor.
 * usecaseModule registers every entry with factory, so each resolution runs the lambda again and
 * returns a fresh object that no other caller shares. viewModelModule registers screen state
 * holders with viewModel, whose instances Koin stores per ViewModelStoreOwner, and three delegate
 * implementations with factory. No entry passes another definition into a constructor, so neither
 * module declares links between its entries and the order of lines carries no meaning. Both take
 * effect only once they are handed to Koin's modules(...) at startup; resolving any of these types
 * before that fails because Koin finds no definition.
 */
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
import co.obdedex.pinto.usecase.accountsettting.CheckEmailValidateUseCase
import co.obdedex.pinto.usecase.accountsettting.CheckPasswordAndConfirmPasswordUseCase
import co.obdedex.pinto.usecase.bookmark.AddBookmarkUseCase
import co.obdedex.pinto.usecase.bookmark.GetBookmarkPdfByEbookIdUseCase
import co.obdedex.pinto.usecase.bookmark.GetEpubBookmarkByEbookIdUseCase
import co.obdedex.pinto.usecase.bookmark.SyncBookmarkUseCase
import co.obdedex.pinto.usecase.bookmark.UpdateBookmarkUseCase
import co.obdedex.pinto.usecase.bookmark.UpdateTitleBookmarkUseCase
import co.obdedex.pinto.usecase.bundle.GetBundleUseCase
import co.obdedex.pinto.usecase.bundle.GetBundlesUseCase
import co.obdedex.pinto.usecase.bundle.GetEbookFromBundleIdLimit12ItemUseCase
import co.obdedex.pinto.usecase.bundle.GetEbookFromBundleIdUseCase
import co.obdedex.pinto.usecase.bundle.ValidateMyCartInfoUseCase
import co.obdedex.pinto.usecase.ebook.CreateEbookSamplefileUseCase
import co.obdedex.pinto.usecase.ebook.FollowEBooksUseCase
import co.obdedex.pinto.usecase.ebook.GetEBookFormDBUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookEbookBundleUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookReviewsUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookSubscriptionTitlePackagesUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.ebook.GetNextEbookUseCase
import co.obdedex.pinto.usecase.ebook.GetNextEbookWithProductSetIdWithItemOrderUseCase
import co.obdedex.pinto.usecase.ebook.GetNextEbookWithProductSetIdWithItemVolUseCase
import co.obdedex.pinto.usecase.ebook.GetSuggestionEbookUseCase
import co.obdedex.pinto.usecase.ebook.GetUpcomingEBooksUseCase
import co.obdedex.pinto.usecase.ebook.ObserveFollowSuccessUseCase
import co.obdedex.pinto.usecase.ebook.RestoreArchivedBookToLibraryUseCase
import co.obdedex.pinto.usecase.ebook.UnFollowEBooksUseCase
import co.obdedex.pinto.usecase.ebook.UpdateFileTypeEBookFormDBUseCase
import co.obdedex.pinto.usecase.ebook.UpsertEbookViewUseCase
import co.obdedex.pinto.usecase.explore.GetEbooksExploreUseCase
import co.obdedex.pinto.usecase.explore.GetExploreCategoriesUseCase
import co.obdedex.pinto.usecase.explore.GetExploreCategoryUseCase
import co.obdedex.pinto.usecase.home.GetFeedTabOptionsUseCase
import co.obdedex.pinto.usecase.home.GetFeedUseCase
import co.obdedex.pinto.usecase.library.AddEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.DownloadLibraryCountUseCase
import co.obdedex.pinto.usecase.library.DownloadLibraryUseCase
import co.obdedex.pinto.usecase.library.DownloadSingleItemLibraryUsecase
import co.obdedex.pinto.usecase.library.GetNeedSyncLibraryUseCase
import co.obdedex.pinto.usecase.library.InsertLibraryUsecase
import co.obdedex.pinto.usecase.library.InsertSingleitemLibraryUsecase
import co.obdedex.pinto.usecase.library.PurchaseBundleWithoutPayUseCase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.usecase.library.RemoveEbookFormLibraryUseCase
import co.obdedex.pinto.usecase.library.SelectLibraryNeedSyncUseCase
import co.obdedex.pinto.usecase.library.SelectLibraryUseCase
import co.obdedex.pinto.usecase.library.SelectSingleItemLibraryUseCase
import co.obdedex.pinto.usecase.library.SelectTagCloudLibraryUseCase
import co.obdedex.pinto.usecase.library.SetEbookDeletedStatusUseCase
import co.obdedex.pinto.usecase.library.UploadLibraryUseCase
import co.obdedex.pinto.usecase.library.prodset.GetLibraryWithProdSetUseCase
import co.obdedex.pinto.usecase.library.prodset.SetAllEbookInProductsetDeletedStatusUseCase
import co.obdedex.pinto.usecase.login.CheckRegisteredFacebookByToken
import co.obdedex.pinto.usecase.login.ForgetPasswordUseCase
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.pinto.usecase.login.LoginWithFacebookUseCase
import co.obdedex.pinto.usecase.login.LoginWithPasswordUseCase
import co.obdedex.pinto.usecase.login.LoginWithQRUseCase
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.network.GetIsOnlineUseCase
import co.obdedex.pinto.usecase.network.ObserveNetworkStateUseCase
import co.obdedex.pinto.usecase.notification.GetNotificationBadgeUseCase
import co.obdedex.pinto.usecase.notification.GetNotificationTabUseCase
import co.obdedex.pinto.usecase.notification.GetNotificationUseCase
import co.obdedex.pinto.usecase.notification.MarkAsReedNotificationTabUseCase
import co.obdedex.pinto.usecase.notification.MarkAsReedNotificationUseCase
import co.obdedex.pinto.usecase.product.GenerateShortLinkUseCase
import co.obdedex.pinto.usecase.productset.FollowProductSetUseCase
import co.obdedex.pinto.usecase.productset.GetAllProductSetItemsUseCase
import co.obdedex.pinto.usecase.productset.GetAllUpcomingProductSetItemsUseCase
import co.obdedex.pinto.usecase.productset.GetFeedItemProductSetsUseCase
import co.obdedex.pinto.usecase.productset.GetProductSetEbookBundlesUseCase
import co.obdedex.pinto.usecase.productset.GetProductSetItemsUseCase
import co.obdedex.pinto.usecase.productset.GetProductSetUseCase
import co.obdedex.pinto.usecase.productset.GetUpcomingProductSetItemsUseCase
import co.obdedex.pinto.usecase.productset.UnFollowProductSetUseCase
import co.obdedex.pinto.usecase.purchase.CancelPurchaseTransactionUseCase
import co.obdedex.pinto.usecase.purchase.CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase
import co.obdedex.pinto.usecase.purchase.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2UseCase
import co.obdedex.pinto.usecase.purchase.GetBookPurchaseTransactionUseCase
import co.obdedex.pinto.usecase.purchase.GetBundlePurchaseTransactionUseCase
import co.obdedex.pinto.usecase.purchase.GetMyBundlePurchaseTransactionUseCase
import co.obdedex.pinto.usecase.purchase.GetMyEbookPurchaseTransactionUseCase
import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionDetailsUseCase
import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionsUseCase
import co.obdedex.pinto.usecase.purchase.GetMySubscriptionTransactionsUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import co.obdedex.pinto.usecase.purchase.PurchaseProductUseCase
import co.obdedex.pinto.usecase.purchase.RefundMyGooglePurchaseTransactionByReceiptUseCase
import co.obdedex.pinto.usecase.purchase.subscription.GetPurchaseSubscriptionUseCase
import co.obdedex.pinto.usecase.purchase.subscription.SubscriptionProductUseCase
import co.obdedex.pinto.usecase.redeem.GetAllMyGiftVoucherRedemptionItemsUseCase
import co.obdedex.pinto.usecase.redeem.GetMyGiftVoucherRedemptionsUseCase
import co.obdedex.pinto.usecase.redeem.GetMyRefillTransactionsUseCase
import co.obdedex.pinto.usecase.redeem.RedeemGiftVoucherUseCase
import co.obdedex.pinto.usecase.redeem.RedeemGoldCoinUseCase
import co.obdedex.pinto.usecase.register.CheckUsedRegisterUserUseCase
import co.obdedex.pinto.usecase.register.RegisterWithEmailUseCase
import co.obdedex.pinto.usecase.register.ResendEmailVerifyUseCase
import co.obdedex.pinto.usecase.register.ValidationEmailUseCase
import co.obdedex.pinto.usecase.register.ValidationPasswordUseCase
import co.obdedex.pinto.usecase.register.ValidationUserNameUseCase
import co.obdedex.pinto.usecase.review.AddReviewReplyUseCase
import co.obdedex.pinto.usecase.review.AddReviewUseCase
import co.obdedex.pinto.usecase.review.DeleteReviewReplyUseCase
import co.obdedex.pinto.usecase.review.DeleteReviewUseCase
import co.obdedex.pinto.usecase.review.DryRunEditEbookReviewReplyUseCase
import co.obdedex.pinto.usecase.review.DryRunEditEbookReviewUseCase
import co.obdedex.pinto.usecase.review.EditReviewReplyUseCase
import co.obdedex.pinto.usecase.review.EditReviewUseCase
import co.obdedex.pinto.usecase.review.GetCurrentEbookReviewCampaignUseCase
import co.obdedex.pinto.usecase.review.GetMyReviewUseCase
import co.obdedex.pinto.usecase.review.GetRemainingReviewUseCase
import co.obdedex.pinto.usecase.review.GetReviewedUseCase
import co.obdedex.pinto.usecase.review.GetReviewsListUseCase
import co.obdedex.pinto.usecase.review.LikeReplyReviewUseCase
import co.obdedex.pinto.usecase.review.LikeReviewUseCase
import co.obdedex.pinto.usecase.review.UnlikeReplyReviewUseCase
import co.obdedex.pinto.usecase.review.UnlikeReviewUseCase
import co.obdedex.pinto.usecase.search.ClearSearchHistoriesFromDbUseCase
import co.obdedex.pinto.usecase.search.ClearSearchHistoriesUseCase
import co.obdedex.pinto.usecase.search.DeleteSearchHistoryFromDbUseCase
import co.obdedex.pinto.usecase.search.DeleteSearchHistoryUseCase
import co.obdedex.pinto.usecase.search.GetSearchEbookUseCase
import co.obdedex.pinto.usecase.search.GetSearchHistoriesUseCase
import co.obdedex.pinto.usecase.search.GetSearchHistoryFromDbUseCase
import co.obdedex.pinto.usecase.search.GetSearchSuggestionsUseCase
import co.obdedex.pinto.usecase.search.GetSearchTagSuggestionUseCase
import co.obdedex.pinto.usecase.search.user.GetSearchUserUseCase
import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitleClaimedHistoriesUseCase
import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitleUseCase
import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitlesUseCase
import co.obdedex.pinto.usecase.user.AcceptRegulationListUseCase
import co.obdedex.pinto.usecase.user.AcceptRegulationUseCase
import co.obdedex.pinto.usecase.user.AddFcmTokenUseCase
import co.obdedex.pinto.usecase.user.CheckUsernameChangeableUseCase
import co.obdedex.pinto.usecase.user.ConnectFacebookUseCase
import co.obdedex.pinto.usecase.user.CreateDBUseCase
import co.obdedex.pinto.usecase.user.DeleteAccountUsecase
import co.obdedex.pinto.usecase.user.DisconnectFacebookUseCase
import co.obdedex.pinto.usecase.user.GetAccountRemovalUsecase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import co.obdedex.pinto.usecase.user.GetMyUserIdUseCase
import co.obdedex.pinto.usecase.user.GetRegulationPrivacyUseCase
import co.obdedex.pinto.usecase.user.GetRegulationTOCAndPrivacyUseCase
import co.obdedex.pinto.usecase.user.GetRegulationTermAndConUseCase
import co.obdedex.pinto.usecase.user.GetRegulationUpdateUseCase
import co.obdedex.pinto.usecase.user.GetUserEbooksUseCase
import co.obdedex.pinto.usecase.user.LogoutUseCase
import co.obdedex.pinto.usecase.user.UpdateCoverImageUseCase
import co.obdedex.pinto.usecase.user.UpdateDisplayAnnouncementMigrationToPintoUseCase
import co.obdedex.pinto.usecase.user.UpdateDisplayNameUseCase
import co.obdedex.pinto.usecase.user.UpdateEmailUseCase
import co.obdedex.pinto.usecase.user.UpdatePasswordUseCase
import co.obdedex.pinto.usecase.user.UpdateProfileImageUseCase
import co.obdedex.pinto.usecase.user.UpdateUserTableUserCase
import co.obdedex.pinto.usecase.user.UpdateUsernameUseCase
import co.obdedex.pinto.usecase.userprofile.FollowByUserIdUseCase
import co.obdedex.pinto.usecase.userprofile.GetUserByUserIdUseCase
import co.obdedex.pinto.usecase.userprofile.GetUserByUserNameUseCase
import co.obdedex.pinto.usecase.userprofile.UnfollowByUserIdUseCase
import co.obdedex.pinto.usecase.wishlist.AddEbookToMyCartUseCase
import co.obdedex.pinto.usecase.wishlist.AddEbookToMyWishlistUseCase
import co.obdedex.pinto.usecase.wishlist.ClearMyWishListUseCase
import co.obdedex.pinto.usecase.wishlist.GetMyWishlistsUseCase
import co.obdedex.pinto.usecase.wishlist.RemoveEbookFromMyCartUseCase
import co.obdedex.pinto.usecase.wishlist.RemoveEbookFromMyWishlistUseCase
import co.obdedex.pinto.view.deeplink.HandlerDeepLinkViewModel
import co.obdedex.pinto.view.viewmodel.LoadingContentViewModel
import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryItemViewModel
import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryListenerViewModel
import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Holds 170 factory definitions, one per line, none with a qualifier or a bind clause, so Koin
 * keys each one by its concrete class alone. A consumer must therefore ask for exactly that class:
 * asking for an interface or supertype of one of these classes finds no definition and fails at
 * the moment of resolution, not when the module loads.
 */
val usecaseModule = module {
    // factory means Koin runs this lambda on every resolution. Two fields of the same view model
    // that both inject LoginWithPasswordUseCase receive two separate objects, and anything one of
    // them stores in its own fields is invisible to the other. Switching an entry to single would
    // instead hand every caller one shared instance that lives as long as the Koin context.
    factory { LoginWithPasswordUseCase() }
    factory { LoginWithQRUseCase() }
    // The lambda ignores both the Koin scope and any parameters. Values a caller supplies with
    // parametersOf never reach the constructor, so per-call input has to reach the object some
    // other way than construction.
    factory { LoginWithFacebookUseCase() }
    factory { ForgetPasswordUseCase() }
    factory { CheckRegisteredFacebookByToken() }
    factory { AddFcmTokenUseCase() }
    // Nothing is built when the module loads; a factory lambda first runs when some consumer
    // resolves its type. If a constructor throws, the error therefore surfaces at that injection
    // point, wrapped by Koin as an instance-creation failure, and not at startup.
    factory { GetCurrentUserUseCase() }
    factory { ConnectFacebookUseCase() }
    factory { DisconnectFacebookUseCase() }
    factory { GetUserEbooksUseCase() }
    factory { UpdateUserTableUserCase() }
    // DownloadLibraryCountUseCase and DownloadLibraryUseCase are different classes with separate
    // keys. Resolving one never yields the other, and a consumer that needs both gets two
    // independent objects.
    factory { DownloadLibraryCountUseCase() }
    factory { DownloadLibraryUseCase() }
    factory { GetNeedSyncLibraryUseCase() }
    factory { UploadLibraryUseCase() }
    factory { InsertLibraryUsecase() }
    factory { InsertSingleitemLibraryUsecase() }
    factory { SelectLibraryUseCase() }
    factory { SelectLibraryNeedSyncUseCase() }
    factory { SelectTagCloudLibraryUseCase() }
    factory { DownloadSingleItemLibraryUsecase() }
    factory { SelectSingleItemLibraryUseCase() }
    // The class comes from the library.prodset package, unlike its neighbours, but package makes
    // no difference to Koin. Only the class object is used as the key, so moving it to another
    // package only changes the import line.
    factory { GetLibraryWithProdSetUseCase() }
    factory { AddFreeEbookToLibraryUseCase() }
    factory { AddEbookToLibraryUseCase() }
    factory { RemoveEbookFormLibraryUseCase() }
    factory { SetEbookDeletedStatusUseCase() }
    factory { SetAllEbookInProductsetDeletedStatusUseCase() }
    factory { UpdateFileTypeEBookFormDBUseCase() }
    // GetEbookUseCase and GetEbookUseCase2 below are distinct classes, each with its own
    // definition. Requesting one never returns the other, and removing either entry breaks only
    // the consumers of that exact class.
    factory { GetEbookUseCase() }
    factory { GetNextEbookUseCase() }
    factory { GetSuggestionEbookUseCase() }
    factory { GetEbookUseCase2() }
    factory { GetEBookFormDBUseCase() }
    factory { GetEbookReviewsUseCase() }
    factory { UpsertEbookViewUseCase() }
    factory { CreateEbookSamplefileUseCase() }
    factory { GetNextEbookWithProductSetIdWithItemVolUseCase() }
    factory { GetNextEbookWithProductSetIdWithItemOrderUseCase() }
    // FollowEBooksUseCase and UnFollowEBooksUseCase are separate factories. A screen that injects
    // both holds two unrelated objects, so nothing set on the follow instance is seen by the
    // unfollow instance through Koin.
    factory { FollowEBooksUseCase() }
    factory { UnFollowEBooksUseCase() }
    factory { GetUpcomingEBooksUseCase() }
    // Because this is a factory too, every consumer that resolves ObserveFollowSuccessUseCase gets
    // its own instance. State kept in that instance's fields is per consumer. For a value to be
    // seen by all observers, it has to live in something every instance reaches, not in the object
    // Koin hands out.
    factory { ObserveFollowSuccessUseCase() }
    factory { RestoreArchivedBookToLibraryUseCase() }
    factory { AddReviewUseCase() }
    factory { EditReviewUseCase() }
    factory { DeleteReviewUseCase() }
    factory { GetMyReviewUseCase() }
    // DryRunEditEbookReviewUseCase is registered beside EditReviewUseCase as a separate class.
    // Each resolves independently, and a consumer may hold either one or both.
    factory { DryRunEditEbookReviewUseCase() }
    factory { LikeReviewUseCase() }
    factory { UnlikeReviewUseCase() }
    factory { LikeReplyReviewUseCase() }
    factory { UnlikeReplyReviewUseCase() }
    factory { AddReviewReplyUseCase() }
    factory { DryRunEditEbookReviewReplyUseCase() }
    factory { EditReviewReplyUseCase() }
    factory { DeleteReviewReplyUseCase() }
    // No definition in this module depends on another, so the position of an entry within the
    // block does not affect resolution. Entries can be regrouped freely, provided each class still
    // appears exactly once.
    factory { GetReviewsListUseCase() }
    factory { GetCurrentEbookReviewCampaignUseCase() }
    factory { GetExploreCategoriesUseCase() }
    factory { GetEbooksExploreUseCase() }
    factory { GetExploreCategoryUseCase() }
    // ObserveNetworkStateUseCase and GetIsOnlineUseCase are unrelated factories as far as Koin
    // knows. Two screens that each inject ObserveNetworkStateUseCase hold two different instances.
    factory { ObserveNetworkStateUseCase() }
    factory { GetIsOnlineUseCase() }
    factory { GetMyWishlistsUseCase() }
    factory { AddEbookToMyWishlistUseCase() }
    factory { RemoveEbookFromMyWishlistUseCase() }
    factory { GetIsLoginUseCase() }
    factory { AddEbookToMyCartUseCase() }
    factory { RemoveEbookFromMyCartUseCase() }
    // Each wishlist and cart action is its own factory. A view model injecting all seven
    // wishlist-package use cases receives seven fresh objects on each of its own constructions.
    factory { ClearMyWishListUseCase() }
    factory { GetMyPurchaseTransactionsUseCase() }
    factory { GetMyPurchaseTransactionDetailsUseCase() }
    factory { GetMySubscriptionTransactionsUseCase() }
    factory { GetSearchSuggestionsUseCase() }
    factory { GetSearchHistoriesUseCase() }
    factory { DeleteSearchHistoryUseCase() }
    factory { ClearSearchHistoriesUseCase() }
    factory { GetSearchEbookUseCase() }
    // The FromDb variants here are distinct classes from their siblings without that suffix
    // registered just above, so both sets are resolvable side by side. A consumer picks one purely
    // by the class it asks for.
    factory { GetSearchHistoryFromDbUseCase() }
    factory { DeleteSearchHistoryFromDbUseCase() }
    factory { ClearSearchHistoriesFromDbUseCase() }
    factory { GetSearchUserUseCase() }
    // The bookmark group covers both PDF and EPUB lookups as separate classes. Resolving
    // GetBookmarkPdfByEbookIdUseCase never supplies GetEpubBookmarkByEbookIdUseCase.
    factory { SyncBookmarkUseCase() }
    factory { AddBookmarkUseCase() }
    factory { GetBookmarkPdfByEbookIdUseCase() }
    factory { UpdateBookmarkUseCase() }
    factory { UpdateTitleBookmarkUseCase() }
    factory { GetEpubBookmarkByEbookIdUseCase() }
    factory { GetSearchTagSuggestionUseCase() }
    factory { RegisterWithEmailUseCase() }
    // The validation use cases are factories like the rest. A screen validating email, password
    // and username through injected fields creates three objects each time that screen's own
    // instance is built.
    factory { ValidationEmailUseCase() }
    factory { ValidationPasswordUseCase() }
    factory { ValidationUserNameUseCase() }
    factory { ResendEmailVerifyUseCase() }
    factory { CheckUsedRegisterUserUseCase() }
    factory { CheckPasswordAndConfirmPasswordUseCase() }
    factory { CheckEmailValidateUseCase() }
    factory { CheckUsernameChangeableUseCase() }
    factory { UpdatePasswordUseCase() }
    factory { UpdateUsernameUseCase() }
    factory { UpdateEmailUseCase() }
    factory { UpdateDisplayNameUseCase() }
    // AcceptRegulationUseCase and AcceptRegulationListUseCase are separate keys. The four
    // regulation getters that follow are also independent, so adding a fifth means adding a fifth
    // line here with its import.
    factory { AcceptRegulationUseCase() }
    factory { AcceptRegulationListUseCase() }
    factory { GetRegulationTermAndConUseCase() }
    factory { GetRegulationPrivacyUseCase() }
    factory { GetRegulationUpdateUseCase() }
    factory { GetRegulationTOCAndPrivacyUseCase() }
    factory { GetFeedTabOptionsUseCase() }
    factory { GetFeedUseCase() }
    factory { GetUserByUserNameUseCase() }
    factory { GetUserByUserIdUseCase() }
    factory { FollowByUserIdUseCase() }
    factory { UnfollowByUserIdUseCase() }
    factory { GetAccountRemovalUsecase() }
    factory { DeleteAccountUsecase() }
    factory { UpdateProfileImageUseCase() }
    factory { UpdateCoverImageUseCase() }
    factory { UpdateDisplayAnnouncementMigrationToPintoUseCase() }
    // CreateDBUseCase and LogoutUseCase are per-request objects like every entry in this block.
    // Calling either through two different injected references runs on two different instances.
    factory { CreateDBUseCase() }
    factory { LogoutUseCase() }
    factory { GetMyUserIdUseCase() }
    factory { GetNotificationUseCase() }
    factory { GetNotificationTabUseCase() }
    factory { GetNotificationBadgeUseCase() }
    factory { MarkAsReedNotificationUseCase() }
    factory { MarkAsReedNotificationTabUseCase() }
    factory { GetProductSetUseCase() }
    factory { GetProductSetEbookBundlesUseCase() }
    factory { GetAllProductSetItemsUseCase() }
    factory { FollowProductSetUseCase() }
    factory { UnFollowProductSetUseCase() }
    factory { GetFeedItemProductSetsUseCase() }
    factory { GetAllUpcomingProductSetItemsUseCase() }
    factory { GetProductSetItemsUseCase() }
    factory { GetUpcomingProductSetItemsUseCase() }
    // The purchase entries register both one-off and subscription purchase classes. As factories,
    // a purchase screen and a history screen that both inject PurchaseProductUseCase do not share
    // an instance.
    factory { PurchaseProductUseCase() }
    factory { GetBookPurchaseTransactionUseCase() }
    factory { GetPurchaseSubscriptionUseCase() }
    factory { SubscriptionProductUseCase() }
    factory { GetBundlePurchaseTransactionUseCase() }
    factory { CancelPurchaseTransactionUseCase() }
    factory { PurchaseEbookWithoutPayUseCase() }
    factory { PurchaseBundleWithoutPayUseCase() }
    factory { RedeemGiftVoucherUseCase() }
    factory { GetMyGiftVoucherRedemptionsUseCase() }
    factory { GetAllMyGiftVoucherRedemptionItemsUseCase() }
    factory { GetReviewedUseCase() }
    factory { GetRemainingReviewUseCase() }
    factory { RedeemGoldCoinUseCase() }
    factory { GetMyRefillTransactionsUseCase() }
    // ObservePurchaseSuccessUseCase, like ObserveLoggedInUseCase further down, is a factory.
    // Fields of one resolved instance are private to the consumer that resolved it.
    factory { ObservePurchaseSuccessUseCase() }
    factory { GetMyEbookPurchaseTransactionUseCase() }
    factory { GetMyBundlePurchaseTransactionUseCase() }
    // The V2 class on the next line is a separate definition, so both versions stay resolvable at
    // once. Which one runs depends only on the class a consumer requests.
    factory { CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase() }
    factory { CheckRefundableMyGooglePurchaseTransactionsByReceiptV2UseCase() }
    factory { RefundMyGooglePurchaseTransactionByReceiptUseCase() }
    factory { ObserveLoggedInUseCase() }
    factory { GetBundleUseCase() }
    factory { GetBundlesUseCase() }
    factory { GetEbookFromBundleIdUseCase() }
    // GetEbookFromBundleIdLimit12ItemUseCase is keyed apart from GetEbookFromBundleIdUseCase.
    // Injecting one gives no access to the other.
    factory { GetEbookFromBundleIdLimit12ItemUseCase() }
    factory { ValidateMyCartInfoUseCase() }
    factory { GetEbookEbookBundleUseCase() }
    factory { GetMySubscriptionTitlesUseCase() }
    factory { GetMySubscriptionTitleUseCase() }
    factory { GetMySubscriptionTitleClaimedHistoriesUseCase() }
    factory { GetEbookSubscriptionTitlePackagesUseCase() }
    // This is the last entry of the block. A use case class missing from this list resolves
    // nowhere, and the first get or inject for it throws at run time. Each new class therefore
    // needs its own factory line inside these braces plus an import.
    factory { GenerateShortLinkUseCase() }
}

/**
 * Mixes 77 viewModel definitions with three factory definitions for delegates. As in the use case
 * module, none takes a qualifier, a bind clause or a dependency, so each is keyed by its concrete
 * class and only that class resolves it.
 */
val viewModelModule = module {
    // viewModel makes Koin build the instance through the requesting owner's ViewModelProvider.
    // The first request from an Activity, Fragment or navigation back-stack entry runs this
    // lambda. Later requests from the same owner return the stored instance, including across
    // configuration changes, and onCleared runs when that owner is finished. Two different owners
    // each get their own MainViewModel.
    viewModel { MainViewModel() }
    viewModel { ProfileViewModel() }
    viewModel { AccountSettingViewModel() }
    // Where a fragment asks with its activity as the owner, for example through Koin's
    // activity-scoped delegate, it receives the activity's stored instance instead of a new one.
    // That owner choice, not this line, decides whether two screens share state.
    viewModel { LoginViewModel() }
    viewModel { LoginWithQrViewModel() }
    // The constructor receives nothing, so this definition hands over no SavedStateHandle and no
    // parametersOf values. Arguments passed at the request site are not forwarded to the instance.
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
    // Each explore tab view model is its own class. A single fragment owner requesting
    // ExploreBestSellerViewModel and ExploreTrendingViewModel stores two separate instances, keyed
    // by class in that owner's ViewModelStore.
    viewModel { ExploreBestSellerViewModel() }
    viewModel { ExploreTrendingViewModel() }
    viewModel { ExploreAllViewModel() }
    viewModel { ExploreNewEbooksViewModel() }
    viewModel { ExploreFreeEbooksViewModel() }
    // Delegates are plain factories, not view models
    factory { ExploreViewModelDelegateImpl() }
    // Like the explore delegate just above, NetworkStateDelegateImpl is a plain factory. Every
    // resolution builds a new one that no ViewModelStore keeps, so it lasts exactly as long as
    // whatever object holds the reference. A request for an interface it implements finds no
    // definition, because only the concrete class is registered.
    factory { NetworkStateDelegateImpl() }
    viewModel { LoadingContentViewModel() }
    viewModel { WishListViewModel() }
    viewModel { WishlistComposeViewModel() }
    // TransactionHistoryViewModel and TransactionHistoryComposableViewModel are different keys.
    // Even when both are requested from the same owner, two independent instances are stored and
    // cleared together with that owner.
    viewModel { TransactionHistoryViewModel() }
    viewModel { TransactionHistoryComposableViewModel() }
    viewModel { TermAndConViewModel() }
    viewModel { TransactionDetailViewModel() }
    viewModel { TransactionDetailComposableViewModel() }
    viewModel { SearchViewModel() }
    viewModel { SearchResultEbookViewModel() }
    viewModel { SearchResultUserViewModel() }
    // The three SearchFilterCategory view models are registered separately. From one owner they
    // yield three stored instances; from three different owners, three more.
    viewModel { SearchFilterCategoryViewModel() }
    viewModel { SearchFilterCategoryItemViewModel() }
    viewModel { SearchFilterCategoryListenerViewModel() }
    viewModel { SearchListenerViewModel() }
    viewModel { PdfBookmarkViewModel() }
    viewModel { RegisterViewModel() }
    // The account-setting editors each get their own definition. Sharing data among
    // MainEditUserProfileViewModel and the four edit view models below relies on requesting them
    // from a common owner, since Koin itself links none of them.
    viewModel { MainEditUserProfileViewModel() }
    viewModel { EditEmailViewModel() }
    viewModel { EditPasswordViewModel() }
    viewModel { EditUsernameViewModel() }
    viewModel { EditDisplayNameViewModel() }
    // MainHomeFragmentViewModel and MainHomeComposableFragmentViewModel coexist as distinct
    // classes. Both can be stored on the same owner without replacing each other.
    viewModel { MainHomeFragmentViewModel() }
    viewModel { MainHomeComposableFragmentViewModel() }
    viewModel { HomeViewModel() }
    viewModel { UserProfileViewModel() }
    // Each of the six user-profile tab view models here is keyed by its own class. Tabs hosted in
    // separate fragments therefore hold separate instances per fragment.
    viewModel { UserProfileTabAllViewModel() }
    viewModel { UserProfileTabBestSellerViewModel() }
    viewModel { UserProfileTabNewEbookViewModel() }
    viewModel { UserProfileTabPromotionViewModel() }
    viewModel { UserProfileTabBundleViewModel() }
    viewModel { UserProfileTabProductSetViewModel() }
    // As a factory, every resolution yields a new UserProfileDelegateImpl. If each of the six tab
    // view models above resolves it, six separate delegate objects exist, none of them shared or
    // retained by Koin.
    factory { UserProfileDelegateImpl() }
    viewModel { UserProfileListenerViewModel() }
    viewModel { PurchaseViewModel() }
    viewModel { DeleteAccountViewModel() }
    viewModel { HandlerDeepLinkViewModel() }
    // Listener view models such as this one are ordinary viewModel definitions. Two screens
    // observe the same instance only when both request it from the same owner, because Koin keys
    // stored view models by owner and class.
    viewModel { HomeListenerViewModel() }
    viewModel { MainListenerViewModel() }
    viewModel { TemplateViewModel() }
    viewModel { NotificationViewModel() }
    viewModel { NotificationComposableViewModel() }
    viewModel { NotificationListenerViewModel() }
    viewModel { ExploreListenerViewModel() }
    // ProductSetComposableViewModel and ProductSetFeedViewModel are independent definitions.
    // Requesting one from an owner never creates or returns the other.
    viewModel { ProductSetComposableViewModel() }
    viewModel { ProductSetFeedViewModel() }
    viewModel { ReviewViewModel() }
    viewModel { RedeemComposableViewModel() }
    viewModel { RedeemDetailComposableViewModel() }
    viewModel { ResumePurchaseComposableViewModel() }
    // The review-campaign view model is registered apart from ReviewViewModel above. Each keeps
    // its own stored instance per owner.
    viewModel { EbookReviewToGetGCComposableViewModel() }
    viewModel { UpcomingComposableViewModel() }
    viewModel { MemberShipComposableViewModel() }
    viewModel { LibrarySettingComposableViewModel() }
    viewModel { HandleSubscriptionComposableViewModel() }
    viewModel { ShareAffiliateLinkViewModel() }
    // This is the last definition of the block. A screen view model class missing from this list
    // throws on its first request at run time. A new one needs its own viewModel line and import
    // here, and the module must still be among those loaded at startup.
    viewModel { HandleSubscriptionDetailComposableViewModel() }
}
