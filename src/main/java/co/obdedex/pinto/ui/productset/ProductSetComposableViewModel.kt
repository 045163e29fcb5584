/*
 * Drives a product-set detail screen: it loads the set, its first page of volumes, its upcoming
 * volumes and its bundles, and exposes each part as LiveData state. One-shot actions such as
 * navigation, dialogs and toasts are sent to the screen through SharedFlow and SingleLiveEvent
 * fields. The init block starts the detail and bundle loads and observers for purchase, follow and
 * login changes. Later actions read what the detail load stored: productSet for follow, share and
 * the toolbar title, productSetItems for wishlist tagging, and pageInfo to decide whether load
 * more runs. Wishlist and follow taps change the shown state first and flip it back if the request
 * fails.
 */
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import co.obdedex.core.ga.GAEventManager.GAViewItemModel
import co.obdedex.core.ga.GAEventManager.ProductType
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.network.exception.NoInternetException
import co.obdedex.pinto.ui.productset.model.mapper.EbookModelToUiProductSetItemForProductSetMapper
import co.obdedex.pinto.ui.productset.model.mapper.EbookModelToUiProductSetItemMapper
import co.obdedex.pinto.ui.productset.model.mapper.UserModelToUiProductSetFooterMapper
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import kotlinx.coroutines.withContext
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.successOr
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.pinto.ui.productset.model.mapper.UiProductSetBundleItemsMapper
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.getCurrentDate

/**
 * Takes the id of the set to show, a source string that is only passed on with the detail-view
 * tag, and one use case per remote action. Most collaborators are internal, so other code in the
 * same module can reach them.
 */
