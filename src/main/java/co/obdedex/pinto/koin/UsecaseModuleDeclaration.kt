/*
 * Fills a Koin module with use case definitions, and below it lists further modules meant to be
 * loaded beside this one. Most lines hand over a ready definition object, while the lambda lines
 * build the class directly from one resolved argument. Nothing is constructed while invoke runs:
 * Koin records each definition and calls it later, on request, resolving dependencies by type at
 * that moment. A missing dependency therefore shows up only at runtime.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.explore.GetEbooksExploreUseCase
import co.obdedex.pinto.usecase.explore.GetExploreCategoriesUseCase
import co.obdedex.pinto.usecase.explore.GetExploreCategoryUseCase
import co.obdedex.pinto.usecase.login.CheckRegisteredFacebookByToken
import co.obdedex.pinto.usecase.network.GetIsOnlineUseCase
import co.obdedex.pinto.usecase.network.ObserveNetworkStateUseCase
import co.obdedex.pinto.usecase.review.AddReviewReplyUseCase
import co.obdedex.pinto.usecase.review.DeleteReviewReplyUseCase
import co.obdedex.pinto.usecase.review.DryRunEditEbookReviewReplyUseCase
import co.obdedex.pinto.usecase.review.EditReviewReplyUseCase
import co.obdedex.pinto.usecase.review.GetCurrentEbookReviewCampaignUseCase
import co.obdedex.pinto.usecase.review.GetReviewsListUseCase
import co.obdedex.pinto.usecase.review.LikeReplyReviewUseCase
import co.obdedex.pinto.usecase.review.LikeReviewUseCase
import co.obdedex.pinto.usecase.review.UnlikeReplyReviewUseCase
import co.obdedex.pinto.usecase.review.UnlikeReviewUseCase
import co.obdedex.pinto.usecase.user.AddFcmTokenUseCase
import org.koin.core.module.Module

/**
 * Registers every use case as a factory, so each get() or inject() builds a new instance.
 */
