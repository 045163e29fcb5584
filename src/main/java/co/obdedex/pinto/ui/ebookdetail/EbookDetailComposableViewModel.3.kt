package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.contentrawstate.ContentRawState
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailFooterViewState
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailHeaderState
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailPageState
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailUser
import co.obdedex.pinto.ui.ebookdetail.model.UiMainTagModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.review.model.UiAddEditReplyModel
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.ui.review.model.UiReviewFilter
import co.obdedex.pinto.ui.review.model.UiReviewItem
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.Pair
import kotlin.Triple
import kotlin.Unit

/**
 * Holds the screen state for the ebook detail page and the one-off events the view collects; it
 * keeps no logic of its own beyond the initial values set here.
 */
class EbookDetailComposableViewModel(
    val context: Context
) : BaseViewModel(),
    NetworkStateDelegate {

    /**
     * SingleLiveEvent fields carry one-shot signals, unlike MutableLiveData fields, which hold
     * their last value and hand it to each new observer.
     */
    val requestTrackViewItem = SingleLiveEvent<Void>()

    var userModel = MutableLiveData<UserModel>()

    var eBookModel = MutableLiveData<EbookModel>()

    var initBookDetail = MutableLiveData<EbookModel>()

    var initEBookReviewList = MutableLiveData<List<UiReviewItem>>()

    var showEBookLoading = SingleLiveEvent<Void>()

    var showEBookLoadingFragment = MutableLiveData<Boolean>()

    var goneEBookLoading = SingleLiveEvent<Void>()

    var goneEBookLoadingFragment = SingleLiveEvent<Void>()

    var showReviewLoadMore = MutableLiveData<LoadMoreState>()

    var showReviewsLoading = SingleLiveEvent<Boolean>()

    /**
     * Starts at false so an observer reads a definite value before any edit is recorded, not null.
     */
    var hasEdited = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * MutableSharedFlow() with no replay or buffer suspends emit until a collector takes the
     * value, and a value emitted while nothing collects is dropped rather than kept for later.
     */
    val clickBackEvent = MutableSharedFlow<Boolean>()

    /**
     * Plain var with no observer; readers see only its value at the moment they read it.
     */
    var clickReadSample = false

    val intentEBookPDF = MutableSharedFlow<EbookModel>()

    val intentEBookEPUB = MutableSharedFlow<EbookModel>()

    val intentHaveNoEBook = MutableSharedFlow<EbookModel>()

    // Event for no pdf file of ebook
    val intentHaveNoEBookPDF = MutableSharedFlow<EbookModel>()

    // Event for no epub file of ebook
    val intentHaveNoEBookEPUB = MutableSharedFlow<EbookModel>()

    val intentEBookPDFSample = MutableSharedFlow<EbookModel>()

    val intentEBookEPUBSample = MutableSharedFlow<EbookModel>()

    // Event for no pdf file of ebook sample
    val intentHaveNoEBookPDFSample = MutableSharedFlow<EbookModel>()

    // Event for no epub file of ebook sample
    val intentHaveNoEBookEPUBSample = MutableSharedFlow<EbookModel>()

    val intentAddReviewActivity = MutableSharedFlow<UiAddEditReviewModel>()

    val intentAddReplyActivity = MutableSharedFlow<UiAddEditReplyModel>()

    val intentUserProfileActivity = MutableSharedFlow<UserModel>()

    val openDialogReviewSortBy = MutableSharedFlow<UiReviewFilter>()

    val openDialogEditDeleteReview = MutableSharedFlow<String>()

    val openDialogEditDeleteReply = MutableSharedFlow<String>()

    val deleteReviewSuccess = MutableSharedFlow<Unit>()

    val deleteReplySuccess = MutableSharedFlow<Unit>()

    val isScrollToFirstPosition = MutableSharedFlow<Boolean>()

    val isAddedToWishlist = SingleLiveEvent<Boolean>()

    /**
     * Starts at false, so the page is treated as a full ebook until set otherwise.
     */
    val isSampleEbook = MutableLiveData<Boolean>().apply { value = false }

    val isShowWishlist = MutableLiveData<Boolean>()

    val addEbookToMyWishlistSuccessEvent = MutableSharedFlow<Unit>()

    val removeEbookFromMyWishlistSuccessEvent = MutableSharedFlow<Unit>()

    val followSuccessEvent = MutableSharedFlow<Unit>()

    val unfollowSuccessEvent = MutableSharedFlow<Unit>()

    val onClickUserProfileEvent = MutableSharedFlow<Pair<String, String>>()

    /**
     * The UserModel is nullable so the event can be sent with no user attached.
     */
    val onClickSubscribeItemEvent = MutableSharedFlow<Pair<PurchaseOrSubscribe.Subscribe, UserModel?>>()

    val openLoginDialogEvent = MutableSharedFlow<Unit>()

    val navigateToEbookDetailEvent = MutableSharedFlow<String>()

    val initEbookDetailHeader = MutableLiveData<EbookDetailHeaderState>()
    val uiEbookDetailRawContent = MutableLiveData<ContentRawState>()
    val uiEbookDetailContentWarning = MutableLiveData<ContentRawState>()
    val uiEbookDetailUser = MutableLiveData<UiEbookDetailUser>()
    val uiMainTagModel = MutableLiveData<UiMainTagModel>()
    val titleToolbar = MutableLiveData<String>()

    /**
     * Both start at false, so the library add state and its icon begin off until set.
     */
    val isAddedLibrary = MutableLiveData(false)
    val isShowIconAddLibrary = MutableLiveData(false)
    /**
     * No initial value, so it stays null until set and observers get nothing before then.
     */
    val isEbookNotFound = MutableLiveData<Boolean>()

    /**
     * Starts at false, so the viewer is not treated as the writer until set.
     */
    val isWriter = MutableLiveData<Boolean>(false)
    val navigateToUserProfileEvent = SingleLiveEvent<Pair<String, String>>()
    val onClickShareToSocialEvent = MutableSharedFlow<Pair<String, String>>()
    val ebookDetailFooterState = MutableLiveData<EbookDetailFooterViewState>()
    val ebookDetailPageState = MutableLiveData<EbookDetailPageState>()

    val onClickOpenWebBrowser = MutableSharedFlow<String>()

    // analytics tracking events
    val tagEbookDetailAppsflyerEvent = SingleLiveEvent<EbookModel>()
    /**
     * Each Triple and Pair carries the ebook with its extra String fields for one tracked event.
     */
    val tagViewEbookDetailAmplitudeEvent = SingleLiveEvent<Triple<EbookModel, String, String>>()
    val tagAddToWishlistAppsflyerEvent = SingleLiveEvent<Pair<EbookModel, String>>()
    val tagAddToWishlistAmplitudeEvent = SingleLiveEvent<Triple<EbookModel, String, String>>()
    val tagRemoveFromWishlistAmplitudeEvent = SingleLiveEvent<Triple<EbookModel, String, String>>()

}