class ProductSetComposableViewModel(
    internal val productSetId: String,
    private val source: String,
    internal val getProductSetUseCase: GetProductSetUseCase,
    internal val getProductSetEbookBundlesUseCase: GetProductSetEbookBundlesUseCase,
    internal val addEbookToMyWishlistUseCase: AddEbookToMyWishlistUseCase,
    internal val removeEbookFromMyWishlistUseCase: RemoveEbookFromMyWishlistUseCase,
    private val getIsLoginUseCase: GetIsLoginUseCase,
    internal val validateMyCartInfoUseCase: ValidateMyCartInfoUseCase,
    internal val followProductSetUseCase: FollowProductSetUseCase,
    internal val unFollowProductSetUseCase: UnFollowProductSetUseCase,
    internal val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    internal val purchaseWithoutPayUseCase: PurchaseEbookWithoutPayUseCase,
    internal val purchaseBundleWithoutPayUseCase: PurchaseBundleWithoutPayUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase,
    internal val followEBooksUseCase: FollowEBooksUseCase,
    internal val unFollowEBooksUseCase: UnFollowEBooksUseCase,
    private val observeFollowSuccessUseCase: ObserveFollowSuccessUseCase,
    internal val getCurrentUserUseCase: GetCurrentUserUseCase,
    internal val getProductSetItemsUseCase: GetProductSetItemsUseCase,
    internal val getUpcomingProductSetItemsUseCase: GetUpcomingProductSetItemsUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

	private var isUpcomingFollow: Boolean = false
	// Null until getProductSetDetail gets a result. Follow and unfollow dereference it with !!, so
	// they need a finished detail load.
	var productSet: ProductSetModel? = null
		private set
	//use this product set list for find ebook by id
	private var productSetItems: List<ProductSetItemsEdgeModel>? = null
	// Becomes true when a wishlist action starts or an ebook follow or unfollow succeeds, and
	// nothing here resets it. onClickBack reads it to choose which back event to send.
	var setIsResultOK = false
		private set
	// Page info of the last fetched page of volumes. It is null before the first load or after a
	// null response, and in both cases load more fetches nothing.
	internal val pageInfo: MutableLiveData<PageInfoModel> = MutableLiveData()
	// Same role as pageInfo, but for the upcoming list and its own load more.
	internal val upcomimgPageInfo: MutableLiveData<PageInfoModel> = MutableLiveData()
	// Holds the running load-more coroutine so that a second call made while it is active returns
	// at once.
	private var loadMoreJob: Job? = null
	// Guards the upcoming load more the same way loadMoreJob guards the main list.
	private var upcomingLoadMoreJob: Job? = null
	// Paired with productSetTrackingData through zip in init, so a view-item event is logged from
	// the tracking data once a track request is also present.
	val requestTrackViewItem = SingleLiveEvent<Void>()
	// Filled by getProductSetDetail after a successful load with the set id, title, owner name and
	// category names.
	private val productSetTrackingData = SingleLiveEvent<GAEventManager.GAViewItemModel>()
	// Goes to Loading and then to Success with the set. Follow and unfollow post Success again
	// with the changed relation.
	val productSetHeaderState = MutableLiveData<ProductSetHeaderState>()

	// Loading, then Success with a list that may be empty, or Error with the failure message.
	val productSetBundleState = MutableLiveData<ProductSetBundleState>()

	// Loading, Empty or Success. The wishlist methods edit the Success data in place of reloading
	// it.
	val productSetContentState = MutableLiveData<ProductSetContentState>()


	// Has no replay, like the other MutableSharedFlow events here, so an emit made while no
	// collector is active is dropped.
	val showAffiliateLinkModalEvent = MutableSharedFlow<Unit>()

	val productSetFooterState = MutableLiveData<ProductSetFooterState>()

	// Loading while the last page info reports a next page, otherwise Idle. It is set in a finally
	// block, so it is updated whether the load succeeds or fails.
	val showLoadMore = MutableLiveData<LoadMoreState>()
	// Indicator for the upcoming list, driven by upcomimgPageInfo in the same way.
	val upcomingShowLoadMore = MutableLiveData<LoadMoreState>()
	// Either the set title or an empty string, as chosen by setTitleToolbar.
	val setTitleToolbarEvent = MutableLiveData<String>()

	// Set to true only by onRefresh and set back to false by the load methods.
	var isRefreshing = MutableLiveData<Boolean>()
	// Reset to false at the start of every detail load, and true only when the upcoming result has
	// edges.
	var isHaveUpcoming = MutableLiveData<Boolean>()
	// Holds the whole upcoming list each time, including the pages appended by load more.
	val upcomingListResultState = MutableLiveData<UpcomingListResultState>()
	// Kept as a list that later pages are appended to, after the items already loaded.
	internal var uiUpcomingListItemModelList: List<UiUpcomingListItemModel> = arrayListOf()

	// Carries the id of the tapped ebook.
	val navigateToEbookDetailEvent = MutableSharedFlow<String>()
	// Carries the set owner's username and id, in that order.
	val onClickUserProfileEvent = MutableSharedFlow<Pair<String, String>>()
	val followSuccessEvent = MutableSharedFlow<Unit>()
	val unfollowSuccessEvent = MutableSharedFlow<Unit>()
	val addEbookToMyWishlistSuccessEvent = MutableSharedFlow<Unit>()
	val removeEbookFromMyWishlistSuccessEvent = MutableSharedFlow<Unit>()
	// Carries the set title and a share link built from the set id.
	val onClickShareToSocialEvent = MutableSharedFlow<Pair<String, String>>()
	val clickBackEvent = MutableSharedFlow<Unit>()
	val clickBackResultOKEvent = MutableSharedFlow<Unit>()
	// Carries the tapped bundle together with the validation result that failed.
	val showErrorDuplicateEbook = MutableSharedFlow<Pair<UiProductSetBundleItem, ValidateMyCartInfoModel>>()
	val getTransactionEvent = MutableSharedFlow<UiProductSetItem>()
	val getBundleTransactionEvent = MutableSharedFlow<UiProductSetBundleItem>()
	val followEBooksSuccess = MutableSharedFlow<Unit>()
	val unFollowEBooksSuccess = MutableSharedFlow<Unit>()
	val onClickOpenWebBrowser = MutableSharedFlow<String>()
	// Filled from getCurrentUser during the detail load, and read by the footer mapper in the same
	// load.
	var userModel = MutableLiveData<UserModel>()

	val showToastSuccess = MutableSharedFlow<String>()

	val userProfile = MutableLiveData<String>()

	// The list of volumes that load more appends to and that the wishlist methods flip. It is kept
	// apart from the content state, which is rebuilt from it.
	internal val uiProductSetItem = MutableLiveData<List<UiProductSetItem>>()
	val uiProductSetFooter = MutableLiveData<UiProductSetFooter>()


	//-------------------------- Standalone Event ---------------------------//
	val openLoginDialogEvent = MutableSharedFlow<Unit>()
	// These SingleLiveEvent fields hand analytics and navigation data to the screen.
	val navigateToUserProfileEvent = SingleLiveEvent<Pair<String, String>>()
	val tagAddToWishlistAppsflyerEvent = SingleLiveEvent<Pair<EbookModel?, String>>()
	// Carries the ebook, the set id and the source value, in that order.
	val tagAddToWishlistAmplitudeEvent = SingleLiveEvent<Triple<EbookModel?, String?, String>>()
	val tagRemoveFromWishlistAmplitudeEvent = SingleLiveEvent<Triple<EbookModel?, String?, String>>()
	val tagViewProductSetDetail = SingleLiveEvent<Triple<String, String, String>>()
	// The events below drive the library, purchase and add-to-library dialogs.
	val navigateToLibraryEvent = MutableSharedFlow<Unit>()
	val showDialogSuccessToPurchase = MutableSharedFlow<Unit>()
	val showDialogAddToLibrary = MutableSharedFlow<String>()
	val showDialogSuccessAddedToLibrary = MutableSharedFlow<Unit>()

	// getProductSetDetail and getProductSetBundleDetail each launch their own coroutine, so the
	// bundles load alongside the detail rather than after it.
	init {
		getProductSetDetail()
		getProductSetBundleDetail()

		// The observers start after both loads have been launched. Each one keeps collecting until
		// viewModelScope is cancelled.
		observePurchased()
		observeFollow()
		observeLoggedIn()
		// Keeps the tracking data zipped with the track request observed for the view model's lifetime.
		viewModelScope.launch {
			// Each zipped value is sent as the view-item event; the collection keeps both sources
			// observed until viewModelScope is cancelled when the view model is cleared.
			zip(productSetTrackingData, requestTrackViewItem) { trackingData, _ -> trackingData }.asFlow().collect { GAEventManager.logViewItemEvent(it) }
		}
	}

    // Each follow change is passed to applyFollowChange together with this view model. With
    // collectLatest, a new value cancels the handling of the previous one if that handling is
    // still running.
    private fun observeFollow() {
        viewModelScope.launch {
            observeFollowSuccessUseCase.invoke(Unit,
                coroutineProvider.io())
                .collectLatest { isFollowed ->
                    applyFollowChange(this@ProductSetComposableViewModel, isFollowed)
                }
        }
    }

    // The emit happens inside viewModelScope because emit on a shared flow is a suspend call.
    fun openAffiliateLinkModal() {
        viewModelScope.launch {
            /**
             * Emit get link affiliate modal
             */
            showAffiliateLinkModalEvent.emit(Unit)
        }
    }

    // Passes each login state, together with this view model, to reloadProductSetDetailIfLoaded. A
    // new state cancels the handling of the previous one if it has not finished.
    private fun observeLoggedIn() {
        viewModelScope.launch {
            observeLoggedInUseCase.invoke(
                Unit, coroutineProvider.io())
                .collectLatest { isLogged ->
                    reloadProductSetDetailIfLoaded(this@ProductSetComposableViewModel, isLogged)
                }
        }
    }

    // Passes each purchase success value to applyPurchase with this view model, using
    // collectLatest in the same way.
    private fun observePurchased() {
        viewModelScope.launch {
            observePurchaseSuccessUseCase.invoke(Unit, coroutineProvider.io())
                .collectLatest { purchased ->
                    applyPurchase(this@ProductSetComposableViewModel, purchased)
                }
        }
    }


    // Sends the given text to the screen as a success toast.
    fun onShowToastSuccess(value: String) {
        viewModelScope.launch {
            showToastSuccess.emit(value)
        }
    }

    // Runs the user, set, first-page and upcoming requests one after another on the IO dispatcher,
    // then fills the header, content, footer, tracking and upcoming states on the main coroutine.
    // A missing connection shows the no-internet dialog and any other failure shows its message.
    // If a failure comes before the page info is stored, the finally block sets the indicators
    // from the page info of the previous load.
    fun getProductSetDetail() {
        viewModelScope.launch {
            try {
                // The price-display flag is read once here and used for every mapper in this load.
                val isTogglePriceDisplay = RemoteConfig.getIsTogglePriceDisplay()
                // Hides the upcoming section until this load decides again whether it has items.
                isHaveUpcoming.value = false

                //SET LOADING
                productSetHeaderState.value = ProductSetHeaderState.Loading
                // Both header and content show loading until their data arrives.
                productSetContentState.value = ProductSetContentState.Loading

                //REQUEST DATA
                val user = withContext(coroutineProvider.io()) {
                    // The user is stored before the set is requested, because the footer mapper
                    // reads userModel further down.
                    getCurrentUser()
                }

                // Assigned on the main coroutine after the withContext block returns.
                userModel.value = user

                // A null result reaches the !! below and ends the load in the generic catch, so
                // the header stays in Loading.
                val productSet = withContext(coroutineProvider.io()) {
                    getProductSetResult()
                }
                // The badge is shown exactly when the price display flag is off. For example, a
                // false flag sets it to true.
                productSet?.isShowBadgeNoSupportPurchaseEbook = !isTogglePriceDisplay

                // From this point productSet is known to be non-null, which is why the later reads
                // of productSet.title need no check.
                productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
                // The set in the header is kept as it shows, so a follow, a share or the footer
                // read it before its volumes have loaded.
                this@ProductSetComposableViewModel.productSet = productSet

                // Runs after the set request because it takes the loaded set as its input.
                val productSetItems = withContext(coroutineProvider.io()) {
                    getAllProductSetItems(productSet)
                }

                // Receives this view model as well as the set, and is awaited before any content
                // state is posted.
                val upcomingProductSetItems = withContext(coroutineProvider.io()){
                    fetchUpcomingProductSetItems(productSet, this@ProductSetComposableViewModel)
                }


                // Stored before mapping, so load more can go on from this page even if mapping
                // throws.
                pageInfo.value = productSetItems?.pageInfo
                upcomimgPageInfo.value = upcomingProductSetItems?.pageInfo
                // Kept for looking up the ebook model by id when a wishlist tag is sent.
                this@ProductSetComposableViewModel.productSetItems = productSetItems?.edges

                // Every edge must carry a node, since the mapper receives it through !!.
                val content = productSetItems?.edges?.map {
                    EbookModelToUiProductSetItemMapper(isTogglePriceDisplay).map(it.node!!)
                }

                // A null item result and an empty page both show the Empty state.
                if (content.isNullOrEmpty()) {
                    productSetContentState.value = ProductSetContentState.Empty
                } else {
                    productSetContentState.value = ProductSetContentState.Success(content)
                }

                // This reads the product set through productSet, so it must run after
                // this@ProductSetComposableViewModel.productSet = productSet.
                val footer = UserModelToUiProductSetFooterMapper.map(userModel.value to productSet)
                // Posted after the content state, with the user and set paired together as the
                // mapper's input.
                productSetFooterState.value = ProductSetFooterState.Success(footer)

                // A second list built the same way as the content, so paging and wishlist edits
                // work on uiProductSetItem without touching the content state object.
                val uiProductSetItems = productSetItems?.edges?.map {
                    EbookModelToUiProductSetItemMapper(isTogglePriceDisplay).map(it.node!!)
                }
                // Replaces any earlier list, so a reload starts paging over from the first page.
                uiProductSetItem.value = uiProductSetItems

                // Collects distinct category names in the order first seen, because mutableSetOf
                // keeps insertion order. For example, volumes in Novel, Novel, none and Comic give
                // "Novel, Comic" after joinToString.
                val category = mutableSetOf<String>()
                productSetItems?.edges?.forEach {
                    val categoryName = it.node?.category?.name
                    if(categoryName != null && !category.contains(categoryName)){
                        category.add(categoryName)
                    }
                }

                // START : TRACKING
                productSetTrackingData.value = GAViewItemModel(
                    listOf(
                        GAViewItemModel.ViewItemItemModel(
                            id = productSetId,
                            name = productSet.title ?: "",
                            writerUserName = productSet.user?.username ?: "",
                            category = category.joinToString(),
                            price = 0.0
                        )
                    ),
                    ProductType.PRODUCT_SET,
                    0.0
                )
                // END : TRACKING

                val upcoming = upcomingProductSetItems?.edges

                // A null or empty edge list both mean there is no upcoming section.
                if (upcoming.isNullOrEmpty()){
                    isHaveUpcoming.value = false
                }else{
                    isHaveUpcoming.value = true
                    // Reads the flag again for the upcoming mapper instead of using the value read
                    // at the start.
                    val isTogglePriceDisplay = RemoteConfig.getIsTogglePriceDisplay()
                    // upcomingProductSetItems cannot be null here, because its edges were found to
                    // be non-empty.
                    val upcomingItem =  EbookModelToUiProductSetItemForProductSetMapper().map(upcomingProductSetItems?.edges?.toMutableList()!!,isTogglePriceDisplay)
                    upcomingListResultState.value = UpcomingListResultState.Success(upcomingItem)
                    // Replaced rather than appended, so a reload drops the upcoming pages that
                    // were loaded before.
                    uiUpcomingListItemModelList=upcomingItem
                }

                // Ends the pull-to-refresh indicator only after every state has been posted.
                isRefreshing.value = false
                // The tag carries the set id, the owner id or an empty string, and the source
                // given to the constructor.
                tagViewProductSetDetail.setValueIfNew(
                    Triple(productSetId, productSet?.user?.id ?: "", source)
                )
            } catch (e: NoInternetException) {
                isRefreshing.value = false
                // showDialogNoInternetEvent and showError are fields inherited from BaseViewModel.
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                isRefreshing.value = false
                showError.value = e.message
            } finally {
                // With the first page reporting a next page the indicator shows Loading, and with
                // a false or null value it shows Idle.
                showLoadMore.value = when(pageInfo.value?.hasNextPage) {
                    true -> LoadMoreState.Loading
                    else -> LoadMoreState.Idle
                }
                // Upcoming indicator, decided by the upcoming page info in the same way.
                upcomingShowLoadMore.value = when(upcomimgPageInfo.value?.hasNextPage) {
                    true -> LoadMoreState.Loading
                    else -> LoadMoreState.Idle
                }
            }
        }
    }

    /**
     * Loads the next page and appends it to the list already held. Fetches only when the last
     * known page info says there is a next page; a null page info, as before the first load,
     * fetches nothing.
     */
    fun getProductSetItemsLoadmore(){
        // Drops the call while a previous load more is still running.
        if (loadMoreJob?.isActive == true) return
        loadMoreJob = viewModelScope.launch {
            // The check runs inside the coroutine, so a finished job is replaced even when nothing
            // gets fetched.
            if(pageInfo.value?.hasNextPage != true)
                return@launch
            try {
                // Read again for every page, so one page may be mapped with a different price flag
                // than the pages before it.
                val isPriceVisible = RemoteConfig.getIsTogglePriceDisplay()
                val response = withContext(coroutineProvider.io()) {
                    // Gets its cursor and arguments from this view model.
                    fetchAllProductSetItems(this@ProductSetComposableViewModel)
                }
                // Stored before mapping, so a null response makes page info null and the next call
                // fetches nothing.
                pageInfo.value = response?.pageInfo
                // A null response or null edges gives a null list, which the append below treats
                // as empty.
                val list = response?.edges?.map {
                    val mapper = EbookModelToUiProductSetItemMapper(isPriceVisible)
                    mapper.map(it.node!!)
                }
                // New items are added after the ones already shown. For example, 20 held plus 20
                // fetched gives 40 items.
                uiProductSetItem.value = uiProductSetItem.value!! + (list?: listOf())

                // Empty only when nothing has been loaded across all pages so far.
                if(uiProductSetItem.value.isNullOrEmpty()) {
                    productSetContentState.value = ProductSetContentState.Empty
                }
                else{
                    productSetContentState.value =
                        ProductSetContentState.Success(uiProductSetItem.value!!)
                }
            }catch (we: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            }finally {
                // Shows Loading only while the page info just stored is non-null and reports a
                // next page.
                showLoadMore.value = if (pageInfo.value != null && pageInfo.value!!.hasNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    // Fetches the next page of upcoming volumes and appends it to uiUpcomingListItemModelList,
    // with its own job guard and its own page info.
    fun getUpcomingProductSetItemsLoadmore(){
        // Same drop rule as the main load more, using a separate job so the two lists can page at
        // the same time.
        if (upcomingLoadMoreJob?.isActive == true) return
        upcomingLoadMoreJob = viewModelScope.launch {

            // Same rule as the product set list: only a known page with a next one fetches.
            if(upcomimgPageInfo.value?.hasNextPage != true){
                return@launch
            }

            try {
                val isPriceVisible = RemoteConfig.getIsTogglePriceDisplay()
                val response = withContext(coroutineProvider.io()) {
                    fetchUpcomingProductSetItemsLoadmore(this@ProductSetComposableViewModel)
                }
                // Stored before mapping. A null response leaves the page info null, so no further
                // upcoming pages are requested.
                upcomimgPageInfo.value = response?.pageInfo

                val productSetMapper = EbookModelToUiProductSetItemForProductSetMapper()

                // The edges reach the mapper through !!, so a response without edges ends in the
                // generic catch with the list left unchanged.
                uiUpcomingListItemModelList = uiUpcomingListItemModelList + productSetMapper.map(
                    response?.edges?.toMutableList()!!, isPriceVisible
                )

                uiUpcomingListItemModelList = uiUpcomingListItemModelList.toMutableList()

                // Posts the full list, old pages followed by new ones.
                upcomingListResultState.value =
                    UpcomingListResultState.Success(uiUpcomingListItemModelList)

            }catch (we: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            }finally {
                // Loading while the stored upcoming page info reports a next page, otherwise Idle.
                upcomingShowLoadMore.value = if (upcomimgPageInfo.value != null && upcomimgPageInfo.value!!.hasNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    // Sets Loading before launching, so the state changes on the calling thread before any request
    // starts.
    fun getProductSetBundleDetail() {
        productSetBundleState.value = ProductSetBundleState.Loading
        viewModelScope.launch {
            try {


                // Ends the refresh indicator as soon as the bundle load starts, without waiting
                // for its result.
                isRefreshing.value = false

                // Loads the bundles of productSetId, so it does not wait for the product set
                // itself; a failed load throws to the catch blocks below.
                val bundleEbooksResult = withContext(coroutineProvider.io()) {
                    getProductSetBundleEbooks()
                }

                // A null or empty bundle result still counts as Success, with an empty list,
                // instead of Error.
                if (!bundleEbooksResult.isNullOrEmpty()) {
                    // Each bundle is wrapped in Params and mapped into one bundle item for the
                    // screen.
                    val uiItems = bundleEbooksResult.map {
                        UiProductSetBundleItemsMapper.map(
                            UiProductSetBundleItemsMapper.Params(it)
                        )
                    }
                    productSetBundleState.value =
                        ProductSetBundleState.Success(uiItems.toMutableList())

                } else {
                    productSetBundleState.value =
                        ProductSetBundleState.Success(mutableListOf())
                }
            } catch (e: NoInternetException) {

                isRefreshing.value = false
                showDialogNoInternetEvent.value = Unit
                // The error state carries the exception message, or an empty string when there is
                // none.
                productSetBundleState.value = ProductSetBundleState.Error(e.message ?: "")

            } catch (e: Exception) {

                isRefreshing.value = false
                showError.value = e.message
                productSetBundleState.value = ProductSetBundleState.Error(e.message ?: "")

            }
        }
    }


    // A selected heart adds the ebook to the wishlist, and an unselected one removes it.
    fun onClickWishlist(isSelected: Boolean, ebookId: String) {
        if (isSelected) {
            addEbookToMyWishList(ebookId)
        } else {
            removeEbookFromMyWishList(ebookId)
        }
    }

    // Flips the item's wishlist flag in both lists before the request and flips it back on
    // failure. Login is checked first, and being logged out only opens the login dialog.
    fun addEbookToMyWishList(ebookId: String) {
        // Set before the login check, so even a logged-out tap makes back report a result.
        setIsResultOK = true
        viewModelScope.launch {
            // A failed login check counts as logged out, since successOr gives false.
            if (getIsLoginUseCase.invoke(Unit).successOr(false)
                    .not()
            ) {
                openLoginDialogEvent.emit(Unit)
                return@launch
            }

            try {
                // Flips instead of setting true, so the item shows the opposite of whatever it
                // held before the tap.
                uiProductSetItem.value = uiProductSetItem.value?.map {
                    if (it.ebookId == ebookId) {
                        it.run {
                            val isAddWishList = (isAddToWishlist.not())
                            copy(isAddToWishlist = isAddWishList)
                        }
                    } else {
                        it
                    }
                }

                // The cast needs the content to be in Success. In any other state it throws into
                // the generic catch, which reverts the change made to uiProductSetItem.
                productSetContentState.value = (productSetContentState.value
                        as ProductSetContentState.Success)
                    .run {
                        ProductSetContentState.Success(
                            data = data?.map {
                                if (it.ebookId == ebookId) {
                                    it.run {
                                        val isAddWishList = (isAddToWishlist.not())
                                        copy(isAddToWishlist = isAddWishList)
                                    }
                                } else {
                                    it
                                }
                            }
                        )
                    }

                // The request runs after both lists have been updated, so the heart changes before
                // the network call ends.
                withContext(coroutineProvider.io()) {
                    ebookWishlistUpdate(ebookId)
                }

                // Looks up the ebook model by id in the stored edges for the analytics tags. When
                // none matches it is null.
                val ebook = productSetItems?.firstOrNull {
                    it.node?.id == ebookId
                }?.node

                // The ebook is tagged together with a fixed currency code.
                tagAddToWishlistAppsflyerEvent.value = ebook to "THB"
                // The tag carries the ebook, the set id if a set is loaded, and the product-set
                // source value.
                tagAddToWishlistAmplitudeEvent.value = Triple(ebook, productSet?.id, AmplitudeSource.PRODUCT_SET.rawValue)
                // Sent only after the request and both tags have succeeded.
                addEbookToMyWishlistSuccessEvent.emit(Unit)

            } catch (e: UnAuthorizeException) {
                // Revert update
                uiProductSetItem.value = uiProductSetItem.value?.map {
                    // Flipping the same item again undoes the change made before the request.
                    if (it.ebookId == ebookId) {
                        it.run {
                            val isAddWishList = (isAddToWishlist.not())
                            copy(isAddToWishlist = isAddWishList)
                        }
                    } else {
                        it
                    }
                }
                // Flips the content state back as well. It does nothing if the content is not in
                // Success.
                toggleContentWishlist(ebookId)
                // END OF Revert update
                openLoginDialogEvent.emit(Unit)
            } catch (e: NoInternetException) {
                // Revert update
                uiProductSetItem.value = uiProductSetItem.value?.map {
                    // Same revert as for an unauthorized reply, followed by the no-internet
                    // dialog.
                    if (it.ebookId == ebookId) {
                        it.run {
                            val isAddWishList = (isAddToWishlist.not())
                            copy(isAddToWishlist = isAddWishList)
                        }
                    } else {
                        it
                    }
                }
                toggleContentWishlist(ebookId)
                // END OF Revert update
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                // Revert update
                uiProductSetItem.value = uiProductSetItem.value?.map {
                    // Same revert for any other failure, followed by the error message.
                    if (it.ebookId == ebookId) {
                        it.run {
                            val isAddWishList = (isAddToWishlist.not())
                            copy(isAddToWishlist = isAddWishList)
                        }
                    } else {
                        it
                    }
                }
                toggleContentWishlist(ebookId)
                // END OF Revert update
                showError.value = e.message
            }
        }
    }

    // Mirrors addEbookToMyWishList: it checks login, flips both lists, sends the request, then
    // tags and emits success. It has no separate unauthorized branch, so that case shows the error
    // message after the revert.
    fun removeEbookFromMyWishList(ebookId: String) {
        setIsResultOK = true
        viewModelScope.launch {

            // A failed login check is treated as logged out.
            val isLogin = getIsLoginUseCase(Unit).successOr(false)

            if (!isLogin) {
                openLoginDialogEvent.emit(Unit)
                return@launch
            }

            try {

                // Flips the flag, so for example an item marked in the wishlist shows as unmarked
                // before the request ends.
                uiProductSetItem.value = uiProductSetItem.value?.map {
                    if (it.ebookId == ebookId) it.copy(isAddToWishlist = !it.isAddToWishlist) else it
                }

                // use for tag remove from wishlist amplitude event
                val removeEbookModel =
                    (productSetItems?.find { it.node?.id == ebookId })?.node

                // Same cast rule as in addEbookToMyWishList: content that is not in Success lands
                // in the generic catch.
                val state =
                    (productSetContentState.value as ProductSetContentState.Success).data?.map {
                        if (it.ebookId == ebookId) it.copy(isAddToWishlist = !it.isAddToWishlist) else it
                    }
                productSetContentState.value = ProductSetContentState.Success(state)

                // Runs the removal on the IO dispatcher after the lists have been flipped.
                withContext(coroutineProvider.io()) {
                    handleRemoveEbookFromMyWishList(ebookId)
                }

                // The model was looked up before the request, and may be null when no stored edge
                // has that id.
                tagRemoveFromWishlistAmplitudeEvent.value = Triple(
                    removeEbookModel,
                    productSet?.id,
                    AmplitudeSource.PRODUCT_SET.rawValue
                )

                removeEbookFromMyWishlistSuccessEvent.emit(Unit)

            } catch (e: NoInternetException) {

                // Reverts both lists, then shows the no-internet dialog.
                uiProductSetItem.value = uiProductSetItem.value?.map {
                    if (it.ebookId == ebookId) it.copy(isAddToWishlist = !it.isAddToWishlist) else it
                }
                toggleContentWishlist(ebookId)

                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {

                // Reverts both lists, then shows the failure message.
                uiProductSetItem.value = uiProductSetItem.value?.map {
                    if (it.ebookId == ebookId) it.copy(isAddToWishlist = !it.isAddToWishlist) else it
                }
                toggleContentWishlist(ebookId)

                showError.value = e.message
            }


        }
    }

    // Rebuilds the content Success with the flag of the matching item flipped. Non-Success states
    // are left alone, and null data stays null.
    private fun toggleContentWishlist(ebookId: String) {
        val state = productSetContentState.value as? ProductSetContentState.Success ?: return
        productSetContentState.value = ProductSetContentState.Success(
            state.data?.map {
                if (it.ebookId == ebookId) it.copy(isAddToWishlist = !it.isAddToWishlist) else it
            }
        )
    }

    // Shows the set title, or an empty string before the set has loaded.
    fun setTitleToolbar(isShowTitle: Boolean) {
        if (isShowTitle) setTitleToolbarEvent.value = productSet?.title ?: ""
        else setTitleToolbarEvent.value = ""
    }

    // Sends the OK back event once any wishlist or ebook follow action has set setIsResultOK.
    fun onClickBack() {
        viewModelScope.launch {
            if (setIsResultOK) clickBackResultOKEvent.emit(Unit)
            else clickBackEvent.emit(Unit)
        }
    }

    // Builds the share link from the loaded set's id and sends it together with the title, or with
    // an empty title before the set has loaded.
    fun onClickShareToSocial() {
        viewModelScope.launch {
            val title = productSet?.title ?: ""
            val url = "https://books.example/product-set/${productSet?.id}"
            onClickShareToSocialEvent.emit(Pair(title, url))
        }
    }

    // Marks the set as Following and posts it before the request, and sets None again on any
    // failure. For example, a tap while offline ends with the relation at None and the no-internet
    // dialog shown. The !! requires productSet to be loaded.
    fun onClickedFollowProductSet() {
        productSetHeaderState.value = ProductSetHeaderState.Loading
        // The relation is updated before the request and reverted if it fails.
        productSet?.relation = ProductSetRelation.Following
        // Loading is posted and then replaced straight away on the same thread, so the header
        // shows the new relation at once.
        productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    handleFollowProductSet()
                }
                followSuccessEvent.emit(Unit)
            } catch (e: NoInternetException) {
                // Each failure branch restores None and posts the header again before its own
                // dialog or message.
                productSet?.relation = ProductSetRelation.None
                productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
                showDialogNoInternetEvent.value = Unit
            } catch (e: UnAuthorizeException) {
                productSet?.relation = ProductSetRelation.None
                productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
                openLoginDialogEvent.emit(Unit)
            } catch (e: Exception) {
                productSet?.relation = ProductSetRelation.None
                productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
                showError.value = e.message
            }
        }
    }

    // The reverse of follow: it sets None before the request and Following again on failure. It
    // has no separate unauthorized branch, so that case shows the error message.
    fun onClickedUnFollowProductSet() {
        productSetHeaderState.value = ProductSetHeaderState.Loading
        productSet?.relation = ProductSetRelation.None
        productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
        viewModelScope.launch {

            try {
                withContext(coroutineProvider.io()) {
                    handleUnFollowProductSet()
                }
                unfollowSuccessEvent.emit(Unit)
            } catch (e: NoInternetException) {
                productSet?.relation = ProductSetRelation.Following
                productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                productSet?.relation = ProductSetRelation.Following
                productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
                showError.value = e.message
            }
        }
    }

    // Empty strings stand in for a missing owner name or id.
    fun onClickUserProfile() {
        viewModelScope.launch {
            val username = productSet?.user?.username.orEmpty()
            val userId = productSet?.user?.id.orEmpty()
            onClickUserProfileEvent.emit(Pair(username, userId))
        }
    }

    // The web link uses the constructor's productSetId, so it works before the set has loaded.
    fun onClickPurchasedOnWeb() {
        viewModelScope.launch {
            onClickOpenWebBrowser.emit("https://ebookstore.example/product-set/$productSetId")
        }
    }

    fun navigateToEbookDetail(ebookId: String) {
        viewModelScope.launch {
            navigateToEbookDetailEvent.emit(ebookId)
        }
    }

    // The purchase flow itself is left to handleClickPurchase, which runs in viewModelScope.
    fun onClickPurchase(item: UiProductSetItem) {
        viewModelScope.launch {
            handleClickPurchase(item)
        }
    }

    // handleBundlePurchaseClick receives this view model along with the tapped bundle.
    fun onClickBundlePurchase(item: UiProductSetBundleItem) {
        viewModelScope.launch {
            handleBundlePurchaseClick(item, this@ProductSetComposableViewModel)
        }
    }

    // Shows the loading dialog, runs the request on IO and always hides the dialog in finally.
    // Only a true result counts as success, so false or null shows a fixed error text.
    fun addFreeEbookToLibrary(bookId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                val ok = withContext(coroutineProvider.io()) { addFreeEbookToLibraryResult(bookId) }
                if (ok == true) {
                    showDialogSuccessAddedToLibrary.emit(Unit)
                } else {
                    showErrorForCompose.emit("เกิดข้อผิดพลาดในการเพิ่มเข้าชั้นหนังสือ กรุณาลองใหม่อีกครั้ง")
                }
            } catch (e: Exception) {
                // A thrown exception shows its own message, or a fixed connection error text when
                // it has none.
                showErrorForCompose.emit(e.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    // Asks whether the bundle can be bought. A valid result starts the bundle transaction, and an
    // invalid one sends the bundle with the result so the screen can list what conflicts.
    fun checkDuplicateEbookItemBeforeBuyBundle(bundleUiModel: UiProductSetBundleItem) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                val checkMyCartDuplicationModel = withContext(coroutineProvider.io()) {
                    validateBundleBeforeBuy(bundleUiModel)
                }
                if (checkMyCartDuplicationModel.isValid) {
                    getBundleTransactionEvent.emit(bundleUiModel)
                } else {
                    showErrorDuplicateEbook.emit(Pair(bundleUiModel, checkMyCartDuplicationModel))
                }
            } catch (e: Exception) {
                // Errors here go to the shared showError LiveData through setValueIfNew, not to
                // the compose error flow.
                setValueIfNew(showError, e.message)
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    // Shows the success dialog only after the request returns without throwing. Every failure
    // shows the exception message or a fixed text.
    fun purchaseWithoutPay(bookId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                withContext(coroutineProvider.io()) {
                    handlePurchaseWithoutPay(bookId)
                }
                showDialogSuccessToPurchase.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    // Same flow as purchaseWithoutPay, for a whole bundle id.
    fun purchaseBundleWithoutPay(bundleId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                withContext(coroutineProvider.io()) {
                    handlePurchaseBundleWithoutPay(bundleId)
                }
                showDialogSuccessToPurchase.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    // setIsResultOK is set only after the request succeeds, unlike the wishlist methods, which set
    // it at the start.
    fun followEBooks(ebookIds: List<String>) {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    followEBooksRequest(ebookIds)
                }
                setIsResultOK = true
                followEBooksSuccess.emit(Unit)
            } catch (e: NoInternetException) {
                // An unauthorized reply opens the login dialog. Other failures show their message,
                // or an empty string when there is none.
                showDialogNoInternetEvent.value = Unit
            } catch (e: UnAuthorizeException) {
                openLoginDialogEvent.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "")
            }
        }
    }

    // Mirrors followEBooks, with the same branches and the same result flag.
    fun unFollowEBooks(ebookIds: List<String>) {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    handleUnFollowEBooks(ebookIds)
                }
                setIsResultOK = true
                unFollowEBooksSuccess.emit(Unit)
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: UnAuthorizeException) {
                openLoginDialogEvent.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "")
            }
        }
    }

    // Asks the screen to confirm adding the given ebook to the library.
    fun showDialogAddToLibrary(ebookId: String) {
        viewModelScope.launch {
            showDialogAddToLibrary.emit(ebookId)
        }
    }

    // addFreeEbookToLibrary launches its own coroutine, so this outer launch only starts it.
    fun onClickConfirmToAddBookToLibrary(ebookId: String) {
        viewModelScope.launch {
            addFreeEbookToLibrary(ebookId)
        }
    }

    fun onClickNavigateToLibrary() {
        viewModelScope.launch {
            navigateToLibraryEvent.emit(Unit)
        }
    }

    // Only turns the refresh flag on. The load methods here are what set it back to false.
    fun onRefresh() {
        isRefreshing.value = true
    }

    // A date counts as followed when every item published on it (or today) is followed
    fun getListUpcomingIsFollow(): List<Pair<String, Boolean>> {
        // list of date
        val listDate = mutableListOf<Pair<String, Boolean>>()
        // One pair per item with a non-blank date title, starting as not followed. Items that
        // repeat a title add repeated pairs.
        uiUpcomingListItemModelList.forEach { uiUpcomingListItemModel ->
            if (uiUpcomingListItemModel.dateTitle.isNotBlank()) {
                listDate.add(Pair(uiUpcomingListItemModel.dateTitle, false))
            }
        }

        // For each date it takes the items whose publish date contains that date title or today's
        // date in Thai format.
        listDate.forEachIndexed { index, pair ->
            val listFollow = uiUpcomingListItemModelList.filter {
                ((it.uiUpcomingModel?.publishDate
                    ?: "").contains(getCurrentDate().changeFormatToThaiFormat()) || (it.uiUpcomingModel?.publishDate
                    ?: "").contains(pair.first))
            }

            // Counts the followed items among the matches.
            val countTrues = listFollow.count {
                it.uiUpcomingModel?.isFollow == true
            }
            // True when every match is followed. For example, 3 matches with 2 followed gives
            // false, and 0 matches gives true because 0 equals 0.
            listDate[index] = Pair(pair.first, listFollow.size == countTrues)
        }

        // Pairs come back in list order, one per titled item.
        return listDate
    }
}
