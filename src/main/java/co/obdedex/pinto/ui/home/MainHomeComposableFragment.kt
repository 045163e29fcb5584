/*
 * Shows the home feed screen as Compose content inside a fragment, backed by several view models
 * that Koin shares at activity scope. onCreateView reads LiveData and flows from those view models
 * into MainHomeComposableContent, which lays out the header, a swipe-to-refresh area and a tabbed
 * pager. The pager stays in step with the view model through keyed LaunchedEffects. ObserveEvent,
 * composed alongside the content, turns one-shot view model events into intents, dialogs and
 * purchase requests. Two activity-result launchers report back: one reloads the feed after an
 * edited review, the other scrolls back to the previous position.
 */
package co.obdedex.pinto.ui.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BadgedBox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.*
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import co.obdedex.core.R
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.pinto.ui.bundledetail.BundleDetailActivity
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.home.model.FeedItemState
import co.obdedex.pinto.ui.home.model.FeedTabOptionsModel
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.viewmodel.HomeListenerViewModel
import co.obdedex.pinto.ui.home.viewmodel.MainHomeComposableFragmentViewModel
import co.obdedex.pinto.ui.main.MainViewModel
import co.obdedex.pinto.ui.productset.ProductSetComposableActivity
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.purchase.PurchaseViewModel
import co.obdedex.pinto.ui.review.EbookReviewToGetGCComposableActivity
import co.obdedex.pinto.ui.shared.remote.AnnouncementModel
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.ActionErrorWithTitle
import co.obdedex.pinto.utils.DialogUtils
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MainHomeComposableFragment : BaseComposableFragment() {

    /**
     * sharedViewModel scopes each of these to the host activity, so other fragments in the same
     * activity see the same instances and events.
     */
    val mViewModel: MainHomeComposableFragmentViewModel by sharedViewModel()
    val mSharedViewModel: HomeListenerViewModel by sharedViewModel()
    val mainListernerViewModel: MainListenerViewModel by sharedViewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    val purchaseViewModel: PurchaseViewModel by sharedViewModel()

    /**
     * Registered as a property initializer so registration happens before the fragment starts,
     * which the Activity Result API requires. The callback ignores the result code and always
     * calls scrollToPrevious.
     */
    internal val resultUpcomingActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel.scrollToPrevious()
        }

    /**
     * Only a RESULT_OK return whose data carries "extra-review-has-edited" set to true reloads the
     * feed. A missing extra reads as false, and a cancelled result does nothing.
     */
    internal val resultActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                if (activityResult.data?.getBooleanExtra(
                        "extra-review-has-edited",
                        false
                    ) == true
                ) {
                    mViewModel.initFeedData(false, null)
                }
            }
        }

    companion object {
        private const val FEED_ID = "feed-id"
        private const val EXTRA_EBOOK_ID = "ebookId"

        /**
         * Builds the fragment with its feed id stored in the arguments bundle.
         */
        fun newInstance(feedId: String? = null): MainHomeComposableFragment {
            val fragment = MainHomeComposableFragment()
            fragment.arguments = bundleOf(FEED_ID to feedId)
            // A null feedId leaves the view model's feedId as it was, although the bundle still
            // holds the key with a null value.
            feedId?.let {
                fragment.mViewModel.feedId = it
            }

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The return value of the super call is discarded; the ComposeView built below is the view
        // this fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)

        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // collectAsState recomposes the content on every new announcement the remote
                // config flow emits.
                val announcement by RemoteConfig.announcementFeedFlow.collectAsState()
                // Until their sources first emit, scrollToTab reads as Pair(false, null) and
                // refreshState reads as false.
                MainHomeComposableContent(
                    modifier = Modifier,
                    notificationNumber = mainViewModel.notificationBadgeData.observeAsState(),
                    tabList = mViewModel.tabs.observeAsState(),
                    feedList = mViewModel.feedState,
                    model = announcement,
                    scrollToPosition = mSharedViewModel.scrollToFirstPositionEvent.observeAsState(),
                    scrollToTab = mViewModel.scrollToTab.collectAsState(initial = Pair(false, null)),
                    refreshState = mViewModel.refreshHomePageEvent.collectAsState(initial = false)
                )
                // Composed in the same setContent as the content, so the event subscriptions live
                // and die with this composition.
                ObserveEvent()
            }
        }
    }

    @Composable
    fun ObserveEvent() {
        // Handlers launch their work in this composition-bound scope, so that work is cancelled
        // when the ComposeView leaves composition.
        val coroutineScope = rememberCoroutineScope()
        mViewModel.apply {
            scrollToFirstPositionEvent.OnEvent(
                ScrollToFirstPositionHandler(
                    coroutineScope,
                    this@MainHomeComposableFragment
                )
            )
            refreshHomePageEvent.OnEvent(HomeRefreshHandler(coroutineScope, this@MainHomeComposableFragment))
            mainViewModel.refreshMainHomePageEvent.OnEvent(RefreshHomePageHandler(coroutineScope, this@MainHomeComposableFragment))
            openNewFeed.OnEvent(OpenFeedHandler(coroutineScope, this@MainHomeComposableFragment))
            navigateToNotificationEvent.OnEvent(ShowNotificationHandler(coroutineScope, this@MainHomeComposableFragment))
            navigateToEbookDetailEvent.OnEvent(OpenEbookDetailHandler(coroutineScope, this@MainHomeComposableFragment))
            navigateToSearchEvent.OnEvent(OpenSearchLinkHandler(coroutineScope, this@MainHomeComposableFragment))
            // When the event payload is null, each of the three extras is put as null.
            navigateToFeedProductSetEvent.OnEvent {
                val intent =
                    Intent(requireContext(), ProductSetFeedActivity::class.java).apply {
                        putExtra("product_set_feed_category_id", it?.categoryId)
                        putExtra(
                            "product_set_feed_sort_by",
                            it?.sortBy
                        )
                        putExtra(
                            "product_set_feed_sort_type",
                            it?.sortType
                        )
                    }
                startActivity(intent)
            }
            navigateToProductSetEvent.OnEvent {
                val intent =
                    Intent(mActivity, ProductSetComposableActivity::class.java).apply {
                        putExtra("product_set_id", it)
                        putExtra("extra-source", AmplitudeSource.FEED.rawValue)
                    }
                startActivity(intent)
            }
            navigateToEbookBundleEvent.OnEvent {
                val intent =
                    Intent(mActivity, BundleDetailActivity::class.java).apply {
                        putExtra("bundleId", it)
                    }
                // Launched through resultActivity rather than startActivity, so returning from the
                // bundle screen after editing a review triggers a feed reload.
                resultActivity.launch(intent)
            }
            navigateToUserEvent.OnEvent(UserProfileClickHandler(coroutineScope, this@MainHomeComposableFragment))
            navigateToOokbeeMigration.OnEvent { actionUrl ->
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(actionUrl)
                )
                startActivity(intent)
            }
            navigateToLinkEvent.OnEvent(LinkClickHandler(coroutineScope, this@MainHomeComposableFragment))
            // The event payload is forwarded as the tab to select on the review screen.
            navigateToMyReviewEvent.OnEvent {
                val intent =
                    Intent(requireContext(), EbookReviewToGetGCComposableActivity::class.java)
                intent.putExtra("extra-select-tab", it)
                startActivity(intent)
            }
            navigateToFeedEvent.OnEvent(FeedClickHandler(coroutineScope, this@MainHomeComposableFragment))
            navigateToExploreEvent.OnEvent(ExploreClickHandler(coroutineScope, this@MainHomeComposableFragment))
            showDialogAddToLibrary.OnEvent {
                DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                    requireActivity(),
                    getString(R.string.in_app_purchase_add_to_library_title),
                    getString(R.string.in_app_purchase_add_to_library_detail),
                    getString(R.string.action_cancel),
                    getString(R.string.action_confirm),
                    AddBookDialogListener(this@MainHomeComposableFragment, it)
                )
            }
            showDialogSuccessAddedToLibrary.OnEvent {
                DialogUtils.showDialogTwoButtonWithTitle(
                    requireActivity(),
                    getString(R.string.in_app_purchase_success_add_to_library_title),
                    getString(R.string.in_app_purchase_success_add_to_library_detail),
                    R.drawable.purchase_ebook_01,
                    getString(R.string.in_app_purchase_go_to_library),
                    getString(R.string.close_label),
                    NavigateToLibraryDialogListener(this@MainHomeComposableFragment)
                )
            }
            showLoginDialogEvent.OnEvent {
                DialogUtils.loginDialog(childFragmentManager, LoginStatusListener(this@MainHomeComposableFragment))
            }
            navigateToLibraryEvent.OnEvent {
                mainViewModel.onNavigateToLibrary()
            }
            showDialogSuccessToPurchase.OnEvent {
                DialogUtils.showDialogTwoButtonWithTitle(
                    requireActivity(),
                    getString(R.string.in_app_purchase_success_title),
                    getString(R.string.in_app_purchase_success_detail),
                    R.drawable.purchase_ebook_01,
                    getString(R.string.in_app_purchase_go_to_library),
                    getString(R.string.close_label),
                    NavigateToLibraryListener(this@MainHomeComposableFragment)
                )
            }
            // Null fields fall back to defaults before the request is sent. For example, an item
            // with no googleOriginalPriceTier sends googleOriginalPriceTHB = 0.0, and a missing id
            // sends bookId "".
            getTransactionEvent.OnEvent {
                val model = PurchaseEventRequestModel(
                    pintoProductId = it.id ?: "",
                    pintoProductTitle = it.title ?: "",
                    playStoreProductId = it.googlePriceTier?.productId ?: "",
                )
                purchaseViewModel.getEbookTransactionId(
                    bookId = it.id ?: "",
                    googlePriceTHB = it.googlePriceTier?.thb ?: 0.0,
                    googleOriginalPriceTHB = it.googleOriginalPriceTier?.thb ?: 0.0,
                    purchaseEventRequestModel = model
                )
            }
            // Uses the same fallbacks as the ebook branch, but the id goes out as bundleId and the
            // request goes to getBundleTransactionId.
            getBundleTransactionEvent.OnEvent {
                val model = PurchaseEventRequestModel(
                    pintoProductId = it.id ?: "",
                    pintoProductTitle = it.title ?: "",
                    playStoreProductId = it.googlePriceTier?.productId ?: "",
                )
                purchaseViewModel.getBundleTransactionId(
                    bundleId = it.id ?: "",
                    googlePriceTHB = it.googlePriceTier?.thb ?: 0.0,
                    googleOriginalPriceTHB = it.googleOriginalPriceTier?.thb ?: 0.0,
                    purchaseEventRequestModel = model
                )
            }
            // The payload is a pair whose second value carries the error detail. A missing detail
            // yields an empty title, an empty description and an empty list, and the whole pair is
            // handed to the listener.
            showErrorDuplicateEbook.OnEvent {
                val title = it.second.detail?.title ?: ""
                val description = it.second.detail?.description ?: ""
                val errorList = it.second.detail?.errorList ?: arrayListOf()
                DialogUtils.showDialogValidateTwoButtonWithListContent(
                    requireActivity(),
                    R.drawable.icon_exclamation_circle,
                    title,
                    description,
                    errorList,
                    getString(R.string.action_confirm),
                    BundlePurchaseDialogListener(it, this@MainHomeComposableFragment)
                )
            }
            // The loading dialog is shown and hidden through the base-class methods, driven by two
            // separate events.
            showDialogLoadingForCompose.OnEvent { showLoading() }
            hideDialogLoadingForCompose.OnEvent { dismissDialogLoading() }
        }
        // Keyed on Unit so these observers are added once per composition, not on every
        // recomposition.
        LaunchedEffect(key1 = Unit) {
        // These LiveData observers are bound to viewLifecycleOwner, so they are removed when the
        // fragment's view is destroyed.
        mSharedViewModel.apply {
            refreshHomePageEvent.observe(viewLifecycleOwner) {
                // Reloads only the page that is currently shown, as tracked by currentPageFeed,
                // rather than every tab.
                mViewModel.initFeedDataFromTab(mViewModel.currentPageFeed)
            }
        }
        mViewModel.apply {
            showError.observe(viewLifecycleOwner) {
                ActionError.checkError(it, requireActivity())
            }
        }
        purchaseViewModel.apply {
            showCannotPurchasedError.observe(viewLifecycleOwner) {
                // RefreshHomePageAction is passed in so the error dialog can trigger a home
                // refresh.
                ActionErrorWithTitle.cannotPurchased(requireActivity(), RefreshHomePageAction(this@MainHomeComposableFragment))
            }
        }
        }
    }

    /**
     * Renders the optional header, then a swipe-to-refresh area holding the tabs and pager. Keyed
     * effects inside keep pager state, the per-page list states and the view model in step.
     */
    @OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
    @Composable
    fun MainHomeComposableContent(
        modifier: Modifier,
        showHeader: Boolean = true,
        notificationNumber: State<String?>,
        tabList: State<FeedTabOptionsModel?>,
        feedList: SnapshotStateList<FeedItemState>,
        model: AnnouncementModel?,
        scrollToPosition: State<String?>,
        scrollToTab: State<Pair<Boolean, Int?>>,
        refreshState: State<Boolean>
    ) {
        // The pager always starts on the first page, and later moves come from the effects below.
        val state = rememberPagerState(initialPage = 0)
        val coroutineScope = rememberCoroutineScope()
        // Before any tabs arrive the count is 0, so the pager content has no pages to show.
        val tabCount = tabList.value?.feedTabOptions?.size ?: 0
        // The remembered state is handed refreshState.value on each recomposition, so the refresh
        // indicator follows the view model's refresh event.
        val swipeRefreshState = rememberSwipeRefreshState(refreshState.value)
        // Maps each pager page index to its LazyListState. It is remembered across recompositions
        // and shared by the scroll-to-top collector and the pager content.
        val viewedMap = remember {
            mutableMapOf<Int, LazyListState>()
        }
        // Keyed on Unit, so the scroll-to-top collection starts once for this composition.
        LaunchedEffect(Unit) {
            ScrollToTopCollection(this@MainHomeComposableFragment, viewedMap, state, coroutineScope)()
        }

        // Restarts whenever a new tab pair is emitted, even if only its Boolean part changes.
        LaunchedEffect(scrollToTab.value) {
            ScrollToTabSync(state, scrollToTab, this@MainHomeComposableFragment)()
        }

        // Moves the pager when the view model emits scrollToPreviousTab.
        mViewModel.scrollToPreviousTab.OnEvent(
            ScrollToFourthPageOnClick(coroutineScope, state)
        )

        // The pager state is remembered, so this key stays stable and the page-change collector
        // runs once per composition.
        LaunchedEffect(state) {
            PageChangesCollection(state, this@MainHomeComposableFragment)()
        }

        // Runs again each time the visible page changes, or its feed is reset (initFeedData).
        LaunchedEffect(state.currentPage, feedList.getOrNull(state.currentPage) is FeedItemState.None) {
            // getOrNull keeps the key safe while the list is shorter than the pager. For example,
            // with an empty feedList on page 0, the second key is false rather than an index
            // error.
            FeedPageCheck(feedList, state, this@MainHomeComposableFragment)()
        }



        Column(
            modifier = modifier
                .background(colorResource(id = R.color.bg_base))
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // showHeader defaults to true; passing false drops the logo and notification row and
            // keeps only the spacer and the refresh area.
            if (showHeader) {
                Row(
                    modifier = modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {

                    // Spare row width is split 1 : 0.75 around the logo. For example, 175dp of
                    // free space puts 100dp on the left and 75dp before the badge.
                    Spacer(modifier = modifier.weight(1f))
                    // An interaction source paired with indication = null makes the logo clickable
                    // without a ripple.
                    val source = remember { MutableInteractionSource() }
                    Image(
                        imageVector = ImageVector
                            .vectorResource(id = R.drawable.icon_pinto_ebook),
                        contentDescription = null,
                        modifier = modifier
                            .clickable(
                                interactionSource = source,
                                indication = null,
                                onClick = {
                                    mainListernerViewModel.scrollToTop()
                                }
                            )
                            .padding(top = 11.dp)
                            .height(55.dp)
                    )
                    Spacer(modifier = modifier.weight(0.75f))
                    BadgedBox(
                        badge = {
                            NotificationBadgeContent(notificationNumber, modifier)(this)
                        },
                        modifier = modifier.padding(end = 24.dp)
                    ) {
                        NotificationBadgeIconContent(modifier, this@MainHomeComposableFragment)(this)
                    }
                }
            }
            Spacer(modifier = modifier.height(4.dp))
            // Pulling down runs RefreshHomeAction, and the indicator then follows refreshState
            // through swipeRefreshState.
            SwipeRefresh(
                state = swipeRefreshState,
                onRefresh = {
                    RefreshHomeAction(coroutineScope, this@MainHomeComposableFragment)()
                },
            ) {
                // The pager content receives the shared pager state, viewedMap and scope, so
                // scrolling and page tracking act on the same objects as the effects above.
                HomeTabsAndPagerContent(modifier, tabList, tabCount, state, viewedMap, coroutineScope, this@MainHomeComposableFragment, feedList, model)()
            }

        }
    }

    /**
     * Adds a single lazy item only when an announcement exists; a null model contributes nothing
     * to the list.
     */
    fun androidx.compose.foundation.lazy.LazyListScope.announcementContent(
        modifier: Modifier = Modifier,
        announcementModel: AnnouncementModel?,
        onClickAnnouncement: (String) -> Unit
    ) {
        if (announcementModel != null) {
            item {
                with(MainHomeComposableFragmentAnnouncementItem(modifier, announcementModel, onClickAnnouncement)) { Content() }
            }
        }
    }

    /**
     * Opens the URL with ACTION_VIEW through the fragment's context.
     */
    internal fun openLink(linkUrl: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(linkUrl)
        )
        requireContext().startActivity(intent)
    }

    /**
     * Emits one lazy item per feed entry in list order, and a null list adds no items.
     * isFromTabPromotion is passed unchanged to every item.
     */
    fun androidx.compose.foundation.lazy.LazyListScope.HomeContent(
        modifier: Modifier,
        uiHomeFeed: List<UiHomeFeed>?,
        isFromTabPromotion: Boolean
    ) {
        uiHomeFeed?.forEach {
            item {
                homeFeedItem(it, modifier, this@MainHomeComposableFragment, isFromTabPromotion)
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    internal fun androidx.compose.foundation.lazy.LazyListScope.FeedLoading() {
        item {
        }
    }

}
