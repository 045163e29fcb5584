/*
 * Runs a home screen with tabs: it loads the tab list, then the first tab's sections, and loads
 * every other tab only when asked, adding banner sections from remote config where they match.
 * Feed data sits in two lists indexed by tab: feed holds the raw sections and feedState holds what
 * the UI observes. initFeedData rebuilds both lists, and initFeedDataFromTab and
 * initCouponMemberShip then update single entries. Click handlers start coroutines that hand work
 * to helper functions, and results go out as one-shot events on shared flows. Order matters:
 * initFeedData must size both lists before initFeedDataFromTab indexes them, and a purchase
 * success rebuilds them again.
 */
package co.obdedex.pinto.ui.home.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.amplitude.home.AmplitudeTagHomeFeed
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.explore.model.UiExploreFilter
import co.obdedex.pinto.ui.home.model.FeedItemState
import co.obdedex.pinto.ui.home.model.FeedTabOptionsModel
import co.obdedex.pinto.ui.home.model.SectionLayoutId
import co.obdedex.pinto.ui.home.model.UiFeedExploreProductSet
import co.obdedex.pinto.ui.home.model.UiFeedItemEbook
import co.obdedex.pinto.ui.home.model.UiFeedItemEbookBundle
import co.obdedex.pinto.ui.home.model.UiFeedItemFeed
import co.obdedex.pinto.ui.home.model.UiFeedItemLink
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.home.model.UiFeedItemUser
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.ui.shared.remote.BannerInjectionItem
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.usecase.bundle.ValidateMyCartInfoUseCase
import co.obdedex.pinto.usecase.home.GetFeedTabOptionsUseCase
import co.obdedex.pinto.usecase.home.GetFeedUseCase
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.PurchaseBundleWithoutPayUseCase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import co.obdedex.pinto.usecase.user.GetMyUserIdUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Members of NetworkStateDelegate are forwarded to networkStateDelegateImpl. The init block starts
 * the first load and both observers as soon as the view model is created.
 */
