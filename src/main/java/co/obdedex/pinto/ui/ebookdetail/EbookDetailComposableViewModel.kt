package co.obdedex.pinto.ui.ebookdetail

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import co.obdedex.core.Contextor
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.appflyer.AppFlyerEventManager
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.Result
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.isInternetAvailable
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.UploadLibraryV2Input
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.network.model.contentrawstate.ContentRawState
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.review.EbookReviewItem
import co.obdedex.network.model.review.EbookReviewModel
import co.obdedex.network.model.review.ReviewFilter
import co.obdedex.network.api.type.EbookReviewsSortBy
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.extension.combineLatest
import co.obdedex.pinto.extension.zip
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.service.DownloadLibraryWorkManager
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailFooterViewState
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailHeaderState
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailPageState
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailProductSetState
import co.obdedex.pinto.ui.ebookdetail.model.EbookEbookBundleState
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailUser
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookEbookBundleItem
import co.obdedex.pinto.ui.ebookdetail.model.UiMainTagModel
import co.obdedex.pinto.ui.ebookdetail.model.UiUserRelation
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToUiEbookDetailHeaderMapper
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToUiEbookDetailUserMapper
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToUiMainTagModelMapper
import co.obdedex.pinto.ui.ebookdetail.model.mapper.ProductSetModelToUiEbookDetailProductSetMapper
import co.obdedex.pinto.ui.ebookdetail.model.mapper.UiEbookBundleItemsMapper
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.review.model.EbookReviewItemToUiReviewItem
import co.obdedex.pinto.ui.review.model.MyReviewToAddEditReviewModel
import co.obdedex.pinto.ui.review.model.ReviewFilterToUiReviewFilter
import co.obdedex.pinto.ui.review.model.ReviewToAddEditReplyModel
import co.obdedex.pinto.ui.review.model.UiAddEditReplyModel
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.ui.review.model.UiEbookDetailReviewHeader
import co.obdedex.pinto.ui.review.model.UiReviewFilter
import co.obdedex.pinto.ui.review.model.UiReviewFilterToReviewFilter
import co.obdedex.pinto.ui.review.model.UiReviewItem
import co.obdedex.pinto.ui.review.model.mapper.EbookReviewItemToUiEbookDetailReviewHeaderMapper
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImp
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.usecase.bundle.ValidateMyCartInfoUseCase
import co.obdedex.pinto.usecase.ebook.FollowEBooksUseCase
import co.obdedex.pinto.usecase.ebook.GetEBookFormDBUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookEbookBundleUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookReviewsUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookSubscriptionTitlePackagesUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.ebook.ObserveFollowSuccessUseCase
import co.obdedex.pinto.usecase.ebook.RestoreArchivedBookToLibraryUseCase
import co.obdedex.pinto.usecase.ebook.UnFollowEBooksUseCase
import co.obdedex.pinto.usecase.ebook.UpsertEbookViewUseCase
import co.obdedex.pinto.usecase.library.AddEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.DownloadSingleItemLibraryUsecase
import co.obdedex.pinto.usecase.library.GetNeedSyncLibraryUseCase
import co.obdedex.pinto.usecase.library.InsertSingleitemLibraryUsecase
import co.obdedex.pinto.usecase.library.PurchaseBundleWithoutPayUseCase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.usecase.library.RemoveEbookFormLibraryUseCase
import co.obdedex.pinto.usecase.library.UploadLibraryUseCase
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.productset.GetAllProductSetItemsUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import co.obdedex.pinto.usecase.review.DeleteReviewReplyUseCase
import co.obdedex.pinto.usecase.review.DeleteReviewUseCase
import co.obdedex.pinto.usecase.review.GetMyReviewUseCase
import co.obdedex.pinto.usecase.review.LikeReplyReviewUseCase
import co.obdedex.pinto.usecase.review.LikeReviewUseCase
import co.obdedex.pinto.usecase.review.UnlikeReplyReviewUseCase
import co.obdedex.pinto.usecase.review.UnlikeReviewUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import co.obdedex.pinto.usecase.user.GetUserEbooksUseCase
import co.obdedex.pinto.usecase.userprofile.FollowByUserIdUseCase
import co.obdedex.pinto.usecase.userprofile.UnfollowByUserIdUseCase
import co.obdedex.pinto.usecase.wishlist.AddEbookToMyWishlistUseCase
import co.obdedex.pinto.usecase.wishlist.RemoveEbookFromMyWishlistUseCase
import com.android.billingclient.api.BillingClient
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlin.Pair
import kotlin.Triple
import kotlin.Unit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


