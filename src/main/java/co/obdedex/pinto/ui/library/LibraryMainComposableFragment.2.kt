package co.obdedex.pinto.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.work.WorkManager
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.core.cache.Cache
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.base.compose.utils.isScrollingUp
import co.obdedex.pinto.ui.compose.ShowFailToast
import co.obdedex.pinto.ui.compose.ShowSuccessToast
import co.obdedex.pinto.ui.library.composable.LibraryMainContentDownloadComposable
import co.obdedex.pinto.ui.library.composable.LibraryMainHeaderComposable
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.ui.tutorial.TuturialLibraryTagCloudDialogFragment
import co.obdedex.pinto.view.bottomdialog.library.LibraryChangePriceNoticeDialog
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

class LibraryMainComposableFragment :
    BaseComposableFragment(),
    LibraryChangePriceNoticeDialog.LibraryChangePriceNoticeDialogInterface {
    companion object {
        fun newInstance() = LibraryMainComposableFragment()
    }

    private var workManager: WorkManager? = null
    var isFirstTime = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Set before the Compose tree is built, so the first composition reads true and shows the
        // real header and content instead of the placeholder branch.
        getMainViewModel().showLibraryMain.value = true

        // The flag is cleared before the service call, so the library is fetched only once per
        // flag reset even if the view is created again, for example after returning from the back
        // stack.
        if (LibraryConstant.isFirstTime()) {
            LibraryConstant.setFirstTime(false)
            getViewModel().callServiceLibrary()
        }

        workManager = WorkManager.getInstance(requireActivity())

        // The tutorial dialog appears on each view creation until its listener's dismiss clears
        // the first-launch flag; recreating the view before that shows it again.
        if (Cache.isFirstTimeLaunch()) {
            val fragment = TuturialLibraryTagCloudDialogFragment.newInstance()
            fragment.show(childFragmentManager, "LoginDialogFragment")
            fragment.setListener(object : TuturialLibraryTagCloudDialogFragment.TutuorialDialogListener {
                override fun dismiss() {
                    // Dismissing the tutorial also marks login as skipped, so both flags change
                    // together and the tutorial is not offered again.
                    Cache.setSkipLogin(true)
                    Cache.setFirstTimeLaunch(false)
                }

                override fun onRegisterSuccess(email: String) {
                    getMainViewModel().onShowModalRegisterSuccess(email)
                    // Posting null works as a signal to observers to reload the user after
                    // registration; the value itself carries no data.
                    getMainViewModel().updateUser.postValue(null)
                }

                override fun openRegisterActivity() {
                }

                override fun showLoginDialog() {
                }
            })
        }

        return ComposeView(requireContext()).apply {
            setContent {
                val snackbarSuccessHostState = remember { SnackbarHostState() }
                val snackbarFailHostState = remember { SnackbarHostState() }
                ObserveEvent(
                    snackbarSuccessHostState = snackbarSuccessHostState,
                    snackbarFailHostState = snackbarFailHostState,
                )

                val libraryMainContentState = getViewModel().libraryMainContentState.observeAsState()
                val librarySampleContentState = getViewModel().librarySampleContentState.observeAsState()
                val libraryTagCloudContentState =
                    getViewModel().libraryTabCloudContentState.observeAsState()

                val gridState = rememberLazyGridState()
                val gridSampleState = rememberLazyGridState()
                val gridTagCloudState = rememberLazyGridState()

                val isHideHeaderAnnouncement = RemoteConfig.announcementLibraryFlow.collectAsState()
                val showMainLoadMore = getViewModel().showMainLoadMore.observeAsState()
                val showSampleLoadMore = getViewModel().showSampleLoadMore.observeAsState()
                val showTagCloudLoadMore = getViewModel().showTagCloudLoadMore.observeAsState()

                val downloadProgressId = getViewModel().showProgressEvent.observeAsState()

                // The refresh indicator's initial value comes from the current refreshing state,
                // and a null value, meaning nothing has been emitted yet, counts as not
                // refreshing.
                val rememberSwipeRefreshState =
                    rememberSwipeRefreshState(getViewModel().isRefreshing().observeAsState().value ?: false)
                val showLibraryMain = getMainViewModel().showLibraryMain.observeAsState()

                val pagerState =
                    rememberPagerState(initialPage = 0)

                val pagerStateSubTabs =
                    rememberPagerState(
                        initialPage = 0,
                    )

                // Runs on every recomposition, not only on a page change, so it repeats whenever
                // any observed state changes; both checks use the current sub-tab index (0 for
                // purchased, 1 for sample).
                getViewModel().checkIsSelectFilterStatus(pagerStateSubTabs.currentPage)
                getViewModel().checkIsSelectFilterOrder(pagerStateSubTabs.currentPage)

                // Keyed on the sub-tab index, so each analytics event fires once per change of
                // sub-tab and once on first composition for page 0; indexes other than 0 and 1
                // send nothing.
                LaunchedEffect(pagerStateSubTabs.currentPage) {
                    when (pagerStateSubTabs.currentPage) {
                        0 -> {
                            LibraryAnalytics.traceTapLibrarySubPurchased(requireContext())
                        }
                        1 -> {
                            LibraryAnalytics.traceTapLibrarySubSample(requireContext())
                        }
                    }
                }

                // Same pattern for the top tabs: index 0 traces the book tab and 1 the tag-cloud
                // tab, once per change.
                LaunchedEffect(pagerState.currentPage) {
                    when (pagerState.currentPage) {
                        0 -> {
                            LibraryAnalytics.traceTapLibraryTabBook(requireContext())
                        }
                        1 -> {
                            LibraryAnalytics.traceTapLibraryTabTagCloud(requireContext())
                        }
                    }
                }

                // Each grid asks for more items when it nears its end, using a threshold of 20;
                // the grid named gridState loads via loadMoreTag, not a method named for the main
                // list.
                gridState.OnLoadMore(20) { getViewModel().loadMoreTag(resources, viewLifecycleOwner) }
                gridSampleState.OnLoadMore(20) { getViewModel().loadMoreSample(resources, viewLifecycleOwner) }
                gridTagCloudState.OnLoadMore(20) { getViewModel().loadMoreTagCloud(resources, viewLifecycleOwner) }

                // One flag is shared by all three grids, so whichever grid scrolled last decides
                // it; the header reads it to react to scroll direction.
                val isScrollingUp = remember { mutableStateOf(true) }

                gridState.isScrollingUp(
                    isScrollingUpAction = {
                        isScrollingUp.value = true
                    },
                    isScrollingDownAction = {
                        isScrollingUp.value = false
                    },
                )

                gridSampleState.isScrollingUp(
                    isScrollingUpAction = {
                        isScrollingUp.value = true
                    },
                    isScrollingDownAction = {
                        isScrollingUp.value = false
                    },
                )

                gridTagCloudState.isScrollingUp(
                    isScrollingUpAction = {
                        isScrollingUp.value = true
                    },
                    isScrollingDownAction = {
                        isScrollingUp.value = false
                    },
                )

                // The order must match the sub-pager indexes: 0 is purchased and 1 is sample, the
                // same mapping the analytics effect above uses.
                val tabItems =
                    listOf(
                        stringResource(co.obdedex.core.R.string.status_purchased),
                        stringResource(co.obdedex.core.R.string.sample_label),
                    )

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A null value from the observed state counts as hidden, so the placeholder
                    // shows until showLibraryMain is explicitly true.
                    if (showLibraryMain.value == true) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .animateContentSize(),
                        ) {
                            LibraryMainHeaderComposable(
                                libraryViewModel = getViewModel(),
                                announcementSDK69 = isHideHeaderAnnouncement.value,
                                onFilterSelected = {
                                    activity?.showPopupLibraryMainFilter()
                                },
                                onFilterOrderSelected = {
                                    activity?.showPopupLibraryMainFilterOrder()
                                },
                                onFilterTagFilterSelected = {
                                    activity?.showTagFilterDialog()
                                },
                                onFilterTagCloudSelected = {
                                    checkLoginSoBugStop(onRegisterAccount = {
                                        getMainViewModel().showLoginOrRegisterDialog(
                                            requireActivity().supportFragmentManager,
                                            getScreenName(),
                                        )
                                    }, onFinished = {
                                        val address = JSONObjectAddress().create(it)
                                        ApiServiceTagCloud.showTagCloudWebView(
                                            requireActivity(),
                                            ApiServiceUser.createUserIdParameter(requireContext()),
                                            address,
                                            onError = {},
                                        )
                                    })
                                },
                                onFilterSearch = {
                                    checkLoginSoBugStop(onRegisterAccount = {
                                        getMainViewModel().showLoginOrRegisterDialog(
                                            requireActivity().supportFragmentManager,
                                            getScreenName(),
                                        )
                                    }, onFinished = {
                                        SearchableDialogFragment
                                            .newInstance(1)
                                            .show(
                                                requireActivity().supportFragmentManager,
                                                "Searchable Spinner Fragment",
                                            )
                                    })
                                },
                                pagerStateSubTabs = pagerStateSubTabs,
                                pagerState = pagerState,
                                tabItems = tabItems,
                                isScrollingUp = isScrollingUp,
                            )
                            // While a download state is active, the whole content area is replaced
                            // by the progress view; a missing progress id is shown as 0.
                            if (libraryMainContentState?.value is LibraryMainContentState.Download) {
                                Row(
                                    modifier = Modifier.fillMaxSize(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    LibraryMainContentDownloadComposable(
                                        downloadProgressId?.value ?: 0,
                                    )
                                }
                            } else {
                                val modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .animateContentSize()
                                // A pull first refreshes the token, then re-initialises the
                                // library and loads more, so the reload requests run after the
                                // token refresh has been started.
                                SwipeRefresh(
                                    state = rememberSwipeRefreshState,
                                    onRefresh = {
                                        requireContext().getMainActivity()?.refreshToken()
                                        getViewModel().initLibraryMain()
                                        getViewModel().loadMore(resources, viewLifecycleOwner)
                                    },
                                    modifier = modifier,
                                ) {
                                    LibraryContent(
                                        pagerState = pagerState,
                                        tabItems = tabItems,
                                        pagerStateSubTabs = pagerStateSubTabs,
                                        fragment = this@LibraryMainComposableFragment,
                                        gridTagCloudState = gridTagCloudState,
                                        gridState = gridState,
                                        gridSampleState = gridSampleState,
                                        libraryMainContentState = libraryMainContentState.value,
                                        showMainLoadMore = showMainLoadMore.value,
                                        librarySampleContentState = librarySampleContentState.value,
                                        showSampleLoadMore = showSampleLoadMore.value,
                                        libraryTagCloudContentState = libraryTagCloudContentState.value,
                                        showTagCloudLoadMore = showTagCloudLoadMore.value,
                                    )
                                }
                            }
                        }
                    } else {
                        // The placeholder is hosted in a separate ComposeView inside an
                        // AndroidView; the factory runs once per entry into this branch, so its
                        // content is not rebuilt on each recomposition.
                        AndroidView(
                            factory = { context ->
                                ComposeView(context).apply {
                                    setContent {
                                        Box(
                                            modifier =
                                                Modifier
                                                    .fillMaxSize(),
                                        ) {
                                            GradientBorderLibraryMain.LibraryMainHeaderPlaceHolderComposable()
                                            GradientBorderLibraryMain.LibraryMainContentPlaceHolderComposable()
                                        }
                                    }
                                }
                            },
                        )
                    }
                }
                // Both toasts are composed after the main Box so they draw above the library
                // content; their host states are the ones passed to ObserveEvent.
                ShowSuccessToast(snackbarSuccessHostState)
                ShowFailToast(snackbarFailHostState)
            }
        }
    }

    /**
     * Declining the price-change notice opens the store settings screen.
     */
    override fun onNegativeChangePriceClicked() {
        startActivity(SettingsStoreActivity.intent(requireActivity()))
    }

    override fun onCarrierServiceCalled(code: Int, message: String?) {
    }

    /**
     * Reloads the library main content when a refresh is pending.
     */
    private fun refreshLibraryScreen() {
        // Either pending flag is enough to reload; the flags are read with get() and are not
        // cleared here.
        if (getViewModel().isPendingRefreshTagCloud.get() || getViewModel().isPendingRefreshLibrary.get()) {
            getViewModel().initLibraryMain()
        }
    }
}
