package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.review.EbookReviewItem
import co.obdedex.network.model.review.ReviewFilter
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.extension.combineLatest
import co.obdedex.pinto.extension.zip
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class EbookDetailComposableViewModel(
    private val context: Context,
    val ebookId: String,
    private val source: String,
    private val sectionId: String,
    private val coroutineProvider: CorutineProvider,
    val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    val getEbookUseCase: GetEbookUseCase2,
    val upsertEbookViewUseCase: UpsertEbookViewUseCase,
    val getUserEbooksUseCase: GetUserEbooksUseCase,
    val getEBookFormDBUseCase: GetEBookFormDBUseCase,
    val getReviewsList: GetEbookReviewsUseCase,
    val getMyReview: GetMyReviewUseCase,
    val deleteReviewUseCase: DeleteReviewUseCase,
    private val likeReviewUseCase: LikeReviewUseCase,
    private val unlikeReviewUseCase: UnlikeReviewUseCase,
    private val likeReplyReviewUseCase: LikeReplyReviewUseCase,
    val deleteReviewReplyUseCase: DeleteReviewReplyUseCase,
    private val unlikeReplyReviewUseCase: UnlikeReplyReviewUseCase,
    val addEbookToMyWishlistUseCase: AddEbookToMyWishlistUseCase,
    val purchaseWithoutPayUseCase: PurchaseEbookWithoutPayUseCase,
    val removeEbookFromMyWishlistUseCase: RemoveEbookFromMyWishlistUseCase,
    val getIsLoginUseCase: GetIsLoginUseCase,
    val followByUserIdUseCase: FollowByUserIdUseCase,
    val unfollowByUserIdUseCase: UnfollowByUserIdUseCase,
    val getAllProductSetItemsUseCase: GetAllProductSetItemsUseCase,
    private val networkStateDelegateImpl: NetworkStateDelegateImpl,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase,
    private val observeFollowSuccessUseCase: ObserveFollowSuccessUseCase,
    val addEbookToLibraryUseCase: AddEbookToLibraryUseCase,
    val removeEbookFormLibraryUseCase: RemoveEbookFormLibraryUseCase,
    private val downloadSingleItemLibraryUseCase: DownloadSingleItemLibraryUsecase,
    private val insertSingleItemLibraryUseCase: InsertSingleitemLibraryUsecase,
    val getNeedSyncLibraryUseCase: GetNeedSyncLibraryUseCase,
    val uploadLibraryUseCase: UploadLibraryUseCase,
    val followEBooksUseCase: FollowEBooksUseCase,
    val unFollowEBooksUseCase: UnFollowEBooksUseCase,
    val getCurrentUserUseCase: GetCurrentUserUseCase,
    val purchaseBundleWithoutPayUseCase: PurchaseBundleWithoutPayUseCase,
    private val getEbookEbookBundleUseCase: GetEbookEbookBundleUseCase,
    val validateMyCartInfoUseCase: ValidateMyCartInfoUseCase,
    private val restoreArchivedBookToLibraryUseCase: RestoreArchivedBookToLibraryUseCase,
    val getEbookSubscriptionTitlePackagesUseCase: GetEbookSubscriptionTitlePackagesUseCase,
) : BaseViewModel(), NetworkStateDelegate by networkStateDelegateImpl {

    // Starts empty; lookups for a package with no entry find nothing until the map is filled.
    private val subscriptionInfoMap = MutableStateFlow<Map<String, SubscriptionInfo>>(emptyMap())

    // Fires once per request; combined with the book detail in init to decide when to send the
    // view tracking event.
    private val requestTrackViewItem: SingleLiveEvent<Void> = SingleLiveEvent()

    val reviewFilter = SingleLiveEvent<ReviewFilter>()

    /**
     * Properties
     */
    private val ebookFromDB = MutableLiveData<EbookModel>()
    private val userEbook = MutableLiveData<EbookConnection>()
    private val isLogin: MutableLiveData<Boolean> = MutableLiveData()
    // Reassignable var; anything that captured the old LiveData instance would not see later
    // updates if it is replaced.
    private var ebookMyReview: MutableLiveData<EbookReviewItem> = MutableLiveData()

    // Hide Button Purchase On Web
    private val isHideButtonPurchaseOnWeb: MutableLiveData<Boolean> = MutableLiveData()
    private var userModel = MutableLiveData<UserModel>()
    // Starts with a default EbookModel rather than null, so readers always get a non-null value
    // before the real book loads.
    private var eBookModel = MutableLiveData(EbookModel())
    private var initBookDetail: MutableLiveData<EbookModel> = MutableLiveData()
    private var initEBookReviewList: MutableLiveData<List<UiReviewItem>> = MutableLiveData()
    private var showEBookLoading: SingleLiveEvent<Void> = SingleLiveEvent()
    private var showEBookLoadingFragment: MutableLiveData<Boolean> = MutableLiveData()
    private var goneEBookLoading: SingleLiveEvent<Void> = SingleLiveEvent()
    private var goneEBookLoadingFragment: SingleLiveEvent<Void> = SingleLiveEvent()
    private var showReviewLoadMore: MutableLiveData<LoadMoreState> = MutableLiveData()
    private var showReviewsLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private var hasEdited: MutableLiveData<Boolean> = MutableLiveData()
    // SharedFlows with no replay: events emitted while nothing is collecting are dropped.
    private val clickBackEvent = MutableSharedFlow<Boolean>()
    private val intentEBookPDF = MutableSharedFlow<EbookModel>()
    private val intentEBookEPUB = MutableSharedFlow<EbookModel>()
    private val intentHaveNoEBook = MutableSharedFlow<EbookModel>()
    private val intentHaveNoEBookPDF = MutableSharedFlow<EbookModel>()
    private val intentHaveNoEBookEPUB = MutableSharedFlow<EbookModel>()
    private val intentEBookPDFSample = MutableSharedFlow<EbookModel>()
    private val titleToolbar = MutableLiveData<String>()

    init {
        // Offer the restore dialog only for a pending subscription that belongs to the current user
        shouldShowRestorePurchaseDialog = combine(
            _shouldCheckPendingSubscription,
            unAcknowledgeSubscription
        ) { shouldCheck, subscribe ->
            if (shouldCheck) {
                // A pending subscription with no subscriptionInfo, or one owned by a different
                // user id, never triggers the dialog; the pair's second value is null whenever the
                // first is false.
                subscribe?.subscriptionInfo?.let { subscriptionInfo ->
                    if (getUserModel().value?.id == subscriptionInfo.userId) {
                        true to subscribe
                    } else {
                        false to null
                    }
                } ?: (false to null)
            } else {
                false to null
            }
        }

        // These observers are started from init, so they run for the whole life of the ViewModel,
        // before any screen calls into it.
        observePurchased()
        observeLoggedIn()
        observeFollow()

        viewModelScope.launch {
            // Zip pairs the book detail with a track request, so one tracking event fires per
            // matched pair rather than on every detail update.
            zip(
                getInitBookDetail(), getRequestTrackViewItem()
            ) { ebookDetail, _ ->
                // Track the view once both the detail and the request are available
                if (ebookDetail != null) {
                    // A null detail consumes the pairing without sending the event.
                    tagViewEbookDetailAmplitudeEvent.call()
                }
            }.asFlow().collect()
        }

        // Auto-check payment status on ViewModel init
        viewModelScope.launch {
            // Each emission of true re-runs the check, so a pending subscription can be checked
            // more than once over the ViewModel's life.
            hasUnAcknowledgeSubscription.collect { hasPending ->
                if (hasPending) {
                    // The pending value is read at collection time; if it has already been
                    // cleared, nothing is checked.
                    unAcknowledgeSubscription.value?.let { subscubePending ->
                        val status = checkGooglePlayPaymentStatus(subscubePending)
                        // A successful payment check resets the subscription UI from its current
                        // state; otherwise the pending subscription goes on to verification
                        // instead.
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

        ebookDetailReviews = combineLatest(
            initBookDetail,
            initEBookReviewList
        ) { ebook, reviewList ->
            if (ebook?.id == null) listOf()
            else reviewList?.map {
                // The writer flag is read from the current book detail at mapping time, not from
                // the ebook parameter, so every review gets the same isWriter value.
                val writer = getInitBookDetail().value?.isWriter ?: false
                it.copy(isWriter = writer)
            } ?: emptyList()
        }
    }


}