// ViewModel for the ebook detail screen.
// It holds the fields that back the screen's state, events, use cases and flows.
class EbookDetailComposableViewModel(
    private val context: Context,
    internal val ebookId: String,
    private val source: String,
    private val sectionId: String,
    internal val coroutineProvider: CorutineProvider,
    internal val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    internal val getEbookUseCase: GetEbookUseCase2,
    internal val upsertEbookViewUseCase: UpsertEbookViewUseCase,
    internal val getUserEbooksUseCase: GetUserEbooksUseCase,
    internal val getEBookFormDBUseCase: GetEBookFormDBUseCase,
    internal val getReviewsList: GetEbookReviewsUseCase,
    internal val getMyReview: GetMyReviewUseCase,
    internal val deleteReviewUseCase: DeleteReviewUseCase,
    private val likeReviewUseCase: LikeReviewUseCase,
    private val unlikeReviewUseCase: UnlikeReviewUseCase,
    private val likeReplyReviewUseCase: LikeReplyReviewUseCase,
    internal val deleteReviewReplyUseCase: DeleteReviewReplyUseCase,
    private val unlikeReplyReviewUseCase: UnlikeReplyReviewUseCase,
    internal val addEbookToMyWishlistUseCase: AddEbookToMyWishlistUseCase,
    internal val purchaseWithoutPayUseCase: PurchaseEbookWithoutPayUseCase,
    internal val removeEbookFromMyWishlistUseCase: RemoveEbookFromMyWishlistUseCase,
    internal val getIsLoginUseCase: GetIsLoginUseCase,
    internal val followByUserIdUseCase: FollowByUserIdUseCase,
    internal val unfollowByUserIdUseCase: UnfollowByUserIdUseCase,
    internal val getAllProductSetItemsUseCase: GetAllProductSetItemsUseCase,
    private val networkStateDelegateImpl: NetworkStateDelegateImpl,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase,
    private val observeFollowSuccessUseCase: ObserveFollowSuccessUseCase,
    internal val addEbookToLibraryUseCase: AddEbookToLibraryUseCase,
    internal val removeEbookFormLibraryUseCase: RemoveEbookFormLibraryUseCase,
    private val downloadSingleItemLibraryUseCase: DownloadSingleItemLibraryUsecase,
    private val insertSingleItemLibraryUseCase: InsertSingleitemLibraryUsecase,
    internal val getNeedSyncLibraryUseCase: GetNeedSyncLibraryUseCase,
    internal val uploadLibraryUseCase: UploadLibraryUseCase,
    internal val followEBooksUseCase: FollowEBooksUseCase,
    internal val unFollowEBooksUseCase: UnFollowEBooksUseCase,
    internal val getCurrentUserUseCase: GetCurrentUserUseCase,
    internal val purchaseBundleWithoutPayUseCase: PurchaseBundleWithoutPayUseCase,
    private val getEbookEbookBundleUseCase: GetEbookEbookBundleUseCase,
    internal val validateMyCartInfoUseCase: ValidateMyCartInfoUseCase,
    private val restoreArchivedBookToLibraryUseCase: RestoreArchivedBookToLibraryUseCase,
    internal val getEbookSubscriptionTitlePackagesUseCase: GetEbookSubscriptionTitlePackagesUseCase
) : BaseViewModel(), NetworkStateDelegate by networkStateDelegateImpl {
    // Page info of the last review page loaded; getReviewListLoadMore fetches more only while its
    // hasNextPage is true and continues from its endCursor, and getReviewList replaces it with the
    // first page's info.
    internal var currentPageInfo: PageInfoModel? = null
    // Set to false by navigateToEbookReader and to true by navigateToEbookReaderSample before
    // either emits, so it records whether the last reader request was for the full book or the
    // sample.
    internal var clickReadSample: Boolean = false

    // Store purchase info keyed by SKU id. Any new map re-derives ebookSubscriptionUIState, and
    // resetUiStateFromSuccessCheckPendingPayment removes one key once that purchase is
    // acknowledged.
    internal val subscriptionInfoMap = MutableStateFlow<Map<String, SubscriptionInfo>>(emptyMap())
    // Half of the view-tracking zip in init: once this is called and initBookDetail holds an
    // ebook, tagViewEbookDetailAmplitudeEvent fires.
    internal val requestTrackViewItem: SingleLiveEvent<Void> = SingleLiveEvent()
    // Starts with reviews sorted by likes count, but onClearState sets it to null on each
    // initData; getReviewListLoadMore then falls back to a default ReviewFilter and the sort
    // dialog maps the null value.
    internal val reviewFilter = SingleLiveEvent<ReviewFilter>(ReviewFilter(sortBy = EbookReviewsSortBy.LikesCount))
    internal val ebookFromDB = MutableLiveData<EbookModel>()
    internal val userEbook = MutableLiveData<EbookConnection>()
    // Starts false and is replaced by the login check in getEbook and setIsShowWishList. The like
    // handlers treat a null value as logged in and open the login dialog only on false.
    internal val isLogin = MutableLiveData<Boolean>(false)
    internal var ebookMyReview = MutableLiveData<EbookReviewItem>()
    internal val isHideButtonPurchaseOnWeb = MutableLiveData<Boolean>(false)
    internal var userModel = MutableLiveData<UserModel>()
    // The ebook as loaded, with its author's ebook list reordered by sortEbookUser. The footer,
    // reader, wishlist, follow and purchase logic all read it; a failed load sets it to null.
    internal var eBookModel = MutableLiveData<EbookModel>()
    // Set once per successful load, after the header and tabs have been started. It feeds the
    // view-tracking zip and ebookDetailReviews, and supplies the writer flag stamped on every
    // review item.
    internal var initBookDetail = MutableLiveData<EbookModel>()
    // The review list as shown. Every like, reply, see-more and paging handler writes a new list
    // into it, so observers always get a fresh value; ebookDetailReviews is derived from it.
    internal var initEBookReviewList = MutableLiveData<List<UiReviewItem>>()

    var showEBookLoading = SingleLiveEvent<Void>()
    var showEBookLoadingFragment = MutableLiveData<Boolean>(false)
    internal var goneEBookLoading = SingleLiveEvent<Void>()
    internal var goneEBookLoadingFragment = SingleLiveEvent<Void>()
    // Idle or Loading; getReviewListLoadMore sets Loading only when another page exists and puts
    // it back to Idle on both success and error.
    var showReviewLoadMore = MutableLiveData<LoadMoreState>(LoadMoreState.Idle)
    // True while a review request runs; getEbook and getReviewList set it, while initReviewTab,
    // getReviewList and the failure path of getEbook clear it.
    internal var showReviewsLoading = SingleLiveEvent<Boolean>()
    // Set true by onClickWishlist; onClickBack sends it with clickBackEvent, false when unset, so
    // the caller learns whether the wishlist was touched.
    internal var hasEdited = MutableLiveData<Boolean>(false)

    // The shared flows declared with no arguments have neither replay nor buffer: a value emitted
    // while nothing collects is lost, and emit waits until every current collector has taken the
    // value.
    internal val clickBackEvent = MutableSharedFlow<Boolean>()
    // Full-reader events. The plain PDF and EPUB ones carry the local DB copy with a stored file
    // name; the HaveNo ones are used when no file name is stored, for writers, and for ebooks with
    // more than one file.
    internal val intentEBookPDF = MutableSharedFlow<EbookModel>()
    internal val intentEBookEPUB = MutableSharedFlow<EbookModel>()
    internal val intentHaveNoEBook = MutableSharedFlow<EbookModel>()
    internal val intentHaveNoEBookPDF = MutableSharedFlow<EbookModel>()
    internal val intentHaveNoEBookEPUB = MutableSharedFlow<EbookModel>()
    // Sample-reader counterparts of the events above, emitted only by navigateToEbookReaderSample.
    internal val intentEBookPDFSample = MutableSharedFlow<EbookModel>()
    internal val intentEBookEPUBSample = MutableSharedFlow<EbookModel>()
    internal val intentHaveNoEBookPDFSample = MutableSharedFlow<EbookModel>()
    internal val intentHaveNoEBookEPUBSample = MutableSharedFlow<EbookModel>()
    internal val intentAddReviewActivity = MutableSharedFlow<UiAddEditReviewModel>()
    internal val intentAddReplyActivity = MutableSharedFlow<UiAddEditReplyModel>()
    internal val intentUserProfileActivity = MutableSharedFlow<UserModel>()
    internal val openDialogReviewSortBy = MutableSharedFlow<UiReviewFilter>()
    internal val openDialogEditDeleteReview = MutableSharedFlow<String>()
    internal val openDialogEditDeleteReply = MutableSharedFlow<String>()
    internal val deleteReviewSuccess = MutableSharedFlow<Unit>()
    internal val deleteReplySuccess = MutableSharedFlow<Unit>()
    internal val isScrollToFirstPosition = MutableSharedFlow<Boolean>()
    internal val isAddedToWishlist = SingleLiveEvent<Boolean>()
    // True when the loaded ebook is not purchased; passed on to the Free, Normal and Google price
    // footers.
    internal val isSampleEbook = MutableLiveData<Boolean>(false)

    // Shown only to a logged-in user for an ebook that is not yet purchased.
    internal val isShowWishlist = MutableLiveData<Boolean>(false)

    internal val addEbookToMyWishlistSuccessEvent = MutableSharedFlow<Unit>()
    internal val removeEbookFromMyWishlistSuccessEvent = MutableSharedFlow<Unit>()
    internal val followSuccessEvent = MutableSharedFlow<Unit>()
    internal val unfollowSuccessEvent = MutableSharedFlow<Unit>()
    // Carries username first and user id second, the reverse order of navigateToUserProfileEvent.
    internal val onClickUserProfileEvent = MutableSharedFlow<Pair<String, String>>()
    internal val onClickSubscribeItemEvent = MutableSharedFlow<Pair<PurchaseOrSubscribe.Subscribe, UserModel>>()
    internal val openLoginDialogEvent = MutableSharedFlow<Unit>()
    internal val navigateToEbookDetailEvent = MutableSharedFlow<String>()
    internal val initEbookDetailHeader = MutableLiveData<EbookDetailHeaderState>()
    internal val uiEbookDetailRawContent = MutableLiveData<ContentRawState>()
    internal val uiEbookDetailContentWarning = MutableLiveData<ContentRawState>()
    internal val uiEbookDetailUser = MutableLiveData<UiEbookDetailUser>()
    internal val uiMainTagModel = MutableLiveData<UiMainTagModel>()
    internal val titleToolbar = MutableLiveData<String>()
    internal val isAddedLibrary = MutableLiveData(false)
    internal val isShowIconAddLibrary = MutableLiveData(false)
    internal val isEbookNotFound = MutableLiveData(false)
    internal val isWriter = MutableLiveData(false)
    // Carries user id first and username second, each empty when the author is unknown.
    internal val navigateToUserProfileEvent = SingleLiveEvent<Pair<String, String>>()
    // Unlike the other shared flows it has one buffer slot, so an emit can return without waiting
    // for a slow collector while that slot is free.
    internal val onClickShareToSocialEvent =
        MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)
    // Starts Hidden and is set back to Hidden by initData with showLoading. initFooterState
    // computes it; the wishlist handlers copy it with a new isAddedToWishlist flag, and
    // restoreBookToLibrary sets it directly.
    internal val ebookDetailFooterState =
        MutableLiveData<EbookDetailFooterViewState>(EbookDetailFooterViewState.Hidden)

    // NORMAL, ERROR_404 or ERROR_500; only getEbook changes it, and an error whose message names
    // neither code keeps it NORMAL.
    internal val ebookDetailPageState = MutableLiveData(EbookDetailPageState.NORMAL)

    internal val onClickOpenWebBrowser = MutableSharedFlow<String>()

    internal val tagEbookDetailAppsflyerEvent = SingleLiveEvent<EbookModel>()
    // Triple of the ebook, the source and the section id given to the constructor.
    internal val tagViewEbookDetailAmplitudeEvent = SingleLiveEvent<Triple<EbookModel?, String?, String>>()
    // Pair of the ebook and the currency code sent with it.
    internal val tagAddToWishlistAppsflyerEvent = SingleLiveEvent<Pair<EbookModel?, String>>()
    // Triple of the ebook, its product set id (null when it has none) and the ebook-detail source
    // value; the removal event below uses the same layout.
    internal val tagAddToWishlistAmplitudeEvent = SingleLiveEvent<Triple<EbookModel?, String?, String>>()
    internal val tagRemoveFromWishlistAmplitudeEvent = SingleLiveEvent<Triple<EbookModel?, String?, String>>()

    internal val uiEbookDetailHeader = MutableLiveData<UiEbookDetailReviewHeader>()
    internal val uiEbookDetailProductSet = MutableLiveData<EbookDetailProductSetState>()
    internal val uiEbookDetailBundle = MutableLiveData<EbookEbookBundleState>()
    internal val hideProductSetEvent = MutableSharedFlow<Unit>()
    internal val showAffiliateLinkModalEvent = MutableSharedFlow<Unit>()

    // Items of the ebook's product set, an empty list when the fetch fails; passed to the product
    // set mapper.
    internal val productSetItems = MutableLiveData<List<EbookModel>?>()
    internal val navigateToProductSetDetailEvent = MutableSharedFlow<String>()
    // Pull-to-refresh indicator: set by initData and cleared when getEbook ends either way.
    internal val showLoadingRefresh = MutableLiveData<Boolean>(false)

    val showToastSuccess = MutableSharedFlow<String>()
    val showToastFail = MutableSharedFlow<String>()


    val navigateToLibraryEvent = MutableSharedFlow<Unit>()


    val showDialogSuccessToPurchase = MutableSharedFlow<Unit>()
    val showDialogAddToLibrary = MutableSharedFlow<String>()
    val showLoginDialogEvent = MutableSharedFlow<EbookModel>()
    val showDialogSuccessAddedToLibrary = MutableSharedFlow<Unit>()

    val getTransactionEvent = MutableSharedFlow<EbookModel>()
    val addToLibrarySuccessEvent = MutableSharedFlow<Unit>()
    val removeFormLibrarySuccessEvent = MutableSharedFlow<Unit>()
    val followEBooksSuccess = MutableSharedFlow<Unit>()
    val unFollowEBooksSuccess = MutableSharedFlow<Unit>()
    val showErrorMoveFileDialog = MutableSharedFlow<Unit>()
    // The subscription to restore, or null when the caller passed none; emitted only while an
    // access token is stored.
    val restorePurchaseEvent = MutableSharedFlow<PurchaseOrSubscribe.Subscribe?>()

    // subscription
    val showDialogPurchaseOrSubscribeEvent = MutableSharedFlow<Pair<PurchaseOrSubscribe.Purchase, List<PurchaseOrSubscribe.Subscribe>>>()

    // bundle
    val getBundleTransactionEvent = MutableSharedFlow<UiEbookEbookBundleItem>()
    // The bundle together with the cart validation result that was not valid, so the screen can
    // show which items clash.
    val showErrorDuplicateEbook = MutableSharedFlow<Pair<UiEbookEbookBundleItem,ValidateMyCartInfoModel>>()




    // Subscription state before store purchase info is applied; it starts at Loading.
    internal val _ebookSubscriptionUIState = MutableStateFlow<EbookSubscriptionUIState>(EbookSubscriptionUIState.Loading)
    // Recomputed by applySubscriptionInfo whenever the raw state or the purchase info map changes.
    // Eagerly starts collecting at construction, so value is current even with no observer; it
    // reads Loading until the first result.
    internal val ebookSubscriptionUIState: StateFlow<EbookSubscriptionUIState> = combine(_ebookSubscriptionUIState, subscriptionInfoMap) { state, infoMap ->
        applySubscriptionInfo(state, infoMap)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, EbookSubscriptionUIState.Loading)

    // Gate for the restore dialog, false at start; set by shouldCheckPendingSubscription and by
    // verifyPendingSubscription.
    internal val _shouldCheckPendingSubscription = MutableStateFlow(false)

    // The pending subscription picked from Success states by SuccessOnlyFlow and
    // FirstSubscribeCollector, which emit into this flow. Nulls are filtered out, so the value
    // starts null and, once set, only changes to another subscription.
    val unAcknowledgeSubscription: StateFlow<PurchaseOrSubscribe.Subscribe?> = flow<PurchaseOrSubscribe.Subscribe?> {
            SuccessOnlyFlow(ebookSubscriptionUIState).collect(FirstSubscribeCollector<Unit>(this@flow))
        }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)


    // WhileSubscribed(5000) keeps the mapping alive for five seconds after the last collector
    // leaves; init collects it for the ViewModel's lifetime, and it reads false until the first
    // value.
    val hasUnAcknowledgeSubscription: StateFlow<Boolean> = BooleanMapFlow(unAcknowledgeSubscription).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    // A cold flow that nothing collects here; init assigns this var a new flow during
    // construction, so the version there, which also checks the gate and the user id, is the one
    // callers read.
    var shouldShowRestorePurchaseDialog: Flow<Pair<Boolean, PurchaseOrSubscribe.Subscribe?>> = combine(_shouldCheckPendingSubscription, hasUnAcknowledgeSubscription, unAcknowledgeSubscription) { shouldCheck, hasUnAcknowledge, pendingSubscription ->
        if (hasUnAcknowledge) {
            Pair(true ,pendingSubscription!!)
        } else {
            Pair(false, pendingSubscription)
        }
    }



    // Points at the raw list only until init replaces it with the combined list below.
    internal var ebookDetailReviews: LiveData<List<UiReviewItem>> = initEBookReviewList

    init {
        // Offer the restore dialog only for a pending subscription that belongs to the current user
        shouldShowRestorePurchaseDialog = combine(
            _shouldCheckPendingSubscription,
            unAcknowledgeSubscription
        ) { shouldCheck, subscribe ->
            if (shouldCheck) {
                // Example: gate true and a subscription whose info has userId u1 give (true,
                // subscription) only while userModel holds id u1; missing info, another user, or a
                // user not loaded yet give (false, null). The user id is read when a value
                // arrives, not observed.
                subscribe?.subscriptionInfo?.let { subscriptionInfo ->
                    if (userModel.value?.id == subscriptionInfo.userId) {
                        true to subscribe
                    } else {
                        false to null
                    }
                } ?: (false to null)
            } else {
                false to null
            }
        }

        // Each observer collects for the ViewModel's lifetime in viewModelScope; collectLatest
        // cancels an action still running when a newer event arrives.
        observePurchased()
        observeLoggedIn()
        observeFollow()

        viewModelScope.launch {
            // asFlow turns the zipped LiveData into a flow and collect keeps it observed in
            // viewModelScope; the tracking event is sent through call only when the zipped ebook
            // is non-null.
            zip(
                initBookDetail, requestTrackViewItem
            ) { ebookDetail, _ ->
                // Track the view once both the detail and the request are available
                if (ebookDetail != null) {
                    tagViewEbookDetailAmplitudeEvent.call()
                }
            }.asFlow().collect()
        }

        // Auto-check payment status on ViewModel init
        viewModelScope.launch {
            // Runs on each change of the pending flag. For true it takes the current pending
            // subscription: an acknowledged one has its purchase info dropped, one still
            // unacknowledged raises the restore gate. A false value does nothing.
            hasUnAcknowledgeSubscription.collect { hasPending ->
                if (hasPending) {
                    unAcknowledgeSubscription.value?.let { subscubePending ->
                        val status = checkGooglePlayPaymentStatus(subscubePending)
                        if (status) {
                            resetUiStateFromSuccessCheckPendingPayment(
                                ebookSubscriptionUIState.value,
                                subscubePending
                            )
                        } else {
                            verifyPendingSubscription(subscubePending)
                        }
                    }
                }
            }
        }

        // Example: an ebook whose isWriter is true and two reviews give both reviews isWriter =
        // true; with no loaded ebook, or one without id, the list is empty even if reviews exist.
        // The writer flag is read from initBookDetail.value each time the pair is recomputed.
        ebookDetailReviews = combineLatest(
            initBookDetail,
            initEBookReviewList
        ) { ebook, reviewList ->
            if (ebook?.id == null) listOf()
            else reviewList?.map {
                val writer = initBookDetail.value?.isWriter ?: false
                it.copy(isWriter = writer)
            } ?: emptyList()
        }
    }


    // Each follow event from the io dispatcher is handed to a new
    // EbookDetailComposableViewModelObserveFollowAction bound to this ViewModel.
    private fun observeFollow() {
        viewModelScope.launch {
            observeFollowSuccessUseCase.invoke(Unit, coroutineProvider.io())
                .collectLatest { EbookDetailComposableViewModelObserveFollowAction(this@EbookDetailComposableViewModel)(it) }
        }
    }

    // Same pattern for purchase success events, each handled by a new
    // EbookDetailComposableViewModelObservePurchasedAction.
    private fun observePurchased() {
        viewModelScope.launch {
            observePurchaseSuccessUseCase.invoke(Unit, coroutineProvider.io())
                .collectLatest { EbookDetailComposableViewModelObservePurchasedAction(this@EbookDetailComposableViewModel)(it) }
        }
    }

    // Same pattern for login changes, each handled by a new
    // EbookDetailComposableViewModelObserveLoggedInAction.
    private fun observeLoggedIn() {
        viewModelScope.launch {
            observeLoggedInUseCase.invoke(Unit, coroutineProvider.io())
                .collectLatest { EbookDetailComposableViewModelObserveLoggedInAction(this@EbookDetailComposableViewModel)(it) }
        }
    }

    // Reloads the whole screen. Before loading it nulls the review filter, hides the add-library
    // icon and collapses every expanded reply; showLoadingRefresh drives the refresh indicator
    // until getEbook finishes.
    fun initData(showLoading: Boolean, showLoadingRefresh: Boolean = false) {
        this.showLoadingRefresh.value = showLoadingRefresh
        viewModelScope.launch {
            onClearState()
            clearStateIsSeeMoreReply()
            // getEbook starts its own coroutine and returns at once, so with showLoading the
            // footer is hidden before new data arrives and stays Hidden until initFooterState runs
            // again.
            getEbook(showLoading)
            if (showLoading) {
                ebookDetailFooterState.value = EbookDetailFooterViewState.Hidden
            }
        }
    }


    // Loads the ebook, the user's ebooks and the login state, then fills the page state;
    // 404 and 500 errors get their own page state, other errors are emitted as a message.
    fun getEbook(showLoading: Boolean) {
        // Only a full load shows the spinners and a Loading header; a silent reload, as after
        // deleting a review, keeps the current content on screen.
        if (showLoading) {
            showEBookLoading.call()
            showEBookLoadingFragment.value = true
            initEbookDetailHeader.value = EbookDetailHeaderState.Loading
        }
        // The review spinner is shown on every load, even without showLoading.
        showReviewsLoading.value = true
        viewModelScope.launch {
            // Read before loading so the header, detail, product set and footer logic below see
            // the current toggle.
            isHideButtonPurchaseOnWeb.value = RemoteConfig.getIsTogglePriceDisplay()
            try {
                Log.d(
                    "Start time",
                    SimpleDateFormat("dd/M/yyyy hh:mm:ss").format(Date())
                )
                // The remote ebook is the one required result: successOrThrow hands its failure to
                // the catch below, while the local copy and the user's ebooks fall back to null
                // through successOr. The fetches run one after another; fetchUserEbooks needs the
                // loaded ebook.
                val ebookModel = successOrThrow(
                    withContext(coroutineProvider.io()) {
                        fetchEbookModel()
                    }
                )
                val ebookFromDB =
                    withContext(coroutineProvider.io()) {
                            fetchEbookFromDb()
                        }.successOr(null)

                val userEbook =
                    withContext(coroutineProvider.io()) {
                        fetchUserEbooks(ebookModel)
                    }.successOr(null)
                // Stored before the screen state is set; onClickSubscribeItem and the restore
                // dialog gate read this user.
                userModel.value = withContext(coroutineProvider.io()) {
                    getCurrentUser()
                }
                // Missing fields are sent to AppsFlyer as empty strings; a missing price tier
                // reaches toString as null and is sent as the text null.
                AppFlyerEventManager.contentView(
                    context,
                    ebookModel.id ?: "",
                    ebookModel.title ?: "",
                    ebookModel.category?.name ?: "",
                    ebookModel.user?.username ?: "",
                    ebookModel.googlePriceTier?.thb.toString()
                )
                val isLogin = withContext(coroutineProvider.io()) {
                    fetchIsLogin()
                }
                this@EbookDetailComposableViewModel.isLogin.value = isLogin
                // A missing local copy keeps the previous ebookFromDB value, while userEbook is
                // overwritten even with null.
                ebookFromDB?.let { book ->
                    this@EbookDetailComposableViewModel.ebookFromDB.value = book
                }
                this@EbookDetailComposableViewModel.userEbook.value = userEbook
                // Only the author's ebook list is replaced, ordered with this ebook first; with no
                // author the copy keeps user null.
                eBookModel.value = ebookModel.copy(
                    user = ebookModel.user?.copy(
                        ebookList = sortEbookUser(this@EbookDetailComposableViewModel.userEbook.value)
                    )
                )
                isWriter.value = eBookModel.value?.isWriter ?: false
                // checkSubscriptionStatus, initBookDetailTab and initReviewTab each launch their
                // own coroutine, so their results may arrive after the rest of this block has run;
                // setDataEbookHeader runs in place.
                checkSubscriptionStatus(ebookModel)
                setDataEbookHeader()
                initBookDetailTab()
                initReviewTab()

                // Example: logged in with purchased false shows the wishlist; logged out hides it
                // whatever the purchase state.
                if (!isLogin)
                    isShowWishlist.value = false
                else {
                    isShowWishlist.value = eBookModel.value?.purchased != true
                }
                // Example: purchased false marks the ebook as a sample, purchased true does not.
                isSampleEbook.value =
                    if (eBookModel.value != null) eBookModel.value?.purchased == false else this@EbookDetailComposableViewModel.ebookFromDB.value?.purchased == false
                isAddedToWishlist.value = eBookModel.value?.addedToWishlist ?: false
                initBookDetail.value = eBookModel.value
                isEbookNotFound.value = eBookModel.value == null
                ebookDetailPageState.value = EbookDetailPageState.NORMAL
                goneEBookLoading.call()
                goneEBookLoadingFragment.call()
                showEBookLoadingFragment.value = false
                showLoadingRefresh.value = false

                // Recording the view and sending the two tracking events come last, only after the
                // page state is set.
                upsertEbook()
                tagViewEbookDetailAmplitude()
                tagViewEbookDetailAppsflyer()
                Log.d("End time", SimpleDateFormat("dd/M/yyyy hh:mm:ss").format(Date()))
            } catch (t: Exception) {
                eBookModel.value = null
                showEBookLoadingFragment.value = false
                showLoadingRefresh.value = false
                showReviewsLoading.value = false
                when {
                    t.message?.contains("404") == true -> {
                        show404Error.value = Unit
                        ebookDetailPageState.value = EbookDetailPageState.ERROR_404
                    }
                    t.message?.contains("500") == true -> {
                        show500Error.value = Unit
                        ebookDetailPageState.value = EbookDetailPageState.ERROR_500
                    }
                    else -> {
                        showErrorForCompose.emit(t.message ?: "")
                        ebookDetailPageState.value = EbookDetailPageState.NORMAL
                    }
                }
            }
        }
    }


    // Runs the subscription check for this ebook in its own coroutine, so getEbook does not wait
    // for it.
    private fun checkSubscriptionStatus(ebookItem: EbookModel) {
        this.viewModelScope.launch {
            checkSubscriptionStatusCoroutine(
                ebookItem
            )
        }
    }

    // Fills the detail content, then bundles and product set. The steps share one try, so an
    // exception ends the rest: a failing bundle fetch, for example, leaves the product set at
    // Loading.
    private fun initBookDetailTab() {
        viewModelScope.launch {
            try {
                setDataEbookDetail()

                uiEbookDetailProductSet.value = EbookDetailProductSetState.Loading
                uiEbookDetailBundle.value = EbookEbookBundleState.Loading

                val bundles = getEbookEbookBundleUseCase.execute(ebookId)

                // A null or empty bundle list hides the section; otherwise each bundle is mapped
                // on its own.
                if (bundles.isNullOrEmpty()) {
                    uiEbookDetailBundle.value = EbookEbookBundleState.None
                } else {
                    val bundleItems = bundles.map {
                        UiEbookBundleItemsMapper.map(UiEbookBundleItemsMapper.Params(it))
                    }
                    uiEbookDetailBundle.value =
                        EbookEbookBundleState.Success(bundleItems.toMutableList())
                }

                // A failed product set fetch gives an empty list rather than an error.
                productSetItems.value = withContext(coroutineProvider.io()) {
                    fetchProductSetItems()
                }.successOr(emptyList())



                // Shown only for a product set with at least one item whose author has no
                // deletedAt. Example: itemsCount 0, a null itemsCount or a deleted author give
                // None.
                if (eBookModel.value?.productSet != null && (eBookModel.value?.productSet?.itemsCount
                        ?: 0) > 0 && eBookModel.value?.user?.deletedAt == null
                ) {
                    val mapper = ProductSetModelToUiEbookDetailProductSetMapper(
                        productSetItems.value ?: emptyList(),
                        isHideButtonPurchaseOnWeb.value ?: false,
                        ebookId
                    )
                    uiEbookDetailProductSet.value =
                        EbookDetailProductSetState.Success(mapper.map(eBookModel.value?.productSet))
                } else {
                    uiEbookDetailProductSet.value = EbookDetailProductSetState.None
                }

            } catch (e: Exception) {
                // Failures leave the tab in its current state
            }
        }
    }


    // Loads my own review, then the review header and the first page. My review's totalCount is
    // replaced with the ebook's reviewsCount, 0 when unknown; without a review of mine the header
    // keeps its earlier value.
    private fun initReviewTab() {
        viewModelScope.launch {
            try {
                val result = withContext(coroutineProvider.io()) {
                    fetchMyReview()
                }.successOr(null)
                ebookMyReview.value =
                    result?.copy(totalCount = eBookModel.value?.reviewsCount ?: 0)
                showReviewsLoading.value = false
                setDataEbookReview()
                // The first review page is fetched only after my review has been set, and it shows
                // its own loading state.
                getReviewList()
            } catch (e: Exception) {
                // Failures leave the tab in its current state
            }
        }
    }


    // Picks the footer shown on the ebook detail screen from the loaded ebook, the login and the error state.
    fun initFooterState() {
        // Free means no Google discount with a Google original price of exactly 0.0 THB, or a free
        // type of Original. Example: ratio null and original tier 0.0 give free; a missing
        // original tier is free only with freeType Original.
        val isFree =
            (eBookModel.value?.googleDiscountRatio == null && eBookModel.value?.googleOriginalPriceTier?.thb == 0.0) || eBookModel.value?.freeType == EbookFreeType.Original
        // Any Google discount ratio counts, whatever its value.
        val googleDiscountPrice =
            eBookModel.value?.googleDiscountRatio != null
        // Plain Google price: no discount ratio, a price tier present and freeType None.
        val googlePriceNormal = eBookModel.value?.googleDiscountRatio == null && eBookModel.value?.googlePriceTier != null && eBookModel.value?.freeType == EbookFreeType.None
        // Free by the app's own price: discount ratio 0 or missing and priceThb exactly 0.
        // Example: priceThb 0.0 with no ratio gives true even when a Google tier exists.
        val isFreeDontHaveGooglePrice =
            (eBookModel.value?.discountRatio == 0.0 || eBookModel.value?.discountRatio == null) && eBookModel.value?.priceThb == 0.0f

        // The state is set inside a coroutine, so the footer changes after this call returns.
        // Branches are tried top to bottom: writer, scheduled, owned, then the rest; every branch
        // but RestorePurchaseSubscription also sets isShowIconAddLibrary, true only for the
        // purchasable price footers.
        viewModelScope.launch {
            ebookDetailFooterState.value = when {
                isWriter.value == true -> {
                    isShowIconAddLibrary.value = false
                    // The flag given to each footer is true only when enableAffiliateLink is
                    // exactly false; null or a missing ebook give false. restoreBookToLibrary
                    // passes the same test as isEarningsRatioUnSupported.
                    EbookDetailFooterViewState.Writer(
                        eBookModel.value?.run { enableAffiliateLink == false } ?: false
                    )
                }
                eBookModel.value?.status == EbookStatus.Scheduled -> {
                    isShowIconAddLibrary.value = false
                    EbookDetailFooterViewState.EbookScheduled
                }
                // Owned: purchased, or in the library and free by isFree or by a Google free type
                // of Original. An archived library copy gets the Archived footer before any other
                // owned check.
                eBookModel.value?.purchased == true || (eBookModel.value?.addedToLibrary == true && isFree) || (eBookModel.value?.addedToLibrary == true && eBookModel.value?.googleFreeType == EbookFreeType.Original) -> {
                    if (eBookModel.value?.isArchivedLibrary == true) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.Archived(eBookModel.value?.run { enableAffiliateLink == false }
                            ?: false)
                    } else {
                        if (eBookModel.value?.purchased == true || ((eBookModel.value?.addedToLibrary == true && isFree)) ||
                            eBookModel.value?.addedToLibrary == true && (eBookModel.value?.googleFreeType == EbookFreeType.Original || eBookModel.value?.freeType == EbookFreeType.Original)
                        ) {
                            isShowIconAddLibrary.value = false
                            EbookDetailFooterViewState.AlreadyBoughtEbook(isFree,
                                eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                        } else {
                            if (isEbookNotFound.value == true) {
                                isShowIconAddLibrary.value = false
                                EbookDetailFooterViewState.EbookNotFound
                            } else if (show404Error.value != null) {
                                isShowIconAddLibrary.value = false
                                EbookDetailFooterViewState.Error400
                            } else if (show500Error.value != null) {
                                isShowIconAddLibrary.value = false
                                EbookDetailFooterViewState.Error500
                            } else if (isFreeDontHaveGooglePrice) {
                                isShowIconAddLibrary.value = false
                                EbookDetailFooterViewState.Free(isLogin.value ?: false,
                                    isSampleEbook.value ?: false,
                                    isAddedToWishlist.value ?: false,
                                    eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                            } else if (isFree) {
                                isShowIconAddLibrary.value = false
                                EbookDetailFooterViewState.Free(isLogin.value ?: false,
                                    isSampleEbook.value ?: false,
                                    isAddedToWishlist.value ?: false,
                                    eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                            } else if (googleDiscountPrice && eBookModel.value?.googleFreeType == EbookFreeType.Original) {
                                isShowIconAddLibrary.value = false
                                EbookDetailFooterViewState.Free(isLogin.value ?: false,
                                    isSampleEbook.value ?: false,
                                    isAddedToWishlist.value ?: false,
                                    eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                            } else if (unAcknowledgeSubscription.value != null) {
                                EbookDetailFooterViewState.RestorePurchaseSubscription(
                                    unAcknowledgeSubscription.value,
                                    eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                            } else {
                                if (googlePriceNormal) {
                                    isShowIconAddLibrary.value = true
                                    EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount(
                                        isLogin.value ?: false,
                                        isSampleEbook.value ?: false,
                                        isAddedToWishlist.value ?: false,
                                        eBookModel.value?.run { enableAffiliateLink == false } ?: false
                                    )
                                } else {
                                    if (googleDiscountPrice && eBookModel.value?.googleFreeType == EbookFreeType.None) {
                                        isShowIconAddLibrary.value = true
                                        EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount(
                                            isLogin.value ?: false,
                                            isSampleEbook.value ?: false,
                                            isAddedToWishlist.value ?: false,
                                            eBookModel.value?.run { enableAffiliateLink == false } ?: false
                                        )
                                    } else {
                                        if (googleDiscountPrice && eBookModel.value?.googleFreeType == EbookFreeType.Discount) {
                                            isShowIconAddLibrary.value = true
                                            EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount(
                                                isLogin.value ?: false,
                                                isSampleEbook.value ?: false,
                                                isAddedToWishlist.value ?: false,
                                                eBookModel.value?.run { enableAffiliateLink == false }
                                                    ?: false
                                            )
                                        } else {
                                            isShowIconAddLibrary.value = true
                                            EbookDetailFooterViewState.Normal(isHideButtonPurchaseOnWeb.value
                                                ?: true,
                                                isLogin.value ?: false,
                                                isSampleEbook.value ?: false,
                                                isAddedToWishlist.value ?: false,
                                                eBookModel.value?.run { enableAffiliateLink == false }
                                                    ?: false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                eBookModel.value?.purchased == true || (eBookModel.value?.addedToLibrary == true && isFree) ||
                        eBookModel.value?.addedToLibrary == true && (eBookModel.value?.googleFreeType == EbookFreeType.Original || eBookModel.value?.freeType == EbookFreeType.Original) -> {
                    isShowIconAddLibrary.value = false
                    EbookDetailFooterViewState.AlreadyBoughtEbook(isFree,
                        eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                }
                else -> {
                    // Not owned: error and free cases come before any price, in this order: not
                    // found, 404, 500, free without a Google price, free, Google discount with
                    // free type Original.
                    if (isEbookNotFound.value == true) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.EbookNotFound
                    } else if (show404Error.value != null) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.Error400
                    } else if (show500Error.value != null) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.Error500
                    } else if (isFreeDontHaveGooglePrice) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.Free(isLogin.value ?: false,
                            isSampleEbook.value ?: false,
                            isAddedToWishlist.value ?: false,
                            eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                    } else if (isFree) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.Free(isLogin.value ?: false,
                            isSampleEbook.value ?: false,
                            isAddedToWishlist.value ?: false,
                            eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                    } else if (googleDiscountPrice && eBookModel.value?.googleFreeType == EbookFreeType.Original) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.Free(isLogin.value ?: false,
                            isSampleEbook.value ?: false,
                            isAddedToWishlist.value ?: false,
                            eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                    } else {
                        // A pending unacknowledged subscription replaces the purchase footer with
                        // a restore option and leaves isShowIconAddLibrary as it was.
                        if (unAcknowledgeSubscription.value != null) {
                            EbookDetailFooterViewState.RestorePurchaseSubscription(
                                unAcknowledgeSubscription.value,
                                eBookModel.value?.run { enableAffiliateLink == false } ?: false
                            )
                        } else {
                            // Example: no discount, a Google tier and freeType None give the
                            // Google price footer; a discount with Google free type None or
                            // Discount gives the same footer; anything else is Normal, which also
                            // carries the web-purchase toggle, true when unset.
                            if (googlePriceNormal) {
                                isShowIconAddLibrary.value = true
                                EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount(
                                    isLogin.value ?: false,
                                    isSampleEbook.value ?: false,
                                    isAddedToWishlist.value ?: false,
                                    eBookModel.value?.run { enableAffiliateLink == false } ?: false
                                )
                            } else {
                                if (googleDiscountPrice && eBookModel.value?.googleFreeType == EbookFreeType.None) {
                                    isShowIconAddLibrary.value = true
                                    EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount(
                                        isLogin.value ?: false,
                                        isSampleEbook.value ?: false,
                                        isAddedToWishlist.value ?: false,
                                        eBookModel.value?.run { enableAffiliateLink == false } ?: false
                                    )
                                } else {
                                    if (googleDiscountPrice && eBookModel.value?.googleFreeType == EbookFreeType.Discount) {
                                        isShowIconAddLibrary.value = true
                                        EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount(
                                            isLogin.value ?: false,
                                            isSampleEbook.value ?: false,
                                            isAddedToWishlist.value ?: false,
                                            eBookModel.value?.run { enableAffiliateLink == false } ?: false
                                        )
                                    } else {

                                        isShowIconAddLibrary.value = true
                                        EbookDetailFooterViewState.Normal(isHideButtonPurchaseOnWeb.value
                                            ?: true,
                                            isLogin.value ?: false,
                                            isSampleEbook.value ?: false,
                                            isAddedToWishlist.value ?: false,
                                            eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    // The header mapper combines the remote ebook, the local copy and the user's ebooks; toolbar
    // title and library flag come straight from eBookModel, empty and false when it is null.
    private fun setDataEbookHeader() {
        initEbookDetailHeader.value =
            EbookDetailHeaderState.Success(
                EbookModelToUiEbookDetailHeaderMapper.map(
                    EbookModelToUiEbookDetailHeaderMapper.Params(
                        eBookModel.value,
                        ebookFromDB.value,
                        userEbook.value
                    )
                )
            )
        titleToolbar.value = eBookModel.value?.title.orEmpty()
        isAddedLibrary.value = eBookModel.value?.addedToLibrary ?: false
    }

    private fun setDataEbookDetail() {
        // contentRawState is turned into text and parsed back with toClass; a null state becomes
        // the text null before parsing. The warning is parsed only when present.
        val rawData = eBookModel.value?.contentRawState.toString().toClass(
            ContentRawState::class.java
        )

        val rawContentWarning = if (eBookModel.value?.contentWarning != null) {
            eBookModel.value?.contentWarning.toString().toClass(
                ContentRawState::class.java
            )
        } else null


        val tagModel = EbookModelToUiMainTagModelMapper.map(eBookModel.value)

        val uiEbookDetailUserMapper = EbookModelToUiEbookDetailUserMapper(
            ebookId,
            isHideLabelPriceOnlyWeb = isHideButtonPurchaseOnWeb.value ?: false
        )

        // A missing author is mapped from an empty UserModel, so the author section still receives
        // a value.
        val ebookModel = eBookModel.value?.user ?: UserModel()
        val ebookUserModel = uiEbookDetailUserMapper.map(ebookModel)

        uiEbookDetailRawContent.value = rawData
        // The warning is published only when it has at least one block, so an earlier warning
        // stays when the new one has none.
        if (!rawContentWarning?.blocks.isNullOrEmpty()) {
            uiEbookDetailContentWarning.value = rawContentWarning
        }
        uiMainTagModel.value = tagModel
        uiEbookDetailUser.value = ebookUserModel
    }

    // Needs both the ebook and my review; if either is missing the header keeps its earlier value.
    private fun setDataEbookReview() {
        if (eBookModel.value != null && ebookMyReview.value != null) {
            val reviewItem = ebookMyReview.value!!
            uiEbookDetailHeader.value =
                EbookReviewItemToUiEbookDetailReviewHeaderMapper(eBookModel.value!!)
                    .map(reviewItem)
        }
    }

    // Moves the edge of the current ebook to the front of the list.
    private fun sortEbookUser(ebookConnection: EbookConnection?): EbookConnection {
        // sortedByDescending on a Boolean key puts true first and keeps the rest in order, so
        // edges [A, B, C] with B as this ebook become [B, A, C]. The given connection is changed
        // in place; null gives a new empty EbookConnection.
        ebookConnection?.let {
            it.edges = it.edges?.toList()?.sortedByDescending { ebookEdgeModel ->
                ebookEdgeModel.ebookModel?.id == ebookId
            }?.toMutableList()
        }
        return ebookConnection ?: EbookConnection()
    }

    // Uses the author of the loaded ebook; id and username are empty strings when unknown.
    fun onNavigateToUserProfile() {
        navigateToUserProfileEvent.value =
            Pair(
                eBookModel.value?.user?.id.orEmpty(),
                eBookModel.value?.user?.username.orEmpty()
            )
    }

    // With isShowTitle false the toolbar title is cleared; with true it is the ebook title, which
    // may be null.
    fun setTitleToolbar(isShowTitle: Boolean) {
        titleToolbar.value =
            if (isShowTitle) {
                eBookModel.value?.title
            } else {
                ""
            }
    }

    // Records that this ebook was viewed; both results are ignored.
    private fun upsertEbook() {
        viewModelScope.launch {
            val result =
                withContext(coroutineProvider.io()) {
                    upsertEbookView()
                }
            when (result) {
                is CallbackResult.Success -> {
                }
                is CallbackResult.Error -> {
                }
            }
        }
    }

    private fun tagViewEbookDetailAmplitude() {
        tagViewEbookDetailAmplitudeEvent.value =
            Triple(
                eBookModel.value,
                source,
                sectionId
            )
    }

    private fun tagViewEbookDetailAppsflyer() {
        tagEbookDetailAppsflyerEvent.value =
            eBookModel.value
    }

    // Refreshes the login state and applies the same wishlist rule as getEbook.
    private fun setIsShowWishList() {

        viewModelScope.launch {
            val result =
                withContext(coroutineProvider.io()) {
                    fetchIsLogin()
                }
            isLogin.value = result

            if (result) {
                isShowWishlist.value = eBookModel.value?.purchased != true
            } else {
                isShowWishlist.value = false
            }
        }
    }

    // Opens the full reader for purchased, free or own ebooks, otherwise the sample.
    fun readEbook() {
        // Full reading is allowed when purchased, when free by either free type, or for the
        // writer. Example: googleFreeType Original opens the full reader even with purchased
        // false; every other case opens the sample.
        val isFreeEbook =
            eBookModel.value?.googleFreeType == EbookFreeType.Original ||
                    eBookModel.value?.freeType == EbookFreeType.Original
        if (eBookModel.value?.purchased == true || isFreeEbook || eBookModel.value?.isWriter == true) {
            navigateToEbookReader()
        } else {
            navigateToEbookReaderSample()
        }
    }


    // On success the ebook is marked not archived and the footer is set to AlreadyBoughtEbook
    // directly, then the library sync starts. A failure shows its message, closes the loading
    // dialog and skips the sync.
    fun restoreBookToLibrary() {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            when (val result = restoreArchivedBookToLibraryUseCase(ebookId)) {
                is Result.Success -> {
                    eBookModel.value = eBookModel.value?.copy(
                        isArchivedLibrary = false
                    )
                    showToastSuccess.emit(
                        context.getString(core.R.string.ebook_detail_restore_book_to_library_success)
                    )

                    ebookDetailFooterState.value =
                        EbookDetailFooterViewState.AlreadyBoughtEbook(
                            isFree = false,
                            isEarningsRatioUnSupported = eBookModel.value?.enableAffiliateLink == false
                        )
                    hideDialogLoadingForCompose.emit(Unit)
                }

                is Result.Failure -> {
                    showErrorForCompose.emit(result.exception.message ?: "")
                    hideDialogLoadingForCompose.emit(Unit)
                    return@launch
                }

                else -> return@launch
            }
            // checkNeedSyncLibraryData only launches the sync in GlobalScope, so the time logged
            // covers the launch, not the sync.
            val oldTime = System.currentTimeMillis()
            Log.d("need sync", "start at :" + oldTime)
            checkNeedSyncLibraryData()
            Log.d("need sync", "time :" + (System.currentTimeMillis() - oldTime))

        }
    }

    fun readEbookSample() {
        navigateToEbookReaderSample()
    }

    // Sends a one-item list with the ebook id, empty when no ebook is loaded. The first matching
    // catch wins: no internet, then unauthorised, then any other exception with its message.
    fun followEBook() {
        val followEbookIds = arrayListOf<String>()
        followEbookIds.add(eBookModel.value?.id ?: "")
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    followEBookCallback(followEbookIds)
                }
                followEBooksSuccess.emit(Unit)
            } catch (e: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
            } catch (e: UnAuthorizeException) {
                this@EbookDetailComposableViewModel.openLoginDialogEvent.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "")
            }
        }
    }

    // Same flow as followEBook for unfollowing, with the same error handling.
    fun unFollowEBook() {
        val unfollowEbookIds = arrayListOf<String>()
        unfollowEbookIds.add(eBookModel.value?.id ?: "")
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    unFollowEBooks(unfollowEbookIds)
                }
                unFollowEBooksSuccess.emit(Unit)
            } catch (e: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
            } catch (e: UnAuthorizeException) {
                this@EbookDetailComposableViewModel.openLoginDialogEvent.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "")
            }
        }
    }


    /**
     * Picks the reader flow (PDF, EPUB or the no-e-book flow) from the writer status
     * and the stored e-book type, and emits the matching event on a coroutine.
     */
    fun navigateToEbookReader() {
        clickReadSample = false
        val eBookLocal = ebookFromDB.value
        if (isWriter.value == true) {
            val eBookWriterModel = eBookModel.value
            // Writers go by the server file type, compared lowercase so PDF and pdf match; both
            // file types send the HaveNo event with the server model.
            if (eBookWriterModel?.ebookFileType?.lowercase() == "pdf") {
                viewModelScope.launch { intentHaveNoEBookPDF.emit(eBookWriterModel) }
            } else if (eBookWriterModel?.ebookFileType?.lowercase() == "epub") {
                viewModelScope.launch {
                    intentHaveNoEBookEPUB.emit(eBookWriterModel)
                }
            } else {

                viewModelScope.launch {
                    // Neither PDF nor EPUB: the no-file flow needs a connection, so offline shows
                    // the no-internet dialog instead.
                    if (!getIsOnline()) {
                        showDialogNoInternetForCompose.emit(Unit)
                    } else {
                        eBookModel.value?.let { eBook ->
                            intentHaveNoEBook.emit(eBook)
                        }
                    }
                }
            }
        } else {

            // An ebook with more than one file always goes to the no-file flow, preferring the
            // server model over the local copy.
            if (eBookModel.value?.isHaveMoreFile == true) {
                viewModelScope.launch {
                    (eBookModel.value ?: ebookFromDB.value)?.let { eBook ->
                        intentHaveNoEBook.emit(eBook)
                    }
                }
            } else {
                // The local copy decides the path. Example: local type PDF with a blank PDF file
                // name sends intentHaveNoEBookPDF, with a stored name intentEBookPDF. A missing
                // local copy falls through to the online branch.
                if (eBookLocal?.typeFormDB?.lowercase() == "pdf") {
                    // No PDF file name stored
                    if (eBookLocal.pdfFileNameFormDB.isBlank()) {
                        viewModelScope.launch { intentHaveNoEBookPDF.emit(eBookLocal) }
                    } else {
                        // PDF file stored: open it
                        viewModelScope.launch { intentEBookPDF.emit(eBookLocal) }
                    }
                } else if (eBookLocal?.typeFormDB?.lowercase() == "epub") {
                    // No EPUB file name stored
                    if (eBookLocal.epubFileNameFormDB.isBlank()) {
                        viewModelScope.launch {
                            intentHaveNoEBookEPUB.emit(eBookLocal)
                        }
                    } else {
                        // EPUB file stored: open it
                        viewModelScope.launch { intentEBookEPUB.emit(eBookLocal) }
                    }
                } else {

                    viewModelScope.launch {
                        if (!getIsOnline()) {
                            showDialogNoInternetForCompose.emit(Unit)
                        } else {
                            // The server model is preferred; the local copy is used only when it
                            // is null.
                            eBookModel.value?.let { eBook ->
                                intentHaveNoEBook.emit(eBook)
                            } ?: kotlin.run {
                                ebookFromDB.value?.let { eBook ->
                                    intentHaveNoEBook.emit(eBook)
                                }

                            }
                        }
                    }
                }
            }
        }
    }


    // Mirrors navigateToEbookReader with the Sample events. The local eBookModel shadows the
    // property: it starts as the local DB copy and is switched to the server model for writers.
    fun navigateToEbookReaderSample() {
        /** start from the ebook stored in the local DB **/
        var eBookModel = ebookFromDB.value
        clickReadSample = true

        if (isWriter.value == true) {
            /** Writer Read Ebook **/
            eBookModel = this.eBookModel.value
            if (eBookModel?.ebookFileType?.lowercase() == "pdf") {
                viewModelScope.launch {
                    eBookModel?.let {
                        intentHaveNoEBookPDFSample.emit(it)
                    }
                }
            } else if (eBookModel?.ebookFileType?.lowercase() == "epub") {
                viewModelScope.launch {
                    eBookModel?.let {
                        intentHaveNoEBookEPUBSample.emit(it)
                    }
                }
            } else {
                viewModelScope.launch {
                    /** check network state **/
                    val isOnline = getIsOnline()
                    if (!isOnline) {
                        showDialogNoInternetForCompose.emit(Unit)
                    } else {
                        this@EbookDetailComposableViewModel.eBookModel.value?.let {
                            intentHaveNoEBook.emit(it)
                        }
                    }
                }
            }
        } else {
            /** User Read Ebook **/
            val ebook = this.eBookModel.value
            // More than one file: always the no-file flow, server model first.
            if (ebook != null && ebook.isHaveMoreFile){
                viewModelScope.launch {
                    val eBookData = this@EbookDetailComposableViewModel.eBookModel.value ?: ebookFromDB.value
                    eBookData?.let {
                        intentHaveNoEBook.emit(it)
                    }
                }
            } else {
                // A sample read by someone not in the library also adds the book. addToLibrary
                // runs in its own coroutine, so the sample opens without waiting for it.
                if (this.eBookModel.value?.addedToLibrary != true) {
                    addToLibrary()
                }
                // Same PDF or EPUB choice as the full reader, by the local copy's type and stored
                // file name.
                if (eBookModel?.typeFormDB?.lowercase() == "pdf") {
                    if (eBookModel.pdfFileNameFormDB.isBlank()) {
                        viewModelScope.launch {
                            eBookModel?.let {
                                intentHaveNoEBookPDFSample.emit(it)
                            }
                        }
                    } else {
                        viewModelScope.launch {
                            eBookModel?.let {
                                intentEBookPDFSample.emit(it)
                            }
                        }
                    }
                } else if (eBookModel?.typeFormDB?.lowercase() == "epub") {
                    if (eBookModel.epubFileNameFormDB.isBlank()) {
                        viewModelScope.launch {
                            eBookModel?.let {
                                intentHaveNoEBookEPUBSample.emit(it)
                            }
                        }
                    } else {
                        viewModelScope.launch {
                            eBookModel?.let {
                                intentEBookEPUBSample.emit(it)
                            }
                        }
                    }
                } else {
                    viewModelScope.launch {
                        /** check network state **/
                        val isOnline = getIsOnline()
                        if (!isOnline) {
                            showDialogNoInternetForCompose.emit(Unit)
                        } else {
                            /** fall back to the ebook from the local DB **/
                            val eBookModel = this@EbookDetailComposableViewModel.eBookModel.value ?: ebookFromDB.value
                            eBookModel?.let {
                                intentHaveNoEBook.emit(it)
                            }
                        }
                    }
                }
            }
        }
    }


    // Writes the file count for the given id through the ebook query on an RxJava computation
    // thread; the call returns before the write and ignores its result. MyDatabase.database must
    // already be set.
    fun updateEbookFileCountToDB (id: String, size: Int){
        Single.fromCallable {
            val database = MyDatabase.database!!
            database.ebookQuery().updateEbookFileCount(id, size) }
            .subscribeOn(Schedulers.computation())
            .subscribe {}
    }

    // Replaces the list with the first page. Each item is mapped against the previous list, then
    // stamped with the writer flag; a failed fetch gives an empty list and the page info of an
    // empty default model.
    fun getReviewList(isEnableScrollToFirstPosition: Boolean = false) {
        showReviewsLoading.value = true
        viewModelScope.launch {
            val result = withContext(coroutineProvider.io()){ fetchReviewList() }
            initEBookReviewList.value = result.successOr(EbookReviewModel(emptyList())).reviewItem?.map {
                EbookReviewItemToUiReviewItem(initEBookReviewList.value ?: emptyList()).map(it)
            }?.map { it.copy(
                isWriter = initBookDetail.value?.isWriter ?: false
            ) } ?: emptyList()

            currentPageInfo = result.successOr(EbookReviewModel(emptyList())).pageInfoModel
            showReviewsLoading.value = false
            // The scroll request goes out 100 ms after the list is set, so the list is already
            // published when collectors act on it; false means no scroll.
            delay(100)
            isScrollToFirstPosition.emit(isEnableScrollToFirstPosition)
        }
    }

    // Example: hasNextPage true and endCursor c2 give the current filter, or a default one when
    // null, with afterCursor c2. Without a next page the state goes Idle and nothing is fetched.
    fun getReviewListLoadMore() {
        showReviewLoadMore.value = if (currentPageInfo?.hasNextPage == true) LoadMoreState.Loading else LoadMoreState.Idle

        if (currentPageInfo?.hasNextPage == true) {
            viewModelScope.launch {
                val filter = (reviewFilter.value ?: ReviewFilter()).copy(afterCursor = currentPageInfo?.endCursor ?: "")
                val result = withContext(coroutineProvider.io()) {
                    fetchReviewListLoadMore(filter)
                }
                when (result) {
                    is CallbackResult.Success -> {
                        val oldReviewList = initEBookReviewList.value
                        currentPageInfo = result.data.pageInfoModel
                        showReviewLoadMore.value = LoadMoreState.Idle
                        // New items are mapped against the list as it was before this page and
                        // appended one by one, so the LiveData is set once per item.
                        result.data.reviewItem?.map { item ->
                            initEBookReviewList.value = initEBookReviewList.value?.plus(
                                EbookReviewItemToUiReviewItem(oldReviewList ?: emptyList()).map(item)
                            )
                        }
                    }
                    is CallbackResult.Error -> {
                        // Errors while offline open the no-internet dialog; other errors show the
                        // server message. Both return the load-more state to Idle.
                        if (getIsOnline().not()) {
                            showReviewLoadMore.value = LoadMoreState.Idle
                            showDialogNoInternetForCompose.emit(Unit)
                        } else {
                            showReviewLoadMore.value = LoadMoreState.Idle
                            showErrorForCompose.emit(result.message)
                        }
                    }
                    null -> {}
                }
            }
        }
    }

    // On success the whole screen reloads without the spinner, so header and list reflect the
    // removal; on error only the message is shown.
    fun deleteReview() {
        viewModelScope.launch {
            val result = withContext(coroutineProvider.io()) { deleteReviewCallback() }
            when (result) {
                is CallbackResult.Success -> {
                    deleteReviewSuccess.emit(Unit)
                    initData(false)
                }
                is CallbackResult.Error -> {
                    showErrorForCompose.emit(result.message)
                }
            }
        }
    }


    // Same flow as deleteReview for a reply; a null result does nothing.
    fun deleteReply(ebookReviewId: String) {
        viewModelScope.launch {
            val result = withContext(coroutineProvider.io()) {
                deleteReplyCallback(
                    ebookReviewId,
                )
            }

            when (result) {
                is CallbackResult.Success -> {
                    deleteReplySuccess.emit(Unit)
                    initData(false)
                }

                is CallbackResult.Error -> {
                    showErrorForCompose.emit(result.message)
                }

                else -> Unit
            }
        }
    }

    // Called at the start of initData, before each reload.
    private fun onClearState() {
        reviewFilter.value = null
        isShowIconAddLibrary.value = false
    }

    // Builds the add or edit form from the loaded ebook and my review; with no review of mine the
    // mapper gets null.
    fun navigateToAddReview() {
        val params = MyReviewToAddEditReviewModel.Params(
            ebookModel = initBookDetail.value,
            ebookReviewItem = ebookMyReview.value,
        )
        viewModelScope.launch {
            val model = MyReviewToAddEditReviewModel.map(params)
            intentAddReviewActivity.emit(model)
        }
    }

    // Looks up the review by id in the current list; an unknown id passes null to the mapper.
    fun navigateToAddEditReply(reviewId: String){
        viewModelScope.launch {
            val item = initEBookReviewList.value?.find { it.id == reviewId }
            val model = ReviewToAddEditReplyModel.map(item)
            intentAddReplyActivity.emit(model)
        }
    }

    // Offline changes nothing. Otherwise the chosen filter keeps the current afterCursor, empty
    // when none, and the list reloads and scrolls to the top.
    fun onSetReviewFilter(it: UiReviewFilter) {
        viewModelScope.launch {
            if (!getIsOnline()) {
                showDialogNoInternetForCompose.emit(Unit)
            } else {
                val filter = UiReviewFilterToReviewFilter.map(it)?.copy(
                    afterCursor = reviewFilter.value?.afterCursor ?: ""
                )
                reviewFilter.value = filter
                // Fetched again only now: the request reads reviewFilter when it starts.
                getReviewList(true)
            }
        }
    }

    // Collapses every expanded reply list; a null list stays null.
    fun clearStateIsSeeMoreReply() {
        val curList = initEBookReviewList.value
        initEBookReviewList.value = curList?.map { it.copy(isSeeMoreReply = false) }
    }

    // Function to open the dialog for editing or deleting a review
    fun onOpenDialogEditDeleteReview(id: String) {
        viewModelScope.launch {
            openDialogEditDeleteReview.emit(id)
        }
    }

    // Function to open the dialog for editing or deleting a reply
    fun onOpenDialogEditDeleteReply(ebookReviewId: String) {
        viewModelScope.launch {
            openDialogEditDeleteReply.emit(ebookReviewId)
        }
    }


    // Opens the sort dialog preset from the current filter, which may be null after initData.
    fun onOpenDialogReviewSortBy() {
        viewModelScope.launch {
            openDialogReviewSortBy.emit(ReviewFilterToUiReviewFilter.map(reviewFilter.value))
        }
    }

    // Toggles the reply view of one review; other items are kept as they are.
    fun onClickReplySeeMore(ebookReviewId: String) {
        val newList = initEBookReviewList.value?.map {
            if (it.id == ebookReviewId) {
                it.copy(isSeeMoreReply = !it.isSeeMoreReply)
            } else {
                it
            }
        }
        initEBookReviewList.value = newList
    }

    // The item is marked liked and its count raised before the request. Example: likeCount 4
    // becomes 5 at once. A null login state counts as logged in; an error reply emits its message.
    fun onLikeReview(ebookReviewId: String) {
        // An unknown login state is treated as logged in
        val isLogin = isLogin.value ?: true

        if (!isLogin) {
            viewModelScope.launch { openLoginDialogEvent.emit(Unit) }
        } else {
            val newList = initEBookReviewList.value?.map {
                if (it.id == ebookReviewId) {
                    it.copy(isLikedReview = true , likeCount = it.likeCount + 1)
                } else {
                    it
                }
            }
            initEBookReviewList.value = newList

            viewModelScope.launch {
                when (val response = likeReviewUseCase.execute(ebookReviewId)) {
                    is CallbackResult.Success -> {
                    }
                    is CallbackResult.Error -> {
                        showErrorForCompose.emit(response.message)
                    }
                }
            }
        }
    }

    // Mirror of onLikeReview: likeCount 5 becomes 4 at once and the liked flag is cleared.
    fun onUnlikeReview(ebookReviewId: String) {
        // An unknown login state is treated as logged in
        val isLogin = isLogin.value ?: true

        if (!isLogin) {
            viewModelScope.launch { openLoginDialogEvent.emit(Unit) }
        } else {
            val newList = initEBookReviewList.value?.map {
                if (it.id == ebookReviewId) {
                    it.copy(isLikedReview = false , likeCount = it.likeCount - 1)
                } else {
                    it
                }
            }
            initEBookReviewList.value = newList

            viewModelScope.launch {
                when (val response = unlikeReviewUseCase.execute(ebookReviewId)) {
                    is CallbackResult.Success -> {
                    }
                    is CallbackResult.Error -> {
                        showErrorForCompose.emit(response.message)
                    }
                }
            }
        }
    }


    // Only an explicit false opens login, so null counts as logged in, as in the review handlers.
    // Items are matched by the reply id inside each review; where one matches, reviewReply is
    // non-null, so the !! holds there.
    fun onLikeReply(ebookReviewReplyId: String) {
        if (isLogin.value == false) {
            viewModelScope.launch {
                openLoginDialogEvent.emit(Unit)
            }
        } else {
            // Update the list optimistically before the request completes
            initEBookReviewList.value = initEBookReviewList.value?.map {
                if (it.reviewReply?.replyId == ebookReviewReplyId) {
                    it.copy(
                        reviewReply = it.reviewReply?.copy(
                            likeCount = it.reviewReply!!.likeCount + 1
                        ),
                        isLikedReply = true
                    )
                } else {
                    it
                }
            }
            viewModelScope.launch {
                val res = likeReplyReviewUseCase.execute(ebookReviewReplyId)
                if (res is CallbackResult.Success) {


                } else if (res is CallbackResult.Error) {
                    showErrorForCompose.emit(res.message)
                }
            }
        }
    }

    // Mirror of onLikeReply: the reply's count drops by one and the liked flag is cleared.
    fun onUnlikeReply(ebookReviewReplyId: String) {
        if (isLogin.value == false) {
            viewModelScope.launch {
                openLoginDialogEvent.emit(Unit)
            }
        } else {
            // Update the list optimistically before the request completes
            initEBookReviewList.value = initEBookReviewList.value?.map {
                if (it.reviewReply?.replyId == ebookReviewReplyId) {
                    it.copy(
                        reviewReply = it.reviewReply?.copy(
                            likeCount = it.reviewReply!!.likeCount - 1
                        ),
                        isLikedReply = false
                    )
                } else {
                    it
                }
            }
            viewModelScope.launch {
                val res = unlikeReplyReviewUseCase.execute(ebookReviewReplyId)
                if (res is CallbackResult.Success) {


                } else if (res is CallbackResult.Error) {
                    showErrorForCompose.emit(res.message)
                }
            }
        }
    }

    // reviewCount is text: '12' becomes '13'. A null header stays null, and a count that is not a
    // whole number makes toInt throw.
    fun plusTotalReviewCount() {
        uiEbookDetailHeader.value =
            uiEbookDetailHeader.value?.copy(
                reviewCount = uiEbookDetailHeader.value?.reviewCount?.toInt()?.plus(1).toString()
            )
    }

    // Mirror of plusTotalReviewCount: '12' becomes '11'.
    fun minusTotalReviewCount() {
        uiEbookDetailHeader.value =
            uiEbookDetailHeader.value?.copy(
                reviewCount = uiEbookDetailHeader.value?.reviewCount?.toInt()?.minus(1).toString()
            )
    }

    // Sets the reply view of one review, open by default.
    fun setIsSeeMoreReplyByReviewId(reviewId: String, isSeeMoreReply: Boolean = true) {
        initEBookReviewList.value = initEBookReviewList.value?.map {
            if (it.id == reviewId) {
                it.copy(isSeeMoreReply = isSeeMoreReply)
            } else {
                it
            }
        }
    }

    // Toggles the full-message view of one review.
    fun setIsSeeMoreReviewMessageById(reviewId: String) {
        initEBookReviewList.value = initEBookReviewList.value?.map {
            if (it.id == reviewId) {
                it.copy(isSeeMorMessage = !it.isSeeMorMessage)
            } else {
                it
            }
        }

    }

    // Records whether one review now has a reply.
    fun setHasReplyById(reviewId: String, hasReply: Boolean) {
        initEBookReviewList.value = initEBookReviewList.value?.map {
            if (it.id == reviewId) {
                it.copy(
                    hasReply = hasReply
                )
            } else {
                it
            }
        }

    }

    fun setHasEdited(edited: Boolean) {
        hasEdited.value = edited
    }

    // Sends whether anything was edited, false when unset.
    fun onClickBack() {
        viewModelScope.launch {
            clickBackEvent.emit(hasEdited.value ?: false)
        }
    }


    //region Clicks
    fun onClickShareToSocial() {
        // Shares the title, empty when unknown, with the ebook's web link built from ebookId.
        viewModelScope.launch {
            val title = eBookModel.value?.title ?: ""
            // Web link of this ebook, shared together with its title
            val uri = "https://bookshare.example/ebooks/" + ebookId
            onClickShareToSocialEvent.emit(Pair(title, uri))
        }
    }

    // isSelected true adds to the wishlist and false removes; either way the screen is marked as
    // edited first.
    fun onClickWishlist(isSelected: Boolean) {
        setHasEdited(true)
        if (isSelected) {
            addEbookToMyWishList()
        } else {
            removeEbookFromMyWishList()
        }
    }

    fun openAffiliateLinkModal() {
        viewModelScope.launch {
            showAffiliateLinkModalEvent.emit(Unit)
        }
    }

    //endregion

    private fun addEbookToMyWishList() {
        // The wishlisted footer is computed up front but applied only after the call succeeds.
        // Example: a Normal footer with the flag false becomes the same Normal with true. Footers
        // without the flag are kept. No internet and other errors restore the previous footer;
        // unauthorised opens login and sets the flag false.
        viewModelScope.launch {
            val currentState = ebookDetailFooterState.value
            // Footer state to show once the ebook is in the wishlist
            val newWishlisted = when (currentState) {
                is EbookDetailFooterViewState.Free -> {
                    currentState.copy(
                        isAddedToWishlist = true
                    )
                }

                is EbookDetailFooterViewState.Normal -> {
                    currentState.copy(
                        isAddedToWishlist = true
                    )
                }

                is EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount -> {
                    currentState.copy(
                        isAddedToWishlist = true
                    )
                }

                else -> {
                    currentState
                }
            }
            try {
                withContext(coroutineProvider.io()) { AddEbookToWishlistRunner(this@EbookDetailComposableViewModel)() }
                // The Amplitude triple carries the product set id, empty when it has no id, or
                // null when the ebook has no product set.
                tagAddToWishlistAppsflyerEvent.value = Pair(eBookModel.value, "THB")
                tagAddToWishlistAmplitudeEvent.value = Triple(
                    eBookModel.value,
                    if (eBookModel.value?.productSet == null) null else eBookModel.value?.productSet?.id ?: "",
                    AmplitudeSource.EBOOKDETAIL.rawValue
                )
                addEbookToMyWishlistSuccessEvent.emit(Unit)
                isAddedToWishlist.value = true
                ebookDetailFooterState.value = newWishlisted
            } catch (ex: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
                isAddedToWishlist.value = false
                ebookDetailFooterState.value = currentState
            } catch (ex: UnAuthorizeException) {
                openLoginDialogEvent.emit(Unit)
                // Login is required: clear the wishlist flag and the main action button
                val newWishlisted = when (currentState) {
                    is EbookDetailFooterViewState.Free -> {
                        currentState.copy(
                                                        isAddedToWishlist = false
                        )
                    }

                    is EbookDetailFooterViewState.Normal -> {
                        currentState.copy(
                                                        isAddedToWishlist = false
                        )
                    }

                    is EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount -> {
                        currentState.copy(
                                                        isAddedToWishlist = false
                        )
                    }

                    else -> {
                        currentState
                    }
                }
                ebookDetailFooterState.value = newWishlisted
            } catch (ex: Exception) {
                isAddedToWishlist.value = false
                ebookDetailFooterState.value = currentState
                showErrorForCompose.emit(ex.message ?: "")
            }
        }
    }


    // The new footer is taken from the state at call time, before launching, and a failure
    // restores that same earlier state.
    private fun removeEbookFromMyWishList() {
        val state = ebookDetailFooterState.value
        val newState = when (state) {
            is EbookDetailFooterViewState.Free -> state.copy(isAddedToWishlist = false)
            is EbookDetailFooterViewState.Normal -> state.copy(isAddedToWishlist = false)
            is EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount -> state.copy(isAddedToWishlist = false)
            else -> state
        }

        viewModelScope.launch {
            // The footer keeps its current state until the removal succeeds and is restored on failure.
            try {
                withContext(coroutineProvider.io()) { RemoveFromWishListAction(this@EbookDetailComposableViewModel)() }
                // Despite its name this local holds the product set id, or null without a product
                // set; it shadows the ebookId property.
                val ebookId = if (eBookModel.value?.productSet != null) {
                    (eBookModel.value?.productSet?.id ?: "")
                } else {
                    null
                }

                tagRemoveFromWishlistAmplitudeEvent.value =
                    Triple(eBookModel.value, ebookId, AmplitudeSource.EBOOKDETAIL.rawValue)
                removeEbookFromMyWishlistSuccessEvent.emit(Unit)
                isAddedToWishlist.value = false

                ebookDetailFooterState.value = newState
            } catch (noInternet: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
                ebookDetailFooterState.value = state
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "")
                ebookDetailFooterState.value = state
            }
        }
    }

    fun navigateToUserProfile(user: UserModel) {
        viewModelScope.launch {
            intentUserProfileActivity.emit(user)
        }
    }

    // Every failure resets the relation to NONE; only unauthorised also opens login.
    fun onClickFollow() {
        viewModelScope.launch {
            // The relation is shown as following right away and reset to none if the request fails.
            try {
                uiEbookDetailUser.value = uiEbookDetailUser.value?.copy(userRelation = UiUserRelation.FOLLOWING)
                withContext(coroutineProvider.io()) { EbookDetailComposableViewModelOnClickFollowAction(this@EbookDetailComposableViewModel)() }
                followSuccessEvent.emit(Unit)
            } catch (noInternet: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
                uiEbookDetailUser.value = uiEbookDetailUser.value?.copy(userRelation = UiUserRelation.NONE)
            } catch (un: UnAuthorizeException) {
                uiEbookDetailUser.value = uiEbookDetailUser.value?.copy(userRelation = UiUserRelation.NONE)
                openLoginDialogEvent.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "")
                uiEbookDetailUser.value = uiEbookDetailUser.value?.copy(userRelation = UiUserRelation.NONE)
            }
        }
    }


    // NONE is shown first and any failure restores FOLLOWING. Unauthorised errors go to the
    // general catch and show their message.
    fun onClickUnfollow() {
        viewModelScope.launch {
            try {
                uiEbookDetailUser.value = uiEbookDetailUser.value?.copy(userRelation = UiUserRelation.NONE)
                withContext(coroutineProvider.io()) {
                    OnClickUnfollowAction(this@EbookDetailComposableViewModel)()
                }
                unfollowSuccessEvent.emit(Unit)
            } catch (ex: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
                uiEbookDetailUser.value =
                    uiEbookDetailUser.value?.copy(userRelation = UiUserRelation.FOLLOWING)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "")
                uiEbookDetailUser.value =
                    uiEbookDetailUser.value?.copy(userRelation = UiUserRelation.FOLLOWING)
            }
        }
    }

    // Sends username and user id, each empty when unknown.
    fun onClickUserProfile() {
        viewModelScope.launch {
            val username = eBookModel.value?.user?.username ?: ""
            val userId = eBookModel.value?.user?.id ?: ""
            onClickUserProfileEvent.emit(Pair(username, userId))
        }
    }




    // Needs a stored access token and a loaded user: without the token the login dialog opens,
    // without the user nothing is sent.
    fun onClickSubscribeItem(subscribe: PurchaseOrSubscribe.Subscribe) {
        viewModelScope.launch {
            if(!AccessToken.checkAccessToken()) {
                openLoginDialogEvent.emit(Unit)
                return@launch
            }
            val user = userModel.value ?: return@launch
            onClickSubscribeItemEvent.emit(Pair(subscribe, user))
        }
    }

    fun navigateToEbookDetail(ebookId: String) {
        viewModelScope.launch {
            navigateToEbookDetailEvent.emit(ebookId)
        }
    }

    // Sends the product set id, empty when the ebook has none.
    fun onNavigateToProductSetDetail() {
        viewModelScope.launch {
            val productSetId = eBookModel.value?.productSet?.id ?: ""
            navigateToProductSetDetailEvent.emit(productSetId)
        }
    }

    fun onShowToastSuccess(value: String) {
        viewModelScope.launch {
            showToastSuccess.emit(value)
        }
    }

    // Offers the subscription sheet only for the latest ebook of a title the user neither bought nor subscribed to.
    fun checkShowSubscriptionBottomSheet(ebookModel: EbookModel? = null) {
        // Example: called with no argument before any load, it returns at once; an unpurchased,
        // unsubscribed latest issue opens the dialog; anything else goes to onClickPurchaseEbook,
        // which is called without the passed model.
        val model = ebookModel ?: initBookDetail.value ?: return
        if (!model.purchased && !model.isSubscribedSubscriptionTitle) {
            if (model.subscriptionTitle?.latestEbookId == ebookId) {
                showDialogPurchaseOrSubscribe(model)
                return
            }
        }
        onClickPurchaseEbook()
    }


    // Hands the click, with the optional model, to
    // EbookDetailComposableViewModelOnClickPurchaseEbookAction bound to this ViewModel.
    fun onClickPurchaseEbook(ebookModel: EbookModel? = null) {
        viewModelScope.launch {
            EbookDetailComposableViewModelOnClickPurchaseEbookAction(ebookModel, this@EbookDetailComposableViewModel)()
        }
    }

    // Price texts come from the header state, not the ebook: without a Success header the price
    // stays '-'. Priced cases format with toPriceDouble and addComma, and an original price of '0'
    // or blank becomes null; the free cases use a fixed label.
    private fun showDialogPurchaseOrSubscribe(ebookModel: EbookModel? = null) {
        viewModelScope.launch {
            var ebookPrice = "-"
            var ebookDiscountPercent: String? = null
            var originalPrice: String? = null

            initEbookDetailHeader.value.let {
                when (it) {
                    is EbookDetailHeaderState.Success -> {
                        when (it.data.ebookPriceState) {
                            is EbookPriceState.Free, is EbookPriceState.GooglePriceFree -> {
                                ebookPrice = "ฟรี"
                            }

                            is EbookPriceState.GooglePriceDiscountHundredPercent -> {
                                val googlePriceState =
                                    it.data.ebookPriceState as EbookPriceState.GooglePriceDiscountHundredPercent
                                ebookPrice = googlePriceState.price.toPriceDouble().addComma()
                                ebookDiscountPercent = googlePriceState.discountPercent
                                originalPrice =
                                    if (googlePriceState.originalPrice != "0" && googlePriceState.originalPrice.isNotBlank()) googlePriceState.originalPrice.toPriceDouble()
                                        .addComma()
                                    else null
                            }

                            is EbookPriceState.Normal -> {
                                ebookPrice =
                                    (it.data.ebookPriceState as EbookPriceState.Normal).price.toPriceDouble()
                                        .addComma()
                            }

                            is EbookPriceState.Discount -> {
                                val discount =
                                    it.data.ebookPriceState as EbookPriceState.Discount
                                ebookPrice = discount.price.toPriceDouble().addComma()
                                ebookDiscountPercent = discount.discountPercent
                                originalPrice =
                                    if (discount.originalPrice != "0" && discount.originalPrice.isNotBlank()) discount.originalPrice.toPriceDouble()
                                        .addComma()
                                    else null
                            }

                            is EbookPriceState.GooglePriceTier -> {
                                val googlePrice =
                                    it.data.ebookPriceState as EbookPriceState.GooglePriceTier
                                ebookPrice = googlePrice.price.toPriceDouble().addComma()
                                ebookDiscountPercent = googlePrice.discountPercent
                                originalPrice =
                                    if (googlePrice.originalPrice != "0" && googlePrice.originalPrice?.isNotBlank() == true) googlePrice.originalPrice.toPriceDouble()
                                        .addComma() else null
                            }

                            is EbookPriceState.GooglePriceNormal -> {
                                val normal =
                                    it.data.ebookPriceState as EbookPriceState.GooglePriceNormal
                                ebookPrice = normal.price.toPriceDouble().addComma()
                            }

                            is EbookPriceState.GooglePriceDiscount -> {
                                val discount =
                                    it.data.ebookPriceState as EbookPriceState.GooglePriceDiscount
                                ebookPrice = discount.price.toPriceDouble().addComma()
                                ebookDiscountPercent = discount.discountPercent
                                originalPrice =
                                    if (discount.originalPrice != "0" && discount.originalPrice.isNotBlank()) discount.originalPrice.toPriceDouble()
                                        .addComma()
                                    else null
                            }

                            is EbookPriceState.GooglePriceState -> {
                                ebookPrice =
                                    (it.data.ebookPriceState as EbookPriceState.GooglePriceState).price.toPriceDouble()
                                        .addComma()
                            }

                            else -> {
                                ebookPrice = "-"
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
            // The purchase id is the passed model's id, empty when none is passed.
            val item = PurchaseOrSubscribe.Purchase(
                ebookModel?.id.orEmpty(),
                ebookPrice,
                ebookDiscountPercent,
                originalPrice
            )
            // The subscription list is offered only when the combined state is Success; otherwise
            // the dialog gets an empty list.
            val lisOfSubscribe = when (ebookSubscriptionUIState.value) {
                is EbookSubscriptionUIState.Success -> {
                    (ebookSubscriptionUIState.value as EbookSubscriptionUIState.Success).subscriptionList
                }

                else -> {
                    emptyList<PurchaseOrSubscribe.Subscribe>()
                }
            }
            showDialogPurchaseOrSubscribeEvent.emit(
                item to lisOfSubscribe
            )
        }
    }

    // The loading dialog always closes in finally. Only a true result shows the success dialog;
    // false and null show a fixed error text, and an exception shows its message or another fixed
    // text. The library download is queued before the result is checked.
    private fun addFreeEbookToLibrary(bookId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                val result = withContext(coroutineProvider.io()) {
                    AddFreeEbookToLibraryRunner(this@EbookDetailComposableViewModel, bookId)()
                }
                getLibrary()
                when (result) {
                    true -> {
                        showDialogSuccessAddedToLibrary.emit(Unit)
                    }

                    false, null -> {
                        showErrorForCompose.emit("เกิดข้อผิดพลาดในการเพิ่มเข้าชั้นหนังสือ กรุณาลองใหม่อีกครั้ง")
                    }
                }
            } catch (e: Exception) {
                showErrorForCompose.emit(
                    e.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง"
                )
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    // isSelected means the ebook is already in the library, so the click removes it; otherwise it
    // adds it.
    fun onClickLibrary(isSelected: Boolean) {
        if (isSelected) {
            removeFormLibrary()
        } else {
            addToLibrary()
        }
    }


    // Success queues a library download before the success event; unauthorised opens login and
    // clears isAddedLibrary.
    fun addToLibrary() {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    AddEbookToLibraryRunner(this@EbookDetailComposableViewModel)()
                }
                getLibrary()
                addToLibrarySuccessEvent.emit(Unit)
            } catch (ex: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
            } catch (ex: UnAuthorizeException) {
                openLoginDialogEvent.emit(Unit)
                isAddedLibrary.setValue(false)
            } catch (ex: Exception) {
                showErrorForCompose.emit(ex.message ?: "")
            }
        }
    }

    // Same flow as addToLibrary for removal; unauthorised likewise clears isAddedLibrary.
    fun removeFormLibrary() {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    RemoveFromLibraryAction(this@EbookDetailComposableViewModel)()
                }
                getLibrary()
                removeFormLibrarySuccessEvent.emit(Unit)
            } catch (ex: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
            } catch (ex: UnAuthorizeException) {
                openLoginDialogEvent.emit(Unit)
                isAddedLibrary.setValue(false)
            } catch (ex: Exception) {
                showErrorForCompose.emit(ex.message ?: "")
            }
        }
    }

    // Shows loading, runs the no-payment purchase on io and shows the purchase success dialog; any
    // exception shows its message or a fixed text, and loading always closes.
    internal fun purchaseWithoutPay(bookId: String) {

        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                withContext(coroutineProvider.io()) {
                    PurchaseWithoutPayAction(this@EbookDetailComposableViewModel, bookId)()
                }
                showDialogSuccessToPurchase.emit(Unit)
            } catch (ex: Exception) {
                showErrorForCompose.emit(ex.message?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }

    }

    // =========================================================================
    // Bundle purchase
    // =========================================================================

    fun onClickBundlePurchase(item: UiEbookEbookBundleItem) {
        viewModelScope.launch {
           // Hands the bundle click to EbookDetailComposableViewModelOnClickBundlePurchaseAction
           // bound to this ViewModel.
           EbookDetailComposableViewModelOnClickBundlePurchaseAction(item, this@EbookDetailComposableViewModel)()
        }
    }


    // A valid cart result starts the bundle transaction; an invalid one shows the duplicate error
    // with that result. Exceptions go to showError through setValueIfNew rather than
    // showErrorForCompose.
    internal fun checkDuplicateEbookItemBeforeBuyBundle(bundleUiModel: UiEbookEbookBundleItem){
        viewModelScope.launch(){
            showDialogLoadingForCompose.emit(Unit)
            try{
                val result = withContext(coroutineProvider.io()) {
                    BundleDuplicateValidator(this@EbookDetailComposableViewModel, bundleUiModel)()
                }
                if (result.isValid){
                    getBundleTransactionEvent.emit(bundleUiModel)
                }else{
                    showErrorDuplicateEbook.emit(Pair(bundleUiModel, result))
                }
            }catch (e : Exception){
                showError.setValueIfNew(e.message)
            }finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    // Same flow as purchaseWithoutPay for a whole bundle; the outer finally closes loading on
    // success and failure.
    internal fun purchaseBundleWithoutPay(bundleId: String){
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try{
                try {
                    withContext(coroutineProvider.io()) {
                        PurchaseBundleWithoutPayAction(this@EbookDetailComposableViewModel, bundleId)()
                    }
                    showDialogSuccessToPurchase.emit(Unit)
                }catch (e : Exception){
                    showErrorForCompose.emit(e.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }
            }finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    fun showDialogAddToLibrary(ebookId : String){
        viewModelScope.launch {
            showDialogAddToLibrary.emit(ebookId)
        }
    }

    // The outer coroutine only starts addFreeEbookToLibrary, which launches its own.
    fun onClickConfirmToAddBookToLibrary(ebookId: String){
        viewModelScope.launch {
            addFreeEbookToLibrary(bookId = ebookId)
        }
    }


    fun onClickNavigateToLibrary() {
        viewModelScope.launch {
            navigateToLibraryEvent.emit(Unit)
        }
    }

    // False when no ebook is loaded.
    fun getIsWriter() = eBookModel.value?.isWriter ?: false

    fun onShowToastFail(value: String) {
        viewModelScope.launch {
            showToastFail.emit(value)
        }
    }

    // Opens the ebook's web page, built from ebookId, in a browser.
    fun onClickPurchasedOnWeb() {
        viewModelScope.launch {
            onClickOpenWebBrowser.emit(
                "https://books.example/ebooks/" + ebookId
            )
        }
    }

    // GlobalScope keeps the sync running after this ViewModel is cleared; nothing waits for it or
    // cancels it.
    fun checkNeedSyncLibraryData() {
        GlobalScope.launch {
            withContext(coroutineProvider.io()) {
                NeedSyncLibraryUploader(this@EbookDetailComposableViewModel)()
            }
        }
    }

    // Also runs in GlobalScope, so the upload outlives the screen and the caller does not wait.
    fun uploadLibrary(libraryInput: List<UploadLibraryV2Input>) {
        GlobalScope.launch {
            withContext(coroutineProvider.io()) {
                uploadLibraryRows(libraryInput = libraryInput)
            }
        }
    }

    // Enqueues a one-off library download, kept unique by its tag, when online.
    private fun getLibrary() {
        // Returns without work when Contextor.context is null or offline. Unique work named
        // LoadLibrary with KEEP drops a new request while an earlier one is unfinished, so
        // repeated library actions queue at most one download; the CONNECTED constraint holds it
        // until a network is available.
        if (Contextor.context == null) return
        val isNetworkAvailable = (Contextor.context)?.isInternetAvailable() ?: false
        if (isNetworkAvailable) {
            val workManager = WorkManager.getInstance(Contextor.context!!)
            val constraints = androidx.work.Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val getLibraryWork = OneTimeWorkRequestBuilder<DownloadLibraryWorkManager>()
                .setConstraints(constraints)
                .addTag("LoadLibrary")
                .build()
            workManager
                .beginUniqueWork(
                    "LoadLibrary",
                    ExistingWorkPolicy.KEEP,
                    getLibraryWork
                )
                .enqueue()
        }
    }

    /*------------------Subscription--------------*/
    fun setSubscriptionPurchaseInfoMap(subscriptionPurchaseInfos: Map<String, SubscriptionInfo>) {
        // Replaces the whole map; StateFlow ignores a map equal to the current one, so an
        // unchanged map does not recompute the subscription state.
        viewModelScope.launch {
            subscriptionInfoMap.emit(subscriptionPurchaseInfos)
        }
    }

    // With a stored access token the restore request goes out, possibly with null; without one the
    // login dialog opens.
    fun restorePurchaseSubscription(subscribe: PurchaseOrSubscribe.Subscribe? = null) {
        viewModelScope.launch {
            if (AccessToken.checkAccessToken()) {
                restorePurchaseEvent.emit(subscribe)
            } else {
                openLoginDialogEvent.emit(Unit)
            }
        }
    }

    // Sets the restore gate read by shouldShowRestorePurchaseDialog; a repeated equal value is
    // ignored by StateFlow.
    fun shouldCheckPendingSubscription(shouldCheckPendingSubscription: Boolean) {
        viewModelScope.launch {
            _shouldCheckPendingSubscription.emit(shouldCheckPendingSubscription)
        }
    }

    /*------------------Pending subscription--------------*/
    // The store reports the pending subscription as paid once its purchase is acknowledged.
    private fun checkGooglePlayPaymentStatus(subscribe: PurchaseOrSubscribe.Subscribe): Boolean =
        subscribe.subscriptionInfo?.isAcknowledged == true

    // A paid subscription is no longer pending: its purchase info is dropped from the map.
    private suspend fun resetUiStateFromSuccessCheckPendingPayment(
        state: EbookSubscriptionUIState,
        subscribe: PurchaseOrSubscribe.Subscribe
    ) {
        // Only a Success state drops the key; other states leave the map as it is. Example: keys a
        // and b with skuId b leave only a, which recomputes ebookSubscriptionUIState.
        if (state is EbookSubscriptionUIState.Success) {
            subscriptionInfoMap.emit(subscriptionInfoMap.value - subscribe.skuId.orEmpty())
        }
    }

    // A still-pending subscription is offered to the user to verify through the restore dialog.
    private suspend fun verifyPendingSubscription(subscribe: PurchaseOrSubscribe.Subscribe) {
        // The gate goes true only when the subscription carries purchase info, which the restore
        // dialog needs to compare user ids.
        _shouldCheckPendingSubscription.emit(subscribe.subscriptionInfo != null)
    }
}
