package co.obdedex.pinto.ui.productset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.ga.GAEventManager
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.productset.ProductSetItemsEdgeModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.extension.zip
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.productset.model.ProductSetBundleState
import co.obdedex.pinto.ui.productset.model.ProductSetContentState
import co.obdedex.pinto.ui.productset.model.ProductSetFooterState
import co.obdedex.pinto.ui.productset.model.ProductSetHeaderState
import co.obdedex.pinto.ui.productset.model.UiProductSetBundleItem
import co.obdedex.pinto.ui.productset.model.UiProductSetFooter
import co.obdedex.pinto.ui.productset.model.UiProductSetItem
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.upcoming.model.UiUpcomingListItemModel
import co.obdedex.pinto.ui.upcoming.model.UpcomingListResultState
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ProductSetComposableViewModel(
    private val productSetId: String,
    private val source: String,
    private val getProductSetUseCase: GetProductSetUseCase,
    private val getProductSetEbookBundlesUseCase: GetProductSetEbookBundlesUseCase,
    private val addEbookToMyWishlistUseCase: AddEbookToMyWishlistUseCase,
    private val removeEbookFromMyWishlistUseCase: RemoveEbookFromMyWishlistUseCase,
    private val getIsLoginUseCase: GetIsLoginUseCase,
    private val validateMyCartInfoUseCase: ValidateMyCartInfoUseCase,
    private val followProductSetUseCase: FollowProductSetUseCase,
    private val unFollowProductSetUseCase: UnFollowProductSetUseCase,
    private val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    private val purchaseWithoutPayUseCase: PurchaseEbookWithoutPayUseCase,
    private val purchaseBundleWithoutPayUseCase: PurchaseBundleWithoutPayUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase,
    private val followEBooksUseCase: FollowEBooksUseCase,
    private val unFollowEBooksUseCase: UnFollowEBooksUseCase,
    private val observeFollowSuccessUseCase: ObserveFollowSuccessUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getProductSetItemsUseCase: GetProductSetItemsUseCase,
    private val getUpcomingProductSetItemsUseCase: GetUpcomingProductSetItemsUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

	// Local state for the upcoming list, kept apart from the main item paging in pageInfo.
	private var isUpcomingFollow: Boolean = false
	private var productSet: ProductSetModel? = null
	private var productSetItems: List<ProductSetItemsEdgeModel>? = null
	// Starts false; clickBackResultOKEvent sits beside clickBackEvent as the back signal to use
	// when a result should be handed back.
	private var setIsResultOK = false
	// Holds the paging cursor for the main item list; upcomimgPageInfo is a separate cursor so the
	// two lists page on their own.
	private val pageInfo: MutableLiveData<PageInfoModel> = MutableLiveData()
	private val upcomimgPageInfo: MutableLiveData<PageInfoModel> = MutableLiveData()
	// Pairs with productSetTrackingData through the zip in init; each track request is matched
	// with one tracking value, in arrival order.
	val requestTrackViewItem = SingleLiveEvent<Void>()
	// SingleLiveEvent rather than plain LiveData, so a value already delivered to the zip is not
	// replayed to a later observer.
	private val productSetTrackingData = SingleLiveEvent<GAEventManager.GAViewItemModel>()
	val productSetHeaderState = MutableLiveData<ProductSetHeaderState>()

	val productSetBundleState = MutableLiveData<ProductSetBundleState>()

	val productSetContentState = MutableLiveData<ProductSetContentState>()


	// MutableSharedFlow built with no arguments has no replay and no buffer, so emit suspends
	// until collectors take the value and the event is lost if nobody is collecting yet.
	val showAffiliateLinkModalEvent = MutableSharedFlow<Unit>()

	val productSetFooterState = MutableLiveData<ProductSetFooterState>()

	val showLoadMore = MutableLiveData<LoadMoreState>()
	val upcomingShowLoadMore = MutableLiveData<LoadMoreState>()
	val setTitleToolbarEvent = MutableLiveData<String>()

	// Declared var, so the property can be reassigned; observers attached to the old instance
	// would then see no further updates.
	var isRefreshing = MutableLiveData<Boolean>()
	private var isHaveUpcoming = MutableLiveData<Boolean>()
	private val upcomingListResultState = MutableLiveData<UpcomingListResultState>()
	// Kept as a mutable list so later pages can be appended to the items already loaded.
	private var uiUpcomingListItemModelList: MutableList<UiUpcomingListItemModel> = arrayListOf()

	// Same no-replay rule as showAffiliateLinkModalEvent: one-off navigation and dialog signals
	// sent before the screen collects are dropped, not queued.
	private val navigateToEbookDetailEvent = MutableSharedFlow<String>()
	private val onClickUserProfileEvent = MutableSharedFlow<Pair<String, String>>()
	private val followSuccessEvent = MutableSharedFlow<Unit>()
	private val unfollowSuccessEvent = MutableSharedFlow<Unit>()
	private val addEbookToMyWishlistSuccessEvent = MutableSharedFlow<Unit>()
	private val removeEbookFromMyWishlistSuccessEvent = MutableSharedFlow<Unit>()
	private val onClickShareToSocialEvent = MutableSharedFlow<Pair<String, String>>()
	private val clickBackEvent = MutableSharedFlow<Unit>()
	private val clickBackResultOKEvent = MutableSharedFlow<Unit>()
	private val showErrorDuplicateEbook = MutableSharedFlow<Pair<UiProductSetBundleItem, ValidateMyCartInfoModel>>()
	private val getTransactionEvent = MutableSharedFlow<UiProductSetItem>()
	private val getBundleTransactionEvent = MutableSharedFlow<UiProductSetBundleItem>()
	private val followEBooksSuccess = MutableSharedFlow<Unit>()
	private val unFollowEBooksSuccess = MutableSharedFlow<Unit>()
	private val onClickOpenWebBrowser = MutableSharedFlow<String>()
	private var userModel = MutableLiveData<UserModel>()

	private val showToastSuccess = MutableSharedFlow<String>()

	private val userProfile = MutableLiveData<String>()

	private val uiProductSetItem = MutableLiveData<List<UiProductSetItem>>()
	private val uiProductSetFooter = MutableLiveData<UiProductSetFooter>()


	//-------------------------- Standalone Event ---------------------------//
	private val openLoginDialogEvent = MutableSharedFlow<Unit>()
	private val navigateToUserProfileEvent = SingleLiveEvent<Pair<String, String>>()
	private val tagAddToWishlistAppsflyerEvent = SingleLiveEvent<Pair<EbookModel, String>>()
	private val tagAddToWishlistAmplitudeEvent = SingleLiveEvent<Triple<EbookModel, String, String>>()
	private val tagRemoveFromWishlistAmplitudeEvent = SingleLiveEvent<Triple<EbookModel, String, String>>()
	private val tagViewProductSetDetail = SingleLiveEvent<Triple<String, String, String>>()
	private val navigateToLibraryEvent = MutableSharedFlow<Unit>()
	private val showDialogSuccessToPurchase = MutableSharedFlow<Unit>()
	private val showDialogAddToLibrary = MutableSharedFlow<String>()
	private val showDialogSuccessAddedToLibrary = MutableSharedFlow<Unit>()

	// The two loads are started before the observers are set up, so the first header, bundle and
	// footer states come from these requests rather than from a purchase, follow or login signal.
	init {
		getProductSetDetail()
		getProductSetBundleDetail()

		observePurchased()
		observeFollow()
		observeLoggedIn()
		// Keeps the tracking data zipped with the track request observed for the view model's lifetime.
		viewModelScope.launch {
			// The zipped flow is collected with an empty collector, so its values are discarded;
			// the collection only keeps both sources observed until viewModelScope is cancelled
			// when the view model is cleared.
			zip(productSetTrackingData, requestTrackViewItem) { trackingData, _ -> trackingData }.asFlow().collect()
		}
	}


}