internal class UsecaseModuleDeclaration : Function1<Module, Unit> {
    /**
     * Koin's module builder calls this with the module under construction, as it would call a
     * receiver block. The method only adds definitions, so calling it on a second module repeats
     * every registration there.
     */
    override fun invoke(module: Module) {
        // LoginWithPasswordUseCaseFactory() builds a new definition object, while
        // LoginWithQRUseCaseFactory and the other bare names point at existing values. Koin keeps
        // either form as a function and runs it for each request, so switching between the two
        // forms changes nothing for callers.
        module.factory(definition = LoginWithPasswordUseCaseFactory())
        module.factory(definition = LoginWithQRUseCaseFactory)
        module.factory(definition = LoginWithFacebookUseCaseFactory)
        module.factory(definition = forgetPasswordUseCaseFactory)
        // Scope is the lambda's receiver, so get() asks Koin for an instance of the constructor's
        // parameter type. If nothing is registered for that type, the error appears the first time
        // this use case is requested, not when the module loads.
        module.factory { CheckRegisteredFacebookByToken(get()) }
        module.factory { AddFcmTokenUseCase(get()) }
        module.factory(definition = GetCurrentUserUseCaseFactory)
        module.factory(definition = ConnectFacebookUseCaseFactory)
        module.factory(definition = DisconnectFacebookUseCaseFactory)
        // For example, two screens that each request the same use case get two separate objects.
        // If that use case depends on a type RepoModuleDeclaration registers, both objects receive
        // the one shared repository instance. State kept in the repository is then seen by both
        // screens, while state inside either use case is not.
        module.factory(definition = GetUserEbooksUseCaseFactory())
        module.factory(definition = UpdateUserTableUserCaseFactory())
        module.factory(definition = DownloadLibraryCountUseCaseFactory)
        module.factory(definition = UploadLibraryUseCaseFactory)
        module.factory(definition = InsertLibraryUsecaseFactory)
        module.factory(definition = InsertSingleitemLibraryUsecaseFactory)
        module.factory(definition = SelectLibraryUseCaseFactory)
        module.factory(definition = SelectLibraryNeedSyncUseCaseFactory)
        module.factory(definition = SelectTagCloudLibraryUseCaseFactory)
        module.factory(definition = DownloadSingleItemLibraryUsecaseFactory)
        module.factory(definition = SelectSingleItemLibraryUseCaseFactory)
        // Registration order carries no meaning here. A use case listed near the end may depend on
        // one listed near the start, or the other way round, because each is created only when
        // resolved.
        module.factory(definition = GetLibraryWithProdSetUseCaseFactory)
        module.factory(definition = AddFreeEbookToLibraryUseCaseFactory)
        module.factory(definition = AddEbookToLibraryUseCaseFactory)
        module.factory(definition = RemoveEbookFormLibraryUseCaseFactory)
        module.factory(definition = SetEbookDeletedStatusUseCaseFactory)
        module.factory(definition = SetAllEbookInProductsetDeletedStatusUseCaseFactory)
        module.factory(definition = UpdateFileTypeEBookFormDBUseCaseFactory)
        module.factory(definition = GetEbookUseCaseFactory)
        module.factory(definition = GetNextEbookUseCaseFactory)
        module.factory(definition = GetSuggestionEbookUseCaseFactory)
        module.factory(definition = GetEbookUseCase2Factory)
        module.factory(definition = getEBookFormDBUseCaseFactory)
        module.factory(definition = getEbookReviewsUseCaseFactory)
        module.factory(definition = upsertEbookViewUseCaseFactory)
        module.factory(definition = createEbookSamplefileUseCaseFactory)
        module.factory(definition = getNextEbookWithProductSetIdWithItemVolUseCaseFactory)
        module.factory(definition = getNextEbookWithProductSetIdWithItemOrderUseCaseFactory)
        module.factory(definition = followEBooksUseCaseFactory)
        module.factory(definition = unFollowEBooksUseCaseFactory)
        module.factory(definition = getUpcomingEBooksUseCaseFactory)
        // A single that receives one of these factory-made instances keeps that same instance for
        // its whole life. Factory registration means a fresh object per request, not per use.
        module.factory(definition = observeFollowSuccessUseCaseFactory)
        module.factory(definition = restoreArchivedBookToLibraryUseCaseFactory)
        module.factory(definition = addReviewUseCaseFactory)
        module.factory(definition = editReviewUseCaseFactory)
        module.factory(definition = deleteReviewUseCaseFactory)
        module.factory(definition = getMyReviewUseCaseFactory)
        module.factory(definition = dryRunEditEbookReviewUseCaseFactory)
        // These classes come from the imports at the top, and each constructor takes exactly one
        // argument here. Adding a constructor parameter means adding a matching get() to its
        // lambda, or the line stops compiling.
        module.factory { LikeReviewUseCase(get()) }
        module.factory { UnlikeReviewUseCase(get()) }
        module.factory { LikeReplyReviewUseCase(get()) }
        module.factory { UnlikeReplyReviewUseCase(get()) }
        module.factory { AddReviewReplyUseCase(get()) }
        module.factory { DryRunEditEbookReviewReplyUseCase(get()) }
        module.factory { EditReviewReplyUseCase(get()) }
        module.factory { DeleteReviewReplyUseCase(get()) }
        module.factory { GetReviewsListUseCase(get()) }
        module.factory { GetCurrentEbookReviewCampaignUseCase(get()) }
        module.factory { GetExploreCategoriesUseCase(get()) }
        module.factory { GetEbooksExploreUseCase(get()) }
        module.factory { GetExploreCategoryUseCase(get()) }
        // ObserveNetworkStateUseCase and GetIsOnlineUseCase each get their own instance. Any
        // agreement between them about network state has to come from a shared dependency resolved
        // through get(), not from the use cases themselves.
        module.factory { ObserveNetworkStateUseCase(get()) }
        module.factory { GetIsOnlineUseCase(get()) }
        module.factory(definition = GetMyWishlistsUseCaseFactory)
        module.factory(definition = AddEbookToMyWishlistUseCaseFactory)
        module.factory(definition = RemoveEbookFromMyWishlistUseCaseFactory)
        // Koin links these entries to constructor parameters, such as those in
        // EbookDetailComposableViewModelDefinition, purely by the type they produce; the
        // definition's name plays no part.
        module.factory(definition = GetIsLoginUseCaseFactory)
        module.factory(definition = AddEbookToMyCartUseCaseFactory)
        module.factory(definition = RemoveEbookFromMyCartUseCaseFactory)
        module.factory(definition = ClearMyWishListUseCaseFactory)
        module.factory(definition = GetMyPurchaseTransactionsUseCaseFactory)
        module.factory(definition = GetMyPurchaseTransactionDetailsUseCaseFactory)
        module.factory(definition = GetMySubscriptionTransactionsUseCaseFactory)
        // The FromDb entries further down are separate definitions from these. A caller receives
        // one or the other according to the type it requests, so each must stay registered while
        // any caller still asks for its type.
        module.factory(definition = GetSearchSuggestionsUseCaseFactory)
        module.factory(definition = GetSearchHistoriesUseCaseFactory)
        module.factory(definition = DeleteSearchHistoryUseCaseFactory)
        module.factory(definition = ClearSearchHistoriesUseCaseFactory)
        module.factory(definition = GetSearchEbookUseCaseFactory)
        module.factory(definition = GetSearchHistoryFromDbUseCaseFactory)
        module.factory(definition = DeleteSearchHistoryFromDbUseCaseFactory)
        module.factory(definition = ClearSearchHistoriesFromDbUseCaseFactory)
        module.factory(definition = GetSearchUserUseCaseFactory)
        module.factory(definition = SyncBookmarkUseCaseFactory)
        module.factory(definition = AddBookmarkUseCaseFactory)
        module.factory(definition = GetBookmarkPdfByEbookIdUseCaseFactory)
        module.factory(definition = UpdateBookmarkUseCaseFactory)
        module.factory(definition = UpdateTitleBookmarkUseCaseFactory)
        module.factory(definition = GetEpubBookmarkByEbookIdUseCaseFactory)
        module.factory(definition = GetSearchTagSuggestionUseCaseFactory)
        module.factory(definition = RegisterWithEmailUseCaseFactory)
        module.factory(definition = ValidationEmailUseCaseFactory)
        module.factory(definition = ValidationPasswordUseCaseFactory)
        module.factory(definition = ValidationUserNameUseCaseFactory)
        module.factory(definition = ResendEmailVerifyUseCaseFactory)
        module.factory(definition = CheckUsedRegisterUserUseCaseFactory)
        module.factory(definition = CheckPasswordAndConfirmPasswordUseCaseFactory)
        module.factory(definition = CheckEmailValidateUseCaseFactory)
        module.factory(definition = CheckUsernameChangeableUseCaseFactory)
        module.factory(definition = UpdatePasswordUseCaseFactory())
        module.factory(definition = UpdateUsernameUseCaseFactory())
        module.factory(definition = UpdateEmailUseCaseFactory())
        module.factory(definition = UpdateDisplayNameUseCaseFactory())
        module.factory(definition = AcceptRegulationUseCaseFactory())
        module.factory(definition = AcceptRegulationListUseCaseFactory())
        module.factory(definition = GetRegulationTermAndConUseCaseFactory())
        module.factory(definition = GetRegulationPrivacyUseCaseFactory())
        module.factory(definition = GetRegulationUpdateUseCaseFactory())
        module.factory(definition = GetRegulationTOCAndPrivacyUseCaseFactory())
        module.factory(definition = GetFeedTabOptionsUseCaseFactory())
        module.factory(definition = GetFeedUseCaseFactory)
        module.factory(definition = GetUserByUserNameUseCaseFactory)
        module.factory(definition = GetUserByUserIdUseCaseFactory)
        module.factory(definition = FollowByUserIdUseCaseFactory)
        module.factory(definition = UnfollowByUserIdUseCaseFactory)
        module.factory(definition = GetAccountRemovalUsecaseFactory)
        module.factory(definition = DeleteAccountUsecaseFactory)
        module.factory(definition = UpdateProfileImageUseCaseFactory)
        module.factory(definition = UpdateCoverImageUseCaseFactory)
        module.factory(definition = UpdateDisplayAnnouncementMigrationToPintoUseCaseFactory)
        module.factory(definition = CreateDBUseCaseFactory)
        module.factory(definition = LogoutUseCaseFactory)
        module.factory(definition = GetMyUserIdUseCaseFactory)
        module.factory(definition = GetNotificationUseCaseFactory)
        module.factory(definition = GetNotificationTabUseCaseFactory)
        module.factory(definition = GetNotificationBadgeUseCaseFactory)
        module.factory(definition = GetBundlePurchaseTransactionUseCaseFactory)
        module.factory(definition = CancelPurchaseTransactionUseCaseFactory)
        module.factory(definition = PurchaseEbookWithoutPayUseCaseFactory)
        module.factory(definition = PurchaseBundleWithoutPayUseCaseFactory)
        module.factory(definition = RedeemGiftVoucherUseCaseFactory)
        module.factory(definition = GetMyGiftVoucherRedemptionsUseCaseFactory)
        module.factory(definition = GetAllMyGiftVoucherRedemptionItemsUseCaseFactory)
        module.factory(definition = GetReviewedUseCaseFactory)
        module.factory(definition = GetRemainingReviewUseCaseFactory)
        module.factory(definition = RedeemGoldCoinUseCaseFactory)
        module.factory(definition = GetMyRefillTransactionsUseCaseFactory)
        module.factory(definition = ObservePurchaseSuccessUseCaseFactory)
        module.factory(definition = GetMyEbookPurchaseTransactionUseCaseFactory)
        module.factory(definition = GetMyBundlePurchaseTransactionUseCaseFactory)
        // The V2 entry is registered beside its predecessor rather than replacing it. Removing
        // either line still compiles while callers request its type; the failure appears only at
        // runtime, when Koin cannot resolve that type.
        module.factory(definition = CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCaseFactory)
        module.factory(definition = CheckRefundableMyGooglePurchaseTransactionsByReceiptV2UseCaseFactory)
        module.factory(definition = RefundMyGooglePurchaseTransactionByReceiptUseCaseFactory)
        module.factory(definition = ObserveLoggedInUseCaseFactory)
        module.factory(definition = GetBundleUseCaseFactory)
        module.factory(definition = GetBundlesUseCaseFactory)
        module.factory(definition = GetEbookFromBundleIdUseCaseFactory)
        module.factory(definition = GetEbookFromBundleIdLimit12ItemUseCaseFactory)
        module.factory(definition = ValidateMyCartInfoUseCaseFactory)
        module.factory(definition = GetEbookEbookBundleUseCaseFactory)
        module.factory(definition = GetMySubscriptionTitlesUseCaseFactory)
        module.factory(definition = GetMySubscriptionTitleUseCaseFactory)
        module.factory(definition = GetMySubscriptionTitleClaimedHistoriesUseCaseFactory)
        module.factory(definition = GetEbookSubscriptionTitlePackagesUseCaseFactory)
        // A new use case needs either a line in this block or a module in usecaseFactoryModules.
        // With neither, any get() or inject() for it fails when run, not at build time.
        module.factory(definition = GenerateShortLinkUseCaseFactory)
    }
}

/**
 * Use cases whose definitions stand in modules of their own; pintoApp loads them with the others.
 */
val usecaseFactoryModules = listOf(
    downloadLibraryUseCaseModule,
    getNeedSyncLibraryUseCaseModule,
    markAsReedNotificationUseCaseModule,
    markAsReedNotificationTabUseCaseModule,
    getProductSetUseCaseModule,
    getProductSetEbookBundlesUseCaseModule,
    getAllProductSetItemsUseCaseModule,
    followProductSetUseCaseModule,
    unFollowProductSetUseCaseModule,
    getFeedItemProductSetsUseCaseModule,
    getAllUpcomingProductSetItemsUseCaseModule,
    getProductSetItemsUseCaseModule,
    getUpcomingProductSetItemsUseCaseModule,
    purchaseProductUseCaseModule,
    getBookPurchaseTransactionUseCaseModule,
    getPurchaseSubscriptionUseCaseModule,
    subscriptionProductUseCaseModule
)