class MainHomeComposableFragmentViewModel(
    internal val getFeedTabOptionsUseCase: GetFeedTabOptionsUseCase,
    private val networkStateDelegateImpl: NetworkStateDelegateImpl,
    internal val feedUseCase: GetFeedUseCase,
    internal val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    internal val getMyUserIdUseCase: GetMyUserIdUseCase,
    internal val purchaseWithoutPayUseCase: PurchaseEbookWithoutPayUseCase,
    internal val purchaseBundleWithoutPayUseCase: PurchaseBundleWithoutPayUseCase,
    internal val validateMyCartInfoUseCase: ValidateMyCartInfoUseCase,
    internal val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase,
    private val coroutinesProvider: CorutineProvider
) : BaseViewModel(),
    NetworkStateDelegate by networkStateDelegateImpl {

    /**
     * Set by initFeedData from loadCurrentUser on each feed rebuild, so it is refreshed whenever
     * the feed reloads.
     */
    var userModel: MutableLiveData<UserModel> = MutableLiveData()

    /**
     * initialData sets this to 0 only after the tab fetch and its follow-up steps succeed. A
     * failure leaves it unset.
     */
    val currentTabPositionSelected: MutableLiveData<Int> = MutableLiveData()
    var currentPageFeed: Int = 0
    /**
     * Sent as the slug on every banner analytics event from tagOnClickBanner. It starts as
     * "recommend" until something else assigns it.
     */
    var feedId: String = "recommend"
    var purchaseTransactionId: String = ""

    // event

    val showDialogNoInternet: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * These flows have no replay and no buffer, so an emit with no active collector returns at
     * once and the value is lost. Callers must be collecting before an event fires.
     */
    val showTabLoadingEvent: MutableSharedFlow<Boolean> = MutableSharedFlow()
    /**
     * Carries the slug of the tab that scrollFeedOrOpenActivity has just scrolled to.
     */
    val scrollToFirstPositionEvent: MutableSharedFlow<String> = MutableSharedFlow()
    // state

    val tabs: MutableLiveData<FeedTabOptionsModel?> = MutableLiveData()
    /**
     * initFeedData emits false here when it finishes, whether it succeeded or not.
     */
    val refreshHomePageEvent = MutableSharedFlow<Boolean>()
    /**
     * The pair is (true, tab index) as emitted by scrollFeedOrOpenActivity.
     */
    val scrollToTab = MutableSharedFlow<Pair<Boolean, Int?>>()
    val scrollToPreviousTab = MutableSharedFlow<Unit>()
    /**
     * Fires when a feed link's slug matches no loaded tab, so it cannot be shown by scrolling.
     */
    val openNewFeed = MutableSharedFlow<UiFeedItemFeed>()
    val uiHomeFeed = MutableLiveData<List<UiHomeFeed>>()
    /**
     * One entry per tab in tab order: the sections fetched for that tab, or an empty list if the
     * tab has not loaded or is "upcoming". Each index must match the same index in feedState.
     */
    val feed = mutableListOf<List<UiHomeFeed>>()
    @SuppressLint("MutableCollectionMutableState")
    var feedState: SnapshotStateList<FeedItemState> = mutableStateListOf()

    /**
     * initFeedData emits only false here, in its finally block.
     */
    val showLoading = MutableSharedFlow<Boolean>()
    val navigateToEbookDetailEvent = MutableSharedFlow<Pair<String, String>>()
    val navigateToSearchEvent = MutableSharedFlow<UiFeedItemSearchLink>()
    val navigateToProductSetEvent = MutableSharedFlow<String>()
    val navigateToEbookBundleEvent = MutableSharedFlow<String>()
    val navigateToFeedProductSetEvent = MutableSharedFlow<UiFeedExploreProductSet>()
    val navigateToUserEvent = MutableSharedFlow<UiFeedItemUser>()
    val navigateToLinkEvent = MutableSharedFlow<UiFeedItemLink>()
    val navigateToMyReviewEvent = MutableSharedFlow<Int>()
    val navigateToFeedEvent = MutableSharedFlow<UiFeedItemFeed>()
    val navigateToExploreEvent = MutableSharedFlow<Triple<String, UiExploreFilter?, String?>>()
    val navigateToNotificationEvent = MutableSharedFlow<Unit>()
    val navigateToLibraryEvent = MutableSharedFlow<Unit>()

    val showDialogSuccessToPurchase = MutableSharedFlow<Unit>()
    val showDialogAddToLibrary = MutableSharedFlow<String>()
    val showLoginDialogEvent: MutableSharedFlow<UiHomeFeedItem> = MutableSharedFlow()
    val showDialogSuccessAddedToLibrary: MutableSharedFlow<Unit> = MutableSharedFlow()
    val getTransactionEvent: MutableSharedFlow<UiFeedItemEbook> = MutableSharedFlow()
    /**
     * Pairs the bundle with the validation result that failed, so the UI can report which ebooks
     * clash.
     */
    val showErrorDuplicateEbook = MutableSharedFlow<Pair<UiFeedItemEbookBundle, ValidateMyCartInfoModel>>()
    val getBundleTransactionEvent: MutableSharedFlow<UiFeedItemEbookBundle> = MutableSharedFlow()
    val navigateToOokbeeMigration = MutableSharedFlow<String>()
    val purchaseEvent = MutableSharedFlow<UiFeedItemEbook>()


    /**
     * All three run on creation. initialData fetches tabs and then the feed, while the two
     * observers refresh the feed on later purchase and login events.
     */
    init {
        initialData()
        observePurchased()
        observeLoggedIn()
    }

    /**
     * Each purchase-success emission rebuilds the whole feed from scratch. initFeedData starts its
     * own coroutine and returns, so collectLatest cancelling the block does not stop a reload
     * already under way.
     */
    private fun observePurchased() {
        viewModelScope.launch {
            observePurchaseSuccessUseCase.invoke(Unit, coroutinesProvider.io())
                .collectLatest {
                    initFeedData(
                        resumePurchased = false,
                        uiHomeFeed = null
                    )
                }
        }
    }

    /**
     * Each emitted login value goes to a new LoggedInFeedRefresher built around this view model.
     */
    private fun observeLoggedIn() {
        viewModelScope.launch {
            observeLoggedInUseCase
                .invoke(
                    parameters = Unit,
                    dispatcher = coroutinesProvider.io()
                )
                .collectLatest {
                    LoggedInFeedRefresher(this@MainHomeComposableFragmentViewModel)(it)
                }
        }
    }

    /**
     * Loads the tab list and then, only when that list became the current tabs value, the first
     * tab's feed. showTabLoadingEvent is set true at the start and false in finally, so the
     * loading indicator always ends hidden, even after an error.
     */
    private fun initialData() {
        viewModelScope.launch {
            showTabLoadingEvent.emit(true)
            try {
                withContext(coroutinesProvider.io()) {
                    fetchFeedTabOptions()
                }.successOrThrow().run {
                    tabs.setValueIfNew(this)
                    // setValueIfNew may leave tabs unchanged. The feed is rebuilt only when tabs
                    // now holds this result.
                    if (tabs.value == this) {
                        initFeedData(resumePurchased = false, uiHomeFeed = null)
                    }
                }
                currentTabPositionSelected.value = 0
            } catch (ex:Exception) {
                showError.value = ex.message
                showTabLoadingEvent.emit(true)
            }finally {
                showTabLoadingEvent.emit(false)
            }
        }
    }

    /**
     * Finds a tab whose slug matches the feed's slug. For example, with tab slugs [recommend, new,
     * top] and feed slug "top", the index is 2, so it emits scrollToTab (true, 2) and then the
     * slug. A null tab list or no match (-1) opens the feed on its own instead.
     */
    fun scrollFeedOrOpenActivity(feed: UiFeedItemFeed){
        viewModelScope.launch {
            val positionFeed: Int? = tabs.value?.feedTabOptions?.indexOfFirst { it.slug == feed.slug }
            if(positionFeed == null || positionFeed < 0) openNewFeed.emit(feed)
            else {
                scrollToTab.emit(true to positionFeed)
                scrollToFirstPositionEvent.emit(feed.slug.orEmpty())
            }
        }
    }

    fun scrollToPrevious() {
        viewModelScope.launch {
            scrollToPreviousTab.emit(Unit)
        }
    }

    fun onClickNotificationBadge(){
        viewModelScope.launch {
            navigateToNotificationEvent.emit(Unit)
        }
    }

    /**
     * Rebuilds every tab's entry from scratch and loads only tab 0. Other tabs stay None until
     * initFeedDataFromTab is called for them. After a successful load, resumePurchased repeats a
     * purchase that was pending for uiHomeFeed. Any exception is reported through showError, and
     * the finally block always clears the loading and refresh events.
     */
    fun initFeedData(resumePurchased: Boolean, uiHomeFeed: UiHomeFeedItem?) {
        viewModelScope.launch {
            try {
                var list : List<BannerInjectionItem> = mutableListOf()
                // Banner items are fetched only when getIsOnline returns true. A null or false
                // result leaves the list empty, so tab 0 is shown without banners.
                getIsOnline()?.let {
                    if (it) {
                        // The return value of this call is not used here.
                        RemoteConfig.getCouponBannerUrl()
                        list = RemoteConfig.getFeedBannerInjectionItems() ?: mutableListOf()
                    }
                }
                userModel.value = withContext(coroutinesProvider.io()){
                    loadCurrentUser()
                }
                val isTogglePriceDisplay = RemoteConfig.getIsTogglePriceDisplay()
                val tempState = mutableListOf<FeedItemState>()
                // Both are cleared, then one empty list is appended per tab, so feed[i] and
                // feedState[i] line up with the tab at index i and each other tab loads afresh
                // when it is opened.
                feed.clear()
                feedState.clear()
                tabs.value?.feedTabOptions?.forEach {
                    feed.add(listOf())
                    tempState.add(FeedItemState.None)
                }
                // This write needs at least one tab. With none, it throws and the catch block
                // reports the exception's message.
                tempState[0] = FeedItemState.Loading
                tempState.forEach { feedState.add(it) }

                // An "upcoming" first tab is never fetched, so feed[0] stays empty and its Success
                // state wraps an empty list.
                tabs.value?.feedTabOptions?.first()?.let {  feedTabOptions ->
                    if (feedTabOptions.slug != "upcoming") {
                        val feedResult = withContext(coroutinesProvider.io()) {
                            fetchInitFeedResult(feedTabOptions.slug.orEmpty(), isTogglePriceDisplay)
                        }
                        if (feedResult.isNotEmpty()) {
                            // Stamping the tab slug onto the first section lets
                            // initCouponMemberShip match banner items to this tab by slug.
                            feedResult[0].slug = feedTabOptions.slug.orEmpty()
                        }
                        feed[0] = feedResult
                    }
                }
                if (list.isEmpty())
                    feedState[0] = FeedItemState.Success(feed[0])
                else
                    initCouponMemberShip(list, 0)

                if (resumePurchased) {
                    uiHomeFeed?.let { onClickPurchase(it) }
                }
            } catch (ex: Exception) {
                showError.setValueIfNew(ex.message)
            }finally {
                showLoading.emit(false)
                refreshHomePageEvent.emit(false)
            }
        }
    }

    /**
     * Loads one tab on demand. The Loading state is written synchronously before the coroutine
     * starts, so the UI can show it straight away. position must already exist in feed and
     * feedState, which requires an earlier initFeedData. Unlike initFeedData, this function has no
     * catch block.
     */
    fun initFeedDataFromTab(position: Int) {
        feedState[position] = FeedItemState.Loading
        viewModelScope.launch {
            var list : List<BannerInjectionItem> = mutableListOf()
            val isTogglePriceDisplay = RemoteConfig.getIsTogglePriceDisplay()
            getIsOnline()?.let {
                if (it) {
                    RemoteConfig.getCouponBannerUrl()
                    list = RemoteConfig.getFeedBannerInjectionItems() ?: mutableListOf()
                }
            }
            // Same fetch-and-stamp steps as tab 0 in initFeedData, but this calls
            // fetchInitFeedTabResult. An "upcoming" tab keeps its empty list.
            tabs.value?.feedTabOptions?.get(position)?.let {  feedTabOptions ->
                if (feedTabOptions.slug != "upcoming") {
                        val feedResult = withContext(coroutinesProvider.io()) {
                            fetchInitFeedTabResult(feedTabOptions.slug.orEmpty(), isTogglePriceDisplay)
                        }
                    if (feedResult.isNotEmpty()) {
                        feedResult[0].slug = feedTabOptions.slug.orEmpty()
                    }
                    Log.d("feed viewmodel", "position = $position value = ${feedResult.firstOrNull()?.items?.firstOrNull()}")
                    feed[position] = feedResult
                }
            }

            if (list.isEmpty())
                feedState[position] = FeedItemState.Success(feed[position])
            else
                initCouponMemberShip(list, position)
        }
    }

    /**
     * Builds a copy of the tab's sections with banner sections inserted, then publishes it. Only
     * banner items whose slug equals the tab's first-section slug take part, and nothing is
     * inserted unless the tab has more than two sections. Any exception falls back to publishing
     * the tab's sections unchanged, so a bad banner entry never leaves the tab stuck in Loading.
     */
    private fun initCouponMemberShip(bannerInjectionItems: List<BannerInjectionItem>, position: Int) {
        try {
            val tempFeed = feed[position].toMutableList()
            bannerInjectionItems.forEach { item ->
                val bannerItem =  item
                // The banner item is round-tripped through JSON, and only the resulting object is
                // read below.
                val bannerItemDTO = bannerItem.toJson().toClass(BannerInjectionItem::class.java)
                if (feed[position].isNotEmpty() && feed[position].first().slug == bannerItemDTO.slug) {
                    // Maps the layout name to a layout number. Any unknown name gets 7, the same
                    // number as "LinkBannerFullWidth".
                    val overrideSectionView = when (bannerItemDTO.sectionLayoutId) {
                        "MainBanner" -> 0
                        "BookCover" -> 1
                        "TagCloud" -> 2
                        "BookCover2" -> 3
                        "Rank" -> 4
                        "BookBanner" -> 5
                        "LinkBanner" -> 6
                        "LinkBannerFullWidth" -> 7
                        "StaticBanner" -> 8
                        else -> 7
                    }

                    // The banner section is a copy of the tab's first section with the new layout,
                    // one membership link item pointing at the banner image and action URL, and an
                    // empty slug, so it never matches later banner checks.
                    val item = if (feed[position].size > 2) {
                        feed[position][0].copy(
                            layoutId = SectionLayoutId.create(overrideSectionView),
                            items = mutableListOf(
                                UiHomeFeedItem(
                                    onLink = UiFeedItemLink(
                                        bannerImage = bannerItemDTO.bannerURL,
                                        url = bannerItemDTO.actionURL,
                                        isMemberShip = true
                                    )
                                )
                            ),
                            slug = ""
                        )
                    } else {
                        null
                    }

                    // The insert index is sectionSequence, with null treated as 0. Values above
                    // the tab's section count go to that count instead: with 5 sections, sequence
                    // 3 inserts at index 3 and sequence 9 at index 5. The bound uses the original
                    // feed list, not tempFeed, so once earlier banners have been inserted, a
                    // capped item lands at 5 rather than at tempFeed's end.
                    item?.let {
                        if (feed[position].size < bannerItemDTO.sectionSequence
                                ?: 0
                        ) tempFeed.add(feed[position].size, item)
                        else tempFeed.add(bannerItemDTO.sectionSequence ?: 0, item)
                    }
                }
            }
            // Inside each branch, Loading is written first and then replaced by the Success value
            // of the outer assignment, so the entry always ends as Success. tempFeed is used only
            // when banners could have been built.
            feedState[position] = if (feed[position].size > 2) {
                feedState[position] = FeedItemState.Loading
                FeedItemState.Success(tempFeed)
            } else {
                feedState[position] = FeedItemState.Loading
                FeedItemState.Success(feed[position])
            }
        } catch (ex: Exception) {
            feedState[position] = FeedItemState.Success(feed[position])
        }

    }

    /**
     * Every item click handler goes through checkNavigateItemClicked. Only the main banner passes
     * true for isMainBanner, and the tag cloud passes no section.
     */
    fun onClickedMainBannerItem(
        uiHomeFeed: UiHomeFeed?,
        item: UiHomeFeedItem,
        position: Int
    ) {
        checkNavigateItemClicked(
            uiHomeFeed,
            item,
            position,
            true
        )
    }

    fun onClickedBookCoverSeeMore(item: UiHomeFeed) {
        checkNavigateSeeMoreClicked(item)
    }

    fun onClickedBookCoverItem(
        uiHomeFeed: UiHomeFeed?,
        item: UiHomeFeedItem,
        position: Int
    ) {
        checkNavigateItemClicked(
            uiHomeFeed,
            item,
            position,
            false
        )
    }

    fun onClickedTagCloudItem(
        item: UiHomeFeedItem,
        position: Int
    ) {
        checkNavigateItemClicked(
            null,
            item,
            position,
            false
        )
    }

    fun onClickedRankingSeeMore(item: UiHomeFeed) {
        checkNavigateSeeMoreClicked(item)
    }

    fun onClickedRankingItem(
        uiHomeFeed: UiHomeFeed?,
        item: UiHomeFeedItem,
        position: Int
    ) {
        checkNavigateItemClicked(
            uiHomeFeed,
            item,
            position,
            false
        )
    }

    fun onClickedBookBannerSeeMore(item: UiHomeFeed) {
        checkNavigateSeeMoreClicked(item)
    }

    fun onClickedBookBannerItem(
        uiHomeFeed: UiHomeFeed?,
        item: UiHomeFeedItem,
        position: Int
    ) {
        checkNavigateItemClicked(
            uiHomeFeed,
            item,
            position,
            false
        )
    }

    /**
     * Starts a coroutine and calls the five-argument checkNavigateItemClicked, which takes the
     * item first and this view model as its third argument.
     */
    private fun checkNavigateItemClicked(
        uiHomeFeed: UiHomeFeed?,
        item: UiHomeFeedItem,
        position: Int,
        isMainBanner: Boolean
    ) {
        viewModelScope.launch {
            checkNavigateItemClicked(
                item,
                isMainBanner,
                this@MainHomeComposableFragmentViewModel,
                position,
                uiHomeFeed
            )
        }
    }

    /**
     * All three "see more" handlers share this path.
     */
    private fun checkNavigateSeeMoreClicked(item: UiHomeFeed) {
        viewModelScope.launch {
            checkNavigateSeeMoreClickedFlow(item)
        }
    }

    /**
     * order is 1-based: itemId 0 is sent as "1". The slug is whatever feedId holds when the call
     * is made.
     */
    internal fun tagOnClickBanner(
        type: String,
        value: String?,
        itemId: Int,
        sectionId: String?
    ) {
        AmplitudeTagHomeFeed.onClickBanner(
            slug = feedId,
            type = type,
            value = value,
            order = (itemId + 1).toString(),
            sectionId = sectionId
        )
    }

    /**
     * Width divided by density is compared with 700. For example, width 1600 and density 2 give
     * 800, which is over 700, so the padding is 1600 × 0.2 = 320. Width 1080 and density 2.75 give
     * about 393, so the padding is 0.
     */
    fun edgePadding() = if (ScreenUtil.width / ScreenUtil.density > 700f) {
        (ScreenUtil.width * 0.2).toInt()
    } else {
        0
    }

    /**
     * Also called by initFeedData when resuming a purchase after the feed reloads.
     */
    fun onClickPurchase(item: UiHomeFeedItem) {
        viewModelScope.launch {
            onClickPurchaseAction(item)
        }
    }

    /**
     * Shows the loading dialog, runs the add on the IO dispatcher, and hides the dialog in finally
     * on every path. A result of true shows the success dialog. False or null shows a fixed error
     * message, and an exception shows its own message.
     */
    private fun addFreeEbookToLibrary(bookId: String) {
        viewModelScope.launch {
            try {
                showDialogLoadingForCompose.emit(Unit)
                val isSuccess = withContext(coroutinesProvider.io()){
                    addFreeEbookToLibraryResult(this@MainHomeComposableFragmentViewModel, bookId)
                }
                if (isSuccess == true) {
                    showDialogSuccessAddedToLibrary.emit(Unit)
                } else {
                    showError.setValueIfNew("เกิดข้อผิดพลาดในการเพิ่มเข้าชั้นหนังสือ กรุณาลองใหม่อีกครั้ง")
                }
            } catch (ex: Exception) {
                showError.setValueIfNew(ex.message)
            }finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    /**
     * Validates the cart before a bundle purchase. A valid result moves on to the bundle
     * transaction event. An invalid one emits the bundle together with the validation result so
     * the duplicates can be shown.
     */
    internal fun checkDuplicateEbookItemBeforeBuyBundle(bundleUiModel: UiFeedItemEbookBundle) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                withContext(coroutinesProvider.io()) {
                    checkDuplicateEbookItemBeforeBuyBundleResult(this@MainHomeComposableFragmentViewModel, bundleUiModel)
                }.also {
                    if (it.isValid) {
                        getBundleTransactionEvent.emit(bundleUiModel)
                    } else {
                        showErrorDuplicateEbook.emit(bundleUiModel to it)
                    }
                }
            } catch (ex: Exception) {
                showError.setValueIfNew(ex.message)
            }finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    /**
     * The success dialog is emitted only if the IO call returns without throwing. Errors set
     * showError directly, and finally always hides the loading dialog.
     */
    internal fun purchaseWithoutPay(bookId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                withContext(coroutinesProvider.io()) {
                    purchaseEbookWithoutPayData(bookId)
                }
                showDialogSuccessToPurchase.emit(Unit)
            } catch (ex: Exception) {
                showError.value = ex.message
            }finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    /**
     * Same flow as purchaseWithoutPay, but for a bundle id.
     */
    internal fun purchaseBundleWithoutPay(bundleId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                withContext(coroutinesProvider.io()) {
                    purchaseBundleWithoutPayData(bundleId)
                }
                showDialogSuccessToPurchase.emit(Unit)
            } catch (ex: Exception) {
                showError.value = ex.message
            }finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    /**
     * Only asks the UI to confirm. The actual add happens when onClickConfirmToAddBookToLibrary is
     * called with the same id.
     */
    fun showDialogAddToLibrary(ebookId: String) {
        viewModelScope.launch {
            showDialogAddToLibrary.emit(ebookId)
        }
    }

    /**
     * addFreeEbookToLibrary starts its own coroutine, so this outer launch returns as soon as it
     * has started it.
     */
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

    /**
     * Builds a navigator from the uri, the context and this view model, and calls it inside a
     * coroutine.
     */
    fun navigateToOokbeeMigrationPage(context: Context, uri: Uri) {
        viewModelScope.launch {
            OokbeeMigrationNavigator(uri, context, this@MainHomeComposableFragmentViewModel)()
        }
    }
}
