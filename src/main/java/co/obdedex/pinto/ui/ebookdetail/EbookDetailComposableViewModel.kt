package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.network.model.contentrawstate.ContentRawState
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.review.EbookReviewItem
import co.obdedex.network.model.review.ReviewFilter
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailFooterViewState
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailHeaderState
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailPageState
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailProductSetState
import co.obdedex.pinto.ui.ebookdetail.model.EbookEbookBundleState
import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailUser
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookEbookBundleItem
import co.obdedex.pinto.ui.ebookdetail.model.UiMainTagModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.review.model.UiAddEditReplyModel
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.ui.review.model.UiEbookDetailReviewHeader
import co.obdedex.pinto.ui.review.model.UiReviewFilter
import co.obdedex.pinto.ui.review.model.UiReviewItem
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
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
import kotlin.Pair
import kotlin.Triple
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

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
) : BaseViewModel(), NetworkStateDelegate {
    private var currentPageInfo: PageInfoModel? = null
    private var clickReadSample: Boolean = false

    // Starts empty, so lookups must handle a missing key. A new map has to be assigned to change
    // the value, because StateFlow only emits when the new value is not equal to the old one.
    private val subscriptionInfoMap = MutableStateFlow<Map<String, SubscriptionInfo>>(emptyMap())
    private val requestTrackViewItem: SingleLiveEvent<Void> = SingleLiveEvent()
    // Reviews are ordered by liked count until a different filter is posted.
    internal val reviewFilter = SingleLiveEvent<ReviewFilter>(ReviewFilter.LIKED_COUNT)
    private val ebookFromDB = MutableLiveData<EbookModel>()
    private val userEbook = MutableLiveData<EbookConnection>()
    // Starts as false, so the screen treats the user as logged out until a value is posted.
    private val isLogin = MutableLiveData<Boolean>(false)
    private var ebookMyReview = MutableLiveData<EbookReviewItem>()
    private val isHideButtonPurchaseOnWeb = MutableLiveData<Boolean>(false)
    private var userModel = MutableLiveData<UserModel>()
    private var eBookModel = MutableLiveData<EbookModel>()
    private var initBookDetail = MutableLiveData<EbookModel>()
    private var initEBookReviewList = MutableLiveData<List<UiReviewItem>>()

    var showEBookLoading = SingleLiveEvent<Void>()
    var showEBookLoadingFragment = MutableLiveData<Boolean>(false)
    private var goneEBookLoading = SingleLiveEvent<Void>()
    private var goneEBookLoadingFragment = SingleLiveEvent<Void>()
    var showReviewLoadMore = MutableLiveData<LoadMoreState>(LoadMoreState.GONE)
    private var showReviewsLoading = SingleLiveEvent<Boolean>()
    private var hasEdited = MutableLiveData<Boolean>(false)

    // These SharedFlows have no replay and no buffer. An emit that happens while nothing collects
    // is dropped, and with collectors present it suspends until each one has received the value. A
    // one-off event is therefore lost if it is sent before the screen starts collecting.
    private val clickBackEvent = MutableSharedFlow<Boolean>()
    private val intentEBookPDF = MutableSharedFlow<EbookModel>()
    private val intentEBookEPUB = MutableSharedFlow<EbookModel>()
    private val intentHaveNoEBook = MutableSharedFlow<EbookModel>()
    private val intentHaveNoEBookPDF = MutableSharedFlow<EbookModel>()
    private val intentHaveNoEBookEPUB = MutableSharedFlow<EbookModel>()
    private val intentEBookPDFSample = MutableSharedFlow<EbookModel>()
    private val intentEBookEPUBSample = MutableSharedFlow<EbookModel>()
    private val intentHaveNoEBookPDFSample = MutableSharedFlow<EbookModel>()
    private val intentHaveNoEBookEPUBSample = MutableSharedFlow<EbookModel>()
    private val intentAddReviewActivity = MutableSharedFlow<UiAddEditReviewModel>()
    private val intentAddReplyActivity = MutableSharedFlow<UiAddEditReplyModel>()
    private val intentUserProfileActivity = MutableSharedFlow<UserModel>()
    private val openDialogReviewSortBy = MutableSharedFlow<UiReviewFilter>()
    private val openDialogEditDeleteReview = MutableSharedFlow<String>()
    private val openDialogEditDeleteReply = MutableSharedFlow<String>()
    private val deleteReviewSuccess = MutableSharedFlow<Unit>()
    private val deleteReplySuccess = MutableSharedFlow<Unit>()
    private val isScrollToFirstPosition = MutableSharedFlow<Boolean>()
    private val isAddedToWishlist = SingleLiveEvent<Boolean>()
    private val isSampleEbook = MutableLiveData<Boolean>(false)

    private val isShowWishlist = MutableLiveData<Boolean>(false)

    private val addEbookToMyWishlistSuccessEvent = MutableSharedFlow<Unit>()
    private val removeEbookFromMyWishlistSuccessEvent = MutableSharedFlow<Unit>()
    private val followSuccessEvent = MutableSharedFlow<Unit>()
    private val unfollowSuccessEvent = MutableSharedFlow<Unit>()
    private val onClickUserProfileEvent = MutableSharedFlow<Pair<String, String>>()
    private val onClickSubscribeItemEvent = MutableSharedFlow<Pair<PurchaseOrSubscribe.Subscribe, UserModel>>()
    private val openLoginDialogEvent = MutableSharedFlow<Unit>()
    private val navigateToEbookDetailEvent = MutableSharedFlow<String>()
    private val initEbookDetailHeader = MutableLiveData<EbookDetailHeaderState>()
    private val uiEbookDetailRawContent = MutableLiveData<ContentRawState>()
    private val uiEbookDetailContentWarning = MutableLiveData<ContentRawState>()
    private val uiEbookDetailUser = MutableLiveData<UiEbookDetailUser>()
    private val uiMainTagModel = MutableLiveData<UiMainTagModel>()
    private val titleToolbar = MutableLiveData<String>()
    private val isAddedLibrary = MutableLiveData(false)
    private val isShowIconAddLibrary = MutableLiveData(false)
    private val isEbookNotFound = MutableLiveData(false)
    private val isWriter = MutableLiveData(false)
    private val navigateToUserProfileEvent = SingleLiveEvent<Pair<String, String>>()
    // One slot of extra buffer lets a single share event be emitted without waiting for a slow
    // collector. It also lets tryEmit succeed while a collector is active. This does not help when
    // there are no collectors, because the value is still dropped.
    private val onClickShareToSocialEvent =
        MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)
    // The footer stays hidden until some state is posted.
    private val ebookDetailFooterState =
        MutableLiveData<EbookDetailFooterViewState>(EbookDetailFooterViewState.Hide)

    // Starts from the default page state, so observers get a value at once instead of waiting for
    // the first post.
    private val ebookDetailPageState = MutableLiveData(EbookDetailPageState())

    private val onClickOpenWebBrowser = MutableSharedFlow<String>()

    private val tagEbookDetailAppsflyerEvent = SingleLiveEvent<EbookModel>()
    private val tagViewEbookDetailAmplitudeEvent = SingleLiveEvent<Triple<EbookModel, String, String>>()
    private val tagAddToWishlistAppsflyerEvent = SingleLiveEvent<Pair<EbookModel, String>>()
    private val tagAddToWishlistAmplitudeEvent = SingleLiveEvent<Triple<EbookModel, String, String>>()
    private val tagRemoveFromWishlistAmplitudeEvent = SingleLiveEvent<Triple<EbookModel, String, String>>()

    private val uiEbookDetailHeader = MutableLiveData<UiEbookDetailReviewHeader>()
    private val uiEbookDetailProductSet = MutableLiveData<EbookDetailProductSetState>()
    private val uiEbookDetailBundle = MutableLiveData<EbookEbookBundleState>()
    private val hideProductSetEvent = MutableSharedFlow<Unit>()
    private val showAffiliateLinkModalEvent = MutableSharedFlow<Unit>()

    private val productSetItems = MutableLiveData<List<EbookModel>?>()
    private val navigateToProductSetDetailEvent = MutableSharedFlow<String>()
    private val showLoadingRefresh = MutableLiveData<Boolean>(false)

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
    val restorePurchaseEvent = MutableSharedFlow<PurchaseOrSubscribe.Subscribe>()

    // subscription
    val showDialogPurchaseOrSubscribeEvent = MutableSharedFlow<Pair<PurchaseOrSubscribe.Purchase, List<PurchaseOrSubscribe.Subscribe>>>()

    // bundle
    val getBundleTransactionEvent = MutableSharedFlow<UiEbookEbookBundleItem>()
    val showErrorDuplicateEbook = MutableSharedFlow<Pair<UiEbookEbookBundleItem,ValidateMyCartInfoModel>>()




    // Starts as Loading, so anything derived from it sees no subscription content until Content is
    // set.
    internal val _ebookSubscriptionUIState = MutableStateFlow<EbookSubscriptionUIState>(EbookSubscriptionUIState.Loading)
    // Read-only view of the same flow. Writers must go through _ebookSubscriptionUIState.
    private val ebookSubscriptionUIState: StateFlow<EbookSubscriptionUIState> = _ebookSubscriptionUIState.asStateFlow()

    // Starts as false.
    private val _shouldCheckPendingSubscription = MutableStateFlow(false)

    // Picks the first subscription across all titles whose price reports a payment in progress.
    // Non-Content states and a missing match both map to null, and filterNotNull drops them. As a
    // result, once a pending subscription has been found, this flow keeps that value even after
    // the state changes. It only holds null before the first match. The Eagerly start means
    // collection begins when the ViewModel is created, so the value is tracked even with no UI
    // observer.
    val unAcknowledgeSubscription: StateFlow<PurchaseOrSubscribe.Subscribe?> = ebookSubscriptionUIState.filterNotNull().map {
            val content = it as? EbookSubscriptionUIState.Content
            content?.uiEbookSubscriptionTitles?.flatMap { it.uiEbookDetailSubscriptions }?.find { it.productPrice.isPaymentInProgress() }
        }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)


    // The value is true exactly when a pending subscription has been seen. Because the upstream
    // never goes back to null, it stays true from then on. With WhileSubscribed(5000), the
    // upstream keeps running for 5 seconds after the last collector leaves, so a quick
    // configuration change does not restart it. After a longer gap it starts again from false
    // until the upstream emits.
    val hasUnAcknowledgeSubscription: StateFlow<Boolean> = unAcknowledgeSubscription.map { it != null }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    // combine emits only after all three flows have produced a value. Since all three are
    // StateFlows with initial values, the first pair arrives immediately. Afterwards, a change in
    // any one of them re-emits the pair.
    val shouldShowRestorePurchaseDialog: Flow<Pair<Boolean, PurchaseOrSubscribe.Subscribe?>> = combine(_shouldCheckPendingSubscription, hasUnAcknowledgeSubscription, unAcknowledgeSubscription) { shouldCheck, hasUnAcknowledge, pendingSubscription ->
        if (hasUnAcknowledge) {
            // The !! depends on hasUnAcknowledge being derived from unAcknowledgeSubscription.
            // That flag can only be true after a non-null subscription has been emitted, and that
            // flow never returns to null.
            Pair(true ,pendingSubscription!!)
        } else {
            // The second value can already be non-null here while hasUnAcknowledge is still false.
            // That happens because the two flows update separately, for example right after the
            // 5-second restart. Consumers should rely on the boolean, not on the subscription
            // being null.
            Pair(false, pendingSubscription)
        }
    }



    // Same instance as initEBookReviewList exposed as read-only, so every post to that field
    // reaches observers of this one.
    private val ebookDetailReviews: LiveData<List<UiReviewItem>> = initEBookReviewList


}
