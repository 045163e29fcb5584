/*
 * Runs the library screen as a Compose view inside a fragment, fed by LibraryComposableViewModel
 * for the purchased, sample and tag-cloud grids and by the activity-shared MainViewModel, which
 * decides through showLibraryMain whether the header and pager or a product set container are
 * shown. ObserveEvent turns view-model LiveData and one-shot events into reader, detail and review
 * screens, dialogs and snackbars. Bottom-sheet callbacks save filter and order choices to Cache
 * and the view model, then call updateLocal. Downloads become WorkManager one-time requests tagged
 * with the ebook id, but only when no file-move work is still unfinished; the item then shows
 * loading, and the tab's state is posted as SetChange and then Success. The shared
 * LibraryConstant.isFirstTime and the instance isFirstTime flag decide whether a lifecycle
 * callback or refresh event loads from the service, reloads local data or does nothing.
 */
package co.obdedex.pinto.ui.library

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.work.WorkManager
import co.obdedex.core.R
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.database.MyDatabase
import co.obdedex.pinto.manager.InAppReviewManager
import co.obdedex.pinto.ui.ebookdetail.model.ReviewActionResult
import co.obdedex.pinto.ui.home.MainListenerViewModel
import co.obdedex.pinto.ui.main.MainViewModel
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.bottomdialog.library.LibraryChangePriceNoticeDialog
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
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
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import androidx.work.WorkInfo
import co.obdedex.core.Contextor
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.epub.EpubReaderActivity
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.reader.PdfReaderActivity
import co.obdedex.pinto.ui.register.RegisterActivity
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.view.bottomdialog.ChooseFileTypeBottomDialog
import co.obdedex.pinto.view.bottomdialog.library.LibraryProdSetOptionBottomDialog
import com.obdedex.epubreader.util.EpubConstant
import kotlinx.coroutines.launch
import co.obdedex.core.enum_.LibraryFilterEnum
import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.core.enum_.LibraryOrderEnum
import co.obdedex.pinto.view.bottomdialog.library.LibraryFilterBottomDialog
import co.obdedex.pinto.view.bottomdialog.library.LibraryOrderBottomDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import co.obdedex.core.utils.MyIntent
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.manager.connectivity.InternetConnection
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.review.AddReviewActivity
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.view.bottomdialog.EBookBottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import co.obdedex.pinto.service.DownloadContentWorkManager
import co.obdedex.pinto.service.MoveFileLocationWorkManager
import kotlinx.coroutines.flow.firstOrNull
import android.util.Log
import androidx.work.OneTimeWorkRequest
import co.obdedex.core.utils.Utils
import co.obdedex.pinto.Constant
import co.obdedex.core.utils.FileUtil
import co.obdedex.core.utils.FileUtils
import co.obdedex.database.database.AccessToken

/**
 * Implements the price-change notice dialog's interface, so that dialog's purchase click reaches
 * the view model through onClickPurchase at the end of the class.
 */
class LibraryMainComposableFragment : BaseComposableFragment(),
    LibraryChangePriceNoticeDialog.LibraryChangePriceNoticeDialogInterface {

    /**
     * Assigned in onCreateView from the activity; every download method enqueues through it with
     * ?., so before onCreateView has run an enqueue call does nothing.
     */
    var workManager: WorkManager? = null

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and shared with
     * its other fragments, not to this fragment.
     */
    val mainListernerViewModel: MainListenerViewModel by sharedViewModel()

    /**
     * Written together with isHaveVol by the onClickProductSetItem event, just before
     * showLibraryMain is set to false and the product set container replaces the main view.
     */
    var productSetId = ""

    /**
     * Holds the second value of the pair carried by onClickProductSetItem; it changes only
     * together with productSetId.
     */
    var isHaveVol = false

    // Result code 99: the reader asks for the in-app review
    internal val pdfReaderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 99) {
                requestInAppReviewFlow()
            }
        }

    /**
     * Registered as a field, like the other launchers, because registerForActivityResult has to be
     * called before the fragment is started; the EPUB reader's result is handled exactly like the
     * PDF reader's.
     */
    internal val epubReaderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 99) {
                requestInAppReviewFlow()
            }
        }

    ///////////////////////////
    ///////IN APP REVIEW///////
    ///////////////////////////

    private val inAppReviewManager: ReviewManager by lazy {
        // Built lazily because requireContext() throws while the fragment is detached; its first
        // use comes from a reader result callback, when a context is present.
        ReviewManagerFactory.create(requireContext())
    }

    /**
     * Asks Play for a ReviewInfo only when InAppReviewManager allows it; the request is
     * asynchronous, a successful task passes its result to launchInAppReviewFlow, and a failed
     * task only prints its exception, so the user sees nothing.
     */
    private fun requestInAppReviewFlow() {
        if (InAppReviewManager.shouldShowInAppReview()) {
            val managerInfoTask = inAppReviewManager.requestReviewFlow()
            managerInfoTask.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    val reviewInfo = request.result
                    launchInAppReviewFlow(reviewInfo!!)
                } else {
                    request.exception?.printStackTrace()
                }
            }
        }
    }

    /**
     * Starts the review sheet on the host activity; the completion listener is empty, and the
     * shown flag is recorded right after the launch call rather than when the flow completes.
     */
    private fun launchInAppReviewFlow(reviewInfo: ReviewInfo) {
        val flow = inAppReviewManager.launchReviewFlow(requireActivity(), reviewInfo)
        flow.addOnCompleteListener {
            // Nothing to do here.
        }
        InAppReviewManager.setInAppReviewShowed()
    }

    /**
     * On RESULT_OK with data, the email extra (empty when missing) is shown in the
     * register-success modal, a null is posted to updateUser, and the library is reloaded from the
     * service; RESULT_OK without data does nothing, and RESULT_LOGIN opens the login dialog
     * instead.
     */
    internal val resultRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val email = data.getStringExtra("email-extra")
                    mainViewModel.updateUser.postValue(null)
                    mainViewModel.onShowModalRegisterSuccess(email.orEmpty())
                    // refresh library
                    viewModel.callServiceLibrary()
                }
            } else if (result.resultCode == RegisterActivity.RESULT_LOGIN) {
                openLoginDialog()
            }
        }


    /**
     * Instance flag used up by whichever comes first of onStart and the two refresh events: that
     * first caller only clears it, so a later onStart reloads local data and a later refresh event
     * reloads from the service.
     */
    var isFirstTime = true
    /**
     * Fragment-scoped through Koin, unlike mainViewModel on the next line, which belongs to the
     * activity.
     */
    val viewModel: LibraryComposableViewModel by viewModel()
    val mainViewModel: MainViewModel by sharedViewModel()

    /**
     * A fragment shown again after a hide transaction loads from the service only while the shared
     * first-time flag is still set; clearing the flag first keeps onStart and onCreateView from
     * loading a second time.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && LibraryConstant.isFirstTime) {
            LibraryConstant.isFirstTime = false
            viewModel.callServiceLibrary()
        }
    }

    /**
     * Checks on every resume; the check itself returns early when there is no access token, the
     * dialog was already shown, or there is no SD card directory.
     */
    override fun onResume() {
        super.onResume()
        checkShowSdCardDetectedDialog()
    }

    /**
     * Three cases run before super.onStart(): the shared first-time flag causes a service load;
     * otherwise the instance's first start only clears isFirstTime; any later start reloads local
     * data with false, the needLoading value that clickChooseFinished passes by name.
     */
    override fun onStart() {
        if (LibraryConstant.isFirstTime) {
            LibraryConstant.isFirstTime = false
            viewModel.callServiceLibrary()
        } else if (isFirstTime) {
            isFirstTime = false
        } else {
            // Update local data
            viewModel.updateLocal(false)
        }
        super.onStart()
    }

    /**
     * Whatever the result code, the library, sample and review items are cleared and the library
     * is reloaded from the service first; only RESULT_OK with data then shows feedback, and a
     * missing action extra reaches ReviewActionResult.fromValue as 0.
     */
    private val resultReviewActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.clearLibraryItem()
            viewModel.clearSampleItem()
            viewModel.clearReviewItem()
            viewModel.callServiceLibrary()
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // Values that match none of the listed results fall into the empty else
                    // branch, so the reload above is the only effect.
                    when (ReviewActionResult.fromValue(data.getIntExtra("REVIEW_ACTION_RESULT", 0))) {
                        ReviewActionResult.ADD_SUCCESS_WITH_GC -> {
                            // The gold amount defaults to 0.0 when the extra is missing and goes
                            // to the dialog unchanged.
                            val gcCount = data.getDoubleExtra("REVIEW_RECEIVED_GOLD", 0.0)
                            DialogUtils.showDialogReviewSuccessWithGC(requireActivity(), gcCount, null)
                        }
                        // A review added after the campaign ended gets the normal success dialog
                        // and reviewed flag, plus a fail snackbar with the out-of-campaign label.
                        ReviewActionResult.ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN -> {
                            DialogUtils.showInformationOneButtonDialog(
                                requireActivity(),
                                R.drawable.ic_icon_check_circle,
                                getString(R.string.review_ebook_dialog_review_success),
                                getString(R.string.review_ebook_dialog_review_success_detail),
                                getString(R.string.action_agree),
                                null
                            )
                            // A missing ebook id becomes an empty string; if ebookQuery() returns
                            // null, the ?. skips the local update and only the service reload
                            // reflects the review.
                            val reviewBookId = data.getStringExtra("REVIEW_EBOOK_ID").orEmpty()
                            MyDatabase.database.ebookQuery()?.updateReviewed(reviewBookId, true)
                            viewModel.onShowToastFail(getString(R.string.review_error_out_of_campaign_label))
                        }
                        ReviewActionResult.ADD_SUCCESS -> {
                            DialogUtils.showInformationOneButtonDialog(
                                requireActivity(),
                                R.drawable.ic_icon_check_circle,
                                getString(R.string.review_ebook_dialog_review_success),
                                getString(R.string.review_ebook_dialog_review_success_detail),
                                getString(R.string.action_agree),
                                null
                            )
                            val reviewBookId = data.getStringExtra("REVIEW_EBOOK_ID").orEmpty()
                            MyDatabase.database.ebookQuery()?.updateReviewed(reviewBookId, true)
                        }
                        // After a delete the local reviewed flag goes back to false, so the option
                        // sheet can offer adding a review again.
                        ReviewActionResult.DELETE_SUCCESS -> {
                            viewModel.onShowToastSuccess(getString(R.string.ebook_detail_reply_delete_success))
                            val reviewBookId = data.getStringExtra("REVIEW_EBOOK_ID").orEmpty()
                            MyDatabase.database.ebookQuery()?.updateReviewed(reviewBookId, false)
                        }
                        // An edit changes nothing locally; it only shows the success snackbar.
                        ReviewActionResult.EDIT_SUCCESS -> {
                            viewModel.onShowToastSuccess(getString(R.string.ebook_detail_reply_edit_success))
                        }
                        else -> {}
                    }
                }
            }
        }

    /**
     * Builds an ACTION_VIEW intent from the string and lets the system choose the app that opens
     * it.
     */
    internal fun openLink(url: String) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Also reached from the right button of the SD card dialog in checkShowSdCardDetectedDialog.
     */
    internal fun openLibrarySettingActivity() {
        val intent = Intent(requireContext(), LibrarySettingComposableActivity::class.java)
        startActivity(intent)
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads nothing from an arguments bundle in the shown
         * code.
         */
        fun newInstance() = LibraryMainComposableFragment()
    }


    /**
     * Does the one-time setup (main view shown, first service load, WorkManager, first-launch
     * tutorial) and then returns a ComposeView that holds the whole screen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class's returned view is discarded; the ComposeView built below is what the
        // fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)

        // Each new view starts on the library main view, so a product set open when the old view
        // was destroyed is not restored.
        mainViewModel.showLibraryMain.value = true

        // Same first-time check as in onStart and onHiddenChanged; whichever of them runs first
        // does the load and clears the flag for the others.
        if (LibraryConstant.isFirstTime) {
            LibraryConstant.isFirstTime = false
            viewModel.callServiceLibrary()
        }

        // Kept in the field so the download methods can enqueue their requests without looking
        // WorkManager up again.
        workManager = WorkManager.getInstance(requireActivity())

        // The tutorial's listener marks login as skipped and first launch as done when it is
        // dismissed, so the tutorial keeps returning until it is dismissed; its register callback
        // matches resultRegisterActivity except that it does not reload the library.
        if (Cache.isFirstTimeLaunch()) {
            val fragment = TuturialLibraryTagCloudDialogFragment.newInstance()
            fragment.show(childFragmentManager, "LoginDialogFragment")
            fragment.listener = (object : TuturialLibraryTagCloudDialogFragment.TutuorialDialogListener {
                override fun dismiss() {
                    Cache.setSkipLogin(true)
                    Cache.setFirstTimeLaunch(false)
                }

                override fun onRegisterSuccess(email: String?) {
                    mainViewModel.onShowModalRegisterSuccess(email.orEmpty())
                    mainViewModel.updateUser.postValue(null)
                }

                override fun openRegisterActivity() {
                }

                override fun showLoginDialog() {
                }
            })
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // Separate host states for success and failure snackbars; remember keeps each
                // across recompositions, and the ShowSuccessToast and ShowFailToast calls at the
                // end draw them.
                val snackbarSuccessHostState = remember { SnackbarHostState() }
                val snackbarFailHostState = remember { SnackbarHostState() }
                // Called at the top of the composition so every event handler is registered before
                // the content below reads any state.
                ObserveEvent(
                    successSnackBarHostState = snackbarSuccessHostState,
                    failSnackBarHostState = snackbarFailHostState,
                )

                // observeAsState gives a State whose value is null until the LiveData first emits,
                // which is why the content checks use ?. and ?: defaults.
                val libraryMainContentState = viewModel.libraryMainContentState.observeAsState()
                val librarySampleContentState = viewModel.librarySampleContentState.observeAsState()
                val libraryTagCloudContentState =
                    viewModel.libraryTabCloudContentState.observeAsState()

                // One remembered grid state per grid (purchased, sample, tag cloud), so each grid
                // keeps its own scroll position and load-more trigger across recompositions.
                val gridState = rememberLazyGridState()
                val gridSampleState = rememberLazyGridState()
                val gridTagCloudState = rememberLazyGridState()

                val headerAnnouncement = RemoteConfig.announcementLibraryFlow.collectAsState()
                val showMainLoadMore = viewModel.showMainLoadMore.observeAsState()
                val showSampleLoadMore = viewModel.showSampleLoadMore.observeAsState()
                val showTagCloudLoadMore = viewModel.showTagCloudLoadMore.observeAsState()

                // Holds the Progress integer written by the LoadLibrary work observer in
                // ObserveEvent; the download view shows 0 until it is set.
                val downloadProgressId = viewModel.showProgressEvent.observeAsState()

                // The refresh indicator follows isRefreshing, and a null value counts as not
                // refreshing; the error handlers in ObserveEvent set it back to false.
                val rememberSwipeRefreshState =
                    rememberSwipeRefreshState(viewModel.isRefreshing.observeAsState().value ?: false)
                val showLibraryMain = mainViewModel.showLibraryMain.observeAsState()

                // The outer pager switches between the book page (0) and the tag-cloud page (1),
                // as the analytics effect below shows.
                val pagerState =
                    rememberPagerState(initialPage = 0)

                // The inner pager switches between the purchased tab (0) and the sample tab (1),
                // in the order of tabItems.
                val pagerStateSubTabs =
                    rememberPagerState(
                        initialPage = 0,
                    )

                // Called directly in the composition, not in an effect, so both indicators are
                // checked again on every recomposition for the current sub tab.
                viewModel.checkIsSelectFilterStatus(pagerStateSubTabs.currentPage)
                viewModel.checkIsSelectFilterOrder(pagerStateSubTabs.currentPage)

                // Runs again each time the sub-tab page changes: it first passes the pager state
                // to syncPagerState, then traces analytics for page 0 or 1 only.
                LaunchedEffect(pagerStateSubTabs.currentPage) {
                    syncPagerState(this@LibraryMainComposableFragment, pagerStateSubTabs)
                    when (pagerStateSubTabs.currentPage) {
                        0 -> {
                            LibraryAnalytics.traceTapLibrarySubPurchased(requireContext())
                        }
                        1 -> {
                            LibraryAnalytics.traceTapLibrarySubSample(requireContext())
                        }
                    }
                }

                // The main page is kept for the option sheet (library or ebook storage page).
                LaunchedEffect(pagerState.currentPage, block = MainTabPositionSaver(this@LibraryMainComposableFragment, pagerState))

                // Traces only pages 0 and 1 of the outer pager; any other page index records
                // nothing.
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

                // Each grid asks for more items when it nears its end, using a threshold of 20.
                gridState.OnLoadMore(20, LoadMoreMainLibraryAction(this@LibraryMainComposableFragment))
                gridSampleState.OnLoadMore(20, LoadMoreSampleLibraryAction(this@LibraryMainComposableFragment))
                gridTagCloudState.OnLoadMore(20, LoadMoreTagCloudLibraryAction(this@LibraryMainComposableFragment))

                // One visibility state shared by all three grids and the header, so scrolling up
                // in any grid shows the header and scrolling down in any grid hides it.
                val headerVisible = remember { mutableStateOf(true) }

                gridState.isScrollingUp(
                    onScrollUp = ShowHeaderOnScroll(headerVisible),
                    onScrollDown = HideHeaderOnScroll(headerVisible),
                )

                gridSampleState.isScrollingUp(
                    onScrollUp = ShowHeaderOnScroll(headerVisible),
                    onScrollDown = HideHeaderOnScroll(headerVisible),
                )

                gridTagCloudState.isScrollingUp(
                    onScrollUp = ShowHeaderOnScroll(headerVisible),
                    onScrollDown = HideHeaderOnScroll(headerVisible),
                )

                // The label order has to match the sub-page indices used elsewhere: index 0 is the
                // purchased list (viewModel.position 0) and index 1 is the sample list.
                val tabItems =
                    listOf(
                        stringResource(co.obdedex.core.R.string.status_purchased),
                        stringResource(co.obdedex.core.R.string.sample_label),
                    )

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A null value, before MainViewModel emits, takes the else branch, like false;
                    // onCreateView sets it to true, so the main view is what normally appears
                    // first.
                    if (showLibraryMain.value == true) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .animateContentSize(),
                        ) {
                            LibraryMainHeaderComposable(
                                viewModel = viewModel,
                                announcementModel = headerAnnouncement.value,
                                onClickFilter = OpenFilterDialogAction(this@LibraryMainComposableFragment),
                                onClickOrder = OpenOrderDialogAction(this@LibraryMainComposableFragment),
                                onClickSetting = OpenLibrarySettingAction(this@LibraryMainComposableFragment),
                                onSearchTextChange = SearchTextChangedAction(this@LibraryMainComposableFragment),
                                onClickAnnouncement = OpenLinkAction(this@LibraryMainComposableFragment),
                                pagerState = pagerStateSubTabs,
                                mainPagerState = pagerState,
                                tabList = tabItems,
                                headerVisible = headerVisible,
                            )
                            // Only the purchased content state is checked; while it is Download,
                            // the progress view replaces both the swipe refresh and all pager
                            // grids, including the sample and tag-cloud ones.
                            if (libraryMainContentState?.value is LibraryMainContentState.Download) {
                                Row(
                                    modifier = Modifier.fillMaxSize(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Shows the worker's latest progress, or 0 before any RUNNING
                                    // update has arrived.
                                    LibraryMainContentDownloadComposable(
                                        downloadProgressId?.value ?: 0,
                                    )
                                }
                            } else {
                                val modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .animateContentSize()
                                // A pull reloads the library from the service.
                                SwipeRefresh(
                                    state = rememberSwipeRefreshState,
                                    onRefresh = RefreshLibraryAction(this@LibraryMainComposableFragment),
                                    modifier = modifier,
                                ) {
                                    // LibraryMainPagerContent is constructed with every state and
                                    // grid handle and then invoked by the trailing (), which draws
                                    // the pager content inside the swipe-refresh area.
                                    LibraryMainPagerContent(
                                        mainPagerState = pagerState,
                                        tabList = tabItems,
                                        pagerState = pagerStateSubTabs,
                                        fragment = this@LibraryMainComposableFragment,
                                        tabCloudLazyGridState = gridTagCloudState,
                                        mainLazyGridState = gridState,
                                        sampleLazyGridState = gridSampleState,
                                        libraryMainContentState = libraryMainContentState,
                                        showMainLoadMore = showMainLoadMore,
                                        librarySampleContentState = librarySampleContentState,
                                        showSampleLoadMore = showSampleLoadMore,
                                        libraryTabCloudContentState = libraryTagCloudContentState,
                                        showTagCloudLoadMore = showTagCloudLoadMore,
                                    )()
                                }
                            }
                        }
                    } else {
                        // The kept product set's fragment is added to a new container; the
                        // factory runs once per entry into this branch, and the set fragment's
                        // Back shows the main view again.
                        AndroidView(factory = ProductSetContainerFactory(this@LibraryMainComposableFragment))
                    }
                }
                // Placed after the Box, so the snackbars are composed after the content and draw
                // over it.
                ShowSuccessToast(snackbarSuccessHostState)
                ShowFailToast(snackbarFailHostState)
            }
        }
    }


    /**
     * Connects the view models to fragment actions in two ways: LiveData observers added once
     * inside the LaunchedEffect and tied to viewLifecycleOwner, so they stop with the view, and
     * OnEvent handlers called directly from this composable after the effect.
     */
    @Composable
    private fun ObserveEvent(
        successSnackBarHostState: SnackbarHostState,
        failSnackBarHostState: SnackbarHostState
    ) {
        // Scope of the composition, passed to the snackbar handlers so a snackbar can be shown
        // from an event callback outside composition.
        val coroutineScope = rememberCoroutineScope()

        // Keyed on Unit so these observers are added once per composition, not on every
        // recomposition.
        LaunchedEffect(key1 = Unit) {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        viewModel.goneLoading.observe(viewLifecycleOwner) {
            dismissDialogLoading()
        }

        viewModel.showError.observe(viewLifecycleOwner) {
            ActionError.checkError(it, requireActivity())
        }

        // ObserverWork Manager
        val workerInstance = WorkManager.getInstance(Contextor.context!!)
        // Only the first WorkInfo with the LoadLibrary tag is read; once it finishes, it is
        // cancelled and finished work is pruned, so the tag's list drops it and a later run is the
        // one reported.
        workerInstance.getWorkInfosByTagLiveData("LoadLibrary")
            .observe(viewLifecycleOwner) { workInfos ->
                if (workInfos.isNotEmpty()) {
                    val workInfo: WorkInfo = workInfos[0]
                    val progress = workInfo.progress
                    if (workInfo.state.isFinished) {
                        // On success, local library data is selected before the work is cleared;
                        // on failure only the work is cleared, and the state string is passed to
                        // the view model in both cases.
                        viewModel.setStateLibrary(progress.getString("State"))
                        if (workInfo.state == WorkInfo.State.FAILED) {
                            workerInstance.cancelWorkById(workInfo.id)
                            workerInstance.pruneWork()
                        } else {
                            viewModel.selectLibraryData()
                            workerInstance.cancelWorkById(workInfo.id)
                            workerInstance.pruneWork()
                        }
                    } else if (workInfo.state == WorkInfo.State.RUNNING) {
                        viewModel.setStateLibrary(progress.getString("State"))
                        viewModel.showProgressEvent.value = progress.getInt("Progress", 0)
                    }
                }
            }


        // Shares the isFirstTime flag with onStart and refreshLibraryPageEvent: the first of them
        // to see it only clears it, and each later refresh reloads from the service.
        mainViewModel.refreshLibraryPageSingleLiveEvent.observe(viewLifecycleOwner) {
            if (isFirstTime) {
                isFirstTime = false
            } else {
                viewModel.callServiceLibrary()
            }
        }

        // Reloads local data with the loading dialog, unlike onStart, which passes false.
        mainViewModel.needRefreshLibrary.observe(viewLifecycleOwner) {
            viewModel.updateLocal(true)
        }
        }

        // The refresh indicator is stopped before the error is handled, so a failed
        // pull-to-refresh does not keep spinning.
        viewModel.showErrorForCompose.OnEvent {
            viewModel.isRefreshing.value = false
            ActionError.checkError(it, requireActivity())
        }

        // Handled only when the host is MainActivity; local data is selected in both branches so
        // cached books still show, and the error is reported unless hasInternet is exactly false,
        // so a null hasInternet also shows the error.
        viewModel.initLibraryError.OnEvent { error ->
            viewModel.isRefreshing.value = false
            activity?.let { activity ->
                if (activity is MainActivity) {
                    if (activity.hasInternet == false) {
                        viewModel.selectLibraryData()
                    } else {
                        ActionError.checkError(error, requireActivity())
                        viewModel.selectLibraryData()
                    }
                }
            }
        }

        // Same handling as refreshLibraryPageSingleLiveEvent, and it uses up the same isFirstTime
        // flag.
        mainViewModel.refreshLibraryPageEvent.OnEvent {
            if (isFirstTime) {
                isFirstTime = false
            } else {
                viewModel.callServiceLibrary()
            }
        }

        // The set's counts go to the sheet as strings; the sample flag is viewModel.position == 1
        // and the tag-cloud flag is mainTabPosition == 1, and the listener gets the set id, title
        // and ebook id.
        viewModel.openDialogOptionProductSetEvent.OnEvent {
            val productSetTitle = it.productSetTitle
            val productSetId = it.productSetId
            val ebookId = it.ebookId
            val totalUnfinishedCount = it.totalUnfinishedCount
            val totalBookCount = it.totalBookCount
            val isFinished = it.isFinished


            LibraryProdSetOptionBottomDialog.showDialog(
                requireActivity(),
                productSetTitle,
                totalBookCount.toString(),
                totalUnfinishedCount.toString(),
                isFinished,
                it.ebookIds,
                false,
                viewModel.position == 1,
                viewModel.mainTabPosition == 1,
                ProdSetOptionClickListener(
                    this,
                    productSetId = productSetId,
                    productSetTitle = productSetTitle,
                    ebookId = ebookId
                )
            )
        }

        // The detail screen is told the library was the source through the AmplitudeSource raw
        // value.
        viewModel.intentEBookDetail.OnEvent {
            val intent =
                Intent(
                    mActivity,
                    EbookDetailComposableActivity::class.java
                ).apply {
                putExtra("ebookId", it.id)
                putExtra("extra-source", AmplitudeSource.LIBRARY.rawValue)
            }
            mActivity.startActivity(intent)
        }

        // Opens the PDF reader once for every PDF entry in the book's files, passing the id as a
        // string; a book without a PDF entry opens nothing.
        viewModel.intentHaveNoEBookPDF.OnEvent {
            for (ebookFile in it.ebookFiles) {
                if (ebookFile.type == EbookFileType.Pdf) {
                    val intent =
                        Intent(
                            mActivity,
                            PdfReaderActivity::class.java
                        )
                    intent.putExtra("bookId", it.id.toString())
                    pdfReaderLauncher.launch(intent)
                }
            }
        }

        // Unlike the handler above, the book id comes from bookIdFormDB on the event's value, not
        // from the ebook model.
        viewModel.intentEBookPDF.OnEvent {
            val intent =
                Intent(
                    mActivity,
                    PdfReaderActivity::class.java
                )
            intent.putExtra("bookId", it.bookIdFormDB)
            pdfReaderLauncher.launch(intent)
        }

        // Builds the EPUB reader intent for a book whose file is not yet on the device, so hasFile
        // is false; the file name and URL depend on viewModel.position, e.g. id 42 on the sample
        // tab gives the name 42_sample_epub and the sample URL.
        viewModel.intentHaveNoEBookEPUB.OnEvent {
            for (ebookFile in it.ebookFiles) {
                if (ebookFile.type == EbookFileType.Epub) {
                    val intent =
                        Intent(
                            mActivity,
                            EpubReaderActivity::class.java
                        )
                    intent.putExtra("ebookID", it.id)
                    intent.putExtra("title", it.title)
                    intent.putExtra(
                        "fileName",
                        if (viewModel.position == 0) {
                            "${it.id}_epub"
                        } else {
                            "${it.id}_sample_epub"
                        }
                    )
                    intent.putExtra(
                        "url",
                        if (viewModel.position == 0) {
                            ebookFile.epubFileUrl
                        } else {
                            ebookFile.sampleEpubFileUrl
                        }
                    )
                    intent.putExtra("isSample", viewModel.position == 1)
                    intent.putExtra("isExample", viewModel.position == 1)
                    intent.putExtra("is", viewModel.position == 1)
                    intent.putExtra("type", "epub")
                    intent.putExtra("hasFile", false)
                    intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                    intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                    intent.putExtra("writerUserId", it.user?.id)
                    intent.putExtra("writerUserName", it.user?.username)
                    intent.putExtra("productSetId", it.productSet?.id)
                    intent.putExtra("category", it.category?.name)
                    intent.putExtra("purchased", it.purchased)
                    intent.putExtra("isFree", it.isFree)
                    intent.putExtra("freeType", it.freeType.rawValue)
                    intent.putExtra("googleFreeType", it.googleFreeType.rawValue)
                    // freeEndedAt is null when the book has no discount or no end date, since each
                    // step uses a safe call.
                    intent.putExtra("freeEndedAt", it.discount?.endedAt?.time)
                    epubReaderLauncher.launch(intent)
                }
            }
        }

        // Same extras as intentHaveNoEBookEPUB except hasFile is true, so the reader is told the
        // file is already on the device.
        viewModel.intentEBookEPUB.OnEvent {
            for (ebookFile in it.ebookFiles) {
                if (ebookFile.type == EbookFileType.Epub) {
                    val intent =
                        Intent(
                            mActivity,
                            EpubReaderActivity::class.java
                        )
                    intent.putExtra("ebookID", it.id)
                    intent.putExtra("title", it.title)
                    intent.putExtra(
                        "fileName",
                        if (viewModel.position == 0) {
                            "${it.id}_epub"
                        } else {
                            "${it.id}_sample_epub"
                        }
                    )
                    intent.putExtra(
                        "url",
                        if (viewModel.position == 0) {
                            ebookFile.epubFileUrl
                        } else {
                            ebookFile.sampleEpubFileUrl
                        }
                    )
                    intent.putExtra("isSample", viewModel.position == 1)
                    intent.putExtra("isExample", viewModel.position == 1)
                    intent.putExtra("type", "epub")
                    intent.putExtra("hasFile", true)
                    intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                    intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                    intent.putExtra("writerUserId", it.user?.id)
                    intent.putExtra("writerUserName", it.user?.username)
                    intent.putExtra("productSetId", it.productSet?.id)
                    intent.putExtra("category", it.category?.name)
                    intent.putExtra("purchased", it.purchased)
                    intent.putExtra("isFree", it.isFree)
                    intent.putExtra("freeType", it.freeType.rawValue)
                    intent.putExtra("googleFreeType", it.googleFreeType.rawValue)
                    intent.putExtra("freeEndedAt", it.discount?.endedAt?.time)
                    epubReaderLauncher.launch(intent)
                }
            }
        }
        // Chooses by file count: an empty list shows an error whose button navigates back to the
        // library destination, more than one file opens the file-type chooser, and exactly one
        // file opens the PDF or EPUB reader according to its type.
        viewModel.intentHaveNoEBook.OnEvent {
            if (it.ebookFiles.isEmpty()) {
                DialogUtils.showErrorDialogOneButton(
                    requireActivity(),
                    getString(co.obdedex.core.R.string.exception_title),
                    "\u0e02\u0e2d\u0e2d\u0e20\u0e31\u0e22\u0e43\u0e19\u0e04\u0e27\u0e32\u0e21\u0e44\u0e21\u0e48\u0e2a\u0e30\u0e14\u0e27\u0e01 \u0e1e\u0e1a\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e42\u0e2b\u0e25\u0e14\u0e44\u0e1f\u0e25\u0e4c\u0e2d\u0e35\u0e1a\u0e38\u0e4a\u0e01 \u0e23\u0e30\u0e1a\u0e1a\u0e30\u0e08\u0e30\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e42\u0e2b\u0e25\u0e14\u0e0a\u0e31\u0e49\u0e19\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07",
                    object : DialogUtils.Companion.DialogOneButtonListener {
                        override fun onButtonClick(dialog: AppCompatDialog) {
                            // The bundle names mainBNV under BNV_KEY_SELECT for the library
                            // destination the navigation below opens.
                            val outSideBNV = bundleOf(BNV_KEY_SELECT to R.id.mainBNV)
                            // popUpTo the library destination with inclusive set pops the current
                            // library entry before navigating, so the screen is rebuilt rather
                            // than stacked.
                            requireActivity().findNavController(R.id.mainNavHost)
                                .navigate(
                                    R.id.libraryMainFragment,
                                    outSideBNV,
                                    navOptions { popUpTo(R.id.libraryMainFragment) { inclusive = true } }
                                )
                        }
                    }
                )
            } else if (it.ebookFiles.size > 1) {

                ChooseFileTypeBottomDialog.showDialog(
                    requireContext(),
                    ChooseFileTypeListener(it, this@LibraryMainComposableFragment)
                )
            } else {
                // Only runs with exactly one file, so at most one reader is launched; a file that
                // is neither PDF nor EPUB opens nothing.
                for (ebookFile in it.ebookFiles) {
                    if (ebookFile.type == EbookFileType.Pdf) {
                        val intent =
                            Intent(
                                mActivity,
                                PdfReaderActivity::class.java
                            )
                        intent.putExtra("bookId", it.id.toString())
                        pdfReaderLauncher.launch(intent)
                    } else if (ebookFile.type == EbookFileType.Epub) {
                        val intent =
                            Intent(
                                mActivity,
                                EpubReaderActivity::class.java
                            )
                        intent.putExtra("ebookID", it.id)
                        intent.putExtra("title", it.title)
                        intent.putExtra(
                            "fileName",
                            if (viewModel.position == 0) {
                                "${it.id}_epub"
                            } else {
                                "${it.id}_sample_epub"
                            }
                        )
                        intent.putExtra(
                            "url",
                            if (viewModel.position == 0) {
                                ebookFile.epubFileUrl
                            } else {
                                ebookFile.sampleEpubFileUrl
                            }
                        )
                        intent.putExtra("isSample", viewModel.position == 1)
                        intent.putExtra("isExample", viewModel.position == 1)
                        intent.putExtra("type", "epub")
                        intent.putExtra("hasFile", false)
                        intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                        intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                        intent.putExtra("writerUserId", it.user?.id)
                        intent.putExtra("writerUserName", it.user?.username)
                        intent.putExtra("productSetId", it.productSet?.id)
                        intent.putExtra("category", it.category?.name)
                        intent.putExtra("purchased", it.purchased)
                        intent.putExtra("isFree", it.isFree)
                        intent.putExtra("freeType", it.freeType.rawValue)
                        intent.putExtra("googleFreeType", it.googleFreeType.rawValue)
                        intent.putExtra("freeEndedAt", it.discount?.endedAt?.time)
                        epubReaderLauncher.launch(intent)
                    }
                }
            }
        }
        // The pair's first value is the product set id and the second is isHaveVol; setting
        // showLibraryMain to false swaps the Compose content to the product set container.
        viewModel.onClickProductSetItem.OnEvent {
            productSetId = it.first
            isHaveVol = it.second
            mainViewModel.showLibraryMain.value = false
        }
        // Opens the login dialog through LoginListener, unlike openLoginDialog, which builds its
        // own listener.
        viewModel.showLoginDialogEvent.OnEvent {
            DialogUtils.loginDialog(
                childFragmentManager,
                LoginListener(this@LibraryMainComposableFragment)
            )
        }

        viewModel.showDialogLoadingForCompose.OnEvent {
            showLoading()
        }

        viewModel.hideDialogLoadingForCompose.OnEvent {
            dismissDialogLoading()
        }

        // The purchase is handed to the activity-shared MainViewModel, not to this fragment's view
        // model.
        viewModel.purchaseEvent.OnEvent {
            mainViewModel.onClickPurchase(it)
        }

        // Routed back through the view model's success-toast event, so it is shown by the snackbar
        // handler below.
        viewModel.removeFormLibrarySuccessEvent.OnEvent {
            viewModel.onShowToastSuccess(getString(co.obdedex.core.R.string.library_remove_sample_form_library_success))
        }

        // The handler is built with the remembered scope and the success host state, then invoked
        // with the message.
        viewModel.showToastSuccess.OnEvent { message ->
            SuccessSnackbarHandler(coroutineScope, successSnackBarHostState)(message)
        }

        viewModel.showToastFail.OnEvent { message ->
            FailSnackbarHandler(coroutineScope, failSnackBarHostState)(message)
        }

        // This fragment is the dialog's listener, so the dialog's purchase choice arrives at
        // onClickPurchase.
        viewModel.showDialogChangPriceNotice.OnEvent {
            LibraryChangePriceNoticeDialog.newInstance(
                it,
                this
            )
                .show(
                    childFragmentManager,
                    LibraryChangePriceNoticeDialog::class.java.canonicalName
                )
        }

        viewModel.showErrorMoveFileDialog.OnEvent {
            showErrorMoveFileDialog()
        }
    }


    // 정렬 필터 다이얼로그 띄워줌
    internal fun openOrderDialog() {
        // The sheet starts from the order of the current sub tab; every choice below runs the same
        // four steps for that tab: save the enum name through Cache, set the view model field,
        // reload local data, and refresh the order indicator.
        LibraryOrderBottomDialog.showDialog(
            context = requireActivity(),
            libraryOrderEnum = if (viewModel.position == 0) viewModel.libraryOrderEnum else viewModel.sampleLibraryOrderEnum,
            isExample = viewModel.position == 1,
            listener = object : LibraryOrderBottomDialog.OnItemClick {
                // Chooses LAST_ACTIVITY_AT, the last-activity order, for the current tab only; the
                // other tab keeps its own order.
                override fun filterLastedRead() {
                    if (viewModel.position == 0) {
                        Cache.saveLibraryOrderEnum(LibraryOrderEnum.LAST_ACTIVITY_AT.name)
                        viewModel.libraryOrderEnum = LibraryOrderEnum.LAST_ACTIVITY_AT
                    } else {
                        Cache.saveSampleLibraryOrderEnum(LibraryOrderEnum.LAST_ACTIVITY_AT.name)
                        viewModel.sampleLibraryOrderEnum = LibraryOrderEnum.LAST_ACTIVITY_AT
                    }
                    viewModel.updateLocal()
                    viewModel.checkIsSelectFilterOrder(viewModel.position)
                }

                override fun orderByPurchaseDate() {
                    if (viewModel.position == 0) {
                        Cache.saveLibraryOrderEnum(LibraryOrderEnum.ORDER_BY_PURCHASED_AT.name)
                        viewModel.libraryOrderEnum = LibraryOrderEnum.ORDER_BY_PURCHASED_AT
                    } else {
                        Cache.saveSampleLibraryOrderEnum(LibraryOrderEnum.ORDER_BY_PURCHASED_AT.name)
                        viewModel.sampleLibraryOrderEnum = LibraryOrderEnum.ORDER_BY_PURCHASED_AT
                    }
                    viewModel.updateLocal()
                    viewModel.checkIsSelectFilterOrder(viewModel.position)
                }

                // Despite its name, this choice sets ORDER_BY_EBOOK_TITLE.
                override fun orderByDSC() {
                    if (viewModel.position == 0) {
                        Cache.saveLibraryOrderEnum(LibraryOrderEnum.ORDER_BY_EBOOK_TITLE.name)
                        viewModel.libraryOrderEnum = LibraryOrderEnum.ORDER_BY_EBOOK_TITLE
                    } else {
                        Cache.saveSampleLibraryOrderEnum(LibraryOrderEnum.ORDER_BY_EBOOK_TITLE.name)
                        viewModel.sampleLibraryOrderEnum = LibraryOrderEnum.ORDER_BY_EBOOK_TITLE
                    }
                    viewModel.updateLocal()
                    viewModel.checkIsSelectFilterOrder(viewModel.position)
                }

                // Sets ORDER_BY_WRITER_TITLE for the current tab.
                override fun orderByWriterNameDSC() {
                    if (viewModel.position == 0) {
                        Cache.saveLibraryOrderEnum(LibraryOrderEnum.ORDER_BY_WRITER_TITLE.name)
                        viewModel.libraryOrderEnum = LibraryOrderEnum.ORDER_BY_WRITER_TITLE
                    } else {
                        Cache.saveSampleLibraryOrderEnum(LibraryOrderEnum.ORDER_BY_WRITER_TITLE.name)
                        viewModel.sampleLibraryOrderEnum = LibraryOrderEnum.ORDER_BY_WRITER_TITLE
                    }
                    viewModel.updateLocal()
                    viewModel.checkIsSelectFilterOrder(viewModel.position)
                }

                // Sets FILE_UPDATED_AT for the current tab.
                override fun latestUpdate() {
                    if (viewModel.position == 0) {
                        Cache.saveLibraryOrderEnum(LibraryOrderEnum.FILE_UPDATED_AT.name)
                        viewModel.libraryOrderEnum = LibraryOrderEnum.FILE_UPDATED_AT
                    } else {
                        Cache.saveSampleLibraryOrderEnum(LibraryOrderEnum.FILE_UPDATED_AT.name)
                        viewModel.sampleLibraryOrderEnum = LibraryOrderEnum.FILE_UPDATED_AT
                    }
                    viewModel.updateLocal()
                    viewModel.checkIsSelectFilterOrder(viewModel.position)
                }
            }
        )
    }



    //필터 다이얼로그 띄우고 선택한 필터를 저장함
    internal fun openFilterDialog() {
        // The reading-status filter is one value for both tabs and its section is shown only on
        // the purchased tab, while the type filter is kept per tab; a null result leaves the
        // matching value as it was.
        LibraryFilterBottomDialog.showDialog(
            context = requireActivity(),
            libraryFilterEnum = viewModel.libraryFilterEnum,
            libraryFilterTypeEnum = if (viewModel.position == 0) viewModel.libraryFilterTypeEnum else viewModel.sampleLibraryFilterTypeEnum,
            isShowStatusLayout = viewModel.position == 0,
            listener = object : LibraryFilterBottomDialog.OnItemClick {
                override fun onClickConfirm(
                    resultLibraryFilterEnum: LibraryFilterEnum?,
                    resultLibraryFilterTypeEnum: LibraryFilterTypeEnum?
                ) {
                    resultLibraryFilterEnum?.let {
                        Cache.saveLibraryFilterEnum(it.name)
                        viewModel.libraryFilterEnum = it
                    }
                    resultLibraryFilterTypeEnum?.let {
                        if (viewModel.position == 0) {
                            Cache.saveLibraryFilterTypeEnum(it.name)
                            viewModel.libraryFilterTypeEnum = it
                            // Sets have no reading-status filter, so it goes back to all items.
                            if (it == LibraryFilterTypeEnum.ONLY_PRODUCT_SET) {
                                Cache.saveLibraryFilterEnum(LibraryFilterEnum.ALL_ITEMS.name)
                                viewModel.libraryFilterEnum = LibraryFilterEnum.ALL_ITEMS
                            }
                        } else {
                            Cache.saveSampleLibraryFilterTypeEnum(it.name)
                            viewModel.sampleLibraryFilterTypeEnum = it
                        }
                    }
                    // Text and indicator states are updated before updateLocal reloads the list
                    // with the new filters.
                    viewModel.checkTextStatus(viewModel.position)
                    viewModel.checkIsSelectFilterStatus(viewModel.position)
                    viewModel.updateLocal()
                }
            }
        )
    }


    internal fun openDialogEbookOption(uiLibraryItemModel: UiLibraryItemModel, position: Int) {

        // The ebook model is asserted non-null here, so the caller must pass an item that has one;
        // the trailing arguments tell the sheet whether it is on the sample tab or the tag-cloud
        // page and which position it is for.
        EBookBottomSheetDialog.showEBookBottomSheetDialog(
            requireContext(),
            uiLibraryItemModel.ebookModel!!,
            uiLibraryItemModel.finished,
            object : EBookBottomSheetDialog.OnClickBookOption {
                // Same detail intent as the intentEBookDetail event, with the library as source.
                override fun clickEbookDetail(eBookModel: EbookModel) {
                    val intent = Intent(mActivity, EbookDetailComposableActivity::class.java)
                    intent.putExtra("ebookId", eBookModel.id)
                    intent.putExtra(
                        "extra-source",
                        AmplitudeSource.LIBRARY.rawValue
                    )
                    mActivity.startActivity(intent)
                }

                override fun clickEbookDownload(eBookModel: EbookModel) {
                    if (!InternetConnection.checkUsingWifi(requireContext())) {
                        DialogUtils.showDialogWifiReminder(
                            requireActivity(),
                            "ดาวน์โหลดโดยไม่ใช้ Wi-Fi",
                            core.R.drawable.icon_exclamation_circle,
                            "ขณะนี้คุณกำลังใช้เครือข่ายสัญญาณ" + "\n" + "อินเทอร์เน็ตส่วนตัว " + "\n" + "คุณต้องการดำเนินการต่อใช่หรือไม่?",
                            "ยกเลิก",
                            "ยืนยัน",
                            WifiReminderListener()
                        )
                    }

                }

                // Stores how many files the book has before asking the view model to switch its
                // type to pdf and load it from the database; the EPUB callback below differs only
                // in the type string.
                override fun clickEbookReadPDF(eBookModel: EbookModel) {
                    viewModel.updateEbookFileCountToDB(eBookModel.id ?: "", eBookModel.ebookFiles.size)
                    viewModel.updateTypeEBookAndGetFormDB(eBookModel, "pdf")
                }

                override fun clickEbookReadEPUB(eBookModel: EbookModel) {
                    viewModel.updateEbookFileCountToDB(eBookModel.id ?: "", eBookModel.ebookFiles.size)
                    viewModel.updateTypeEBookAndGetFormDB(eBookModel, "epub")
                }

                // The position indexes the current tab's list, so the sheet must be opened from
                // that same tab; nothing happens unless the host is MainActivity.
                override fun clickRemove(eBbookID: String, position: Int) {
                    if (activity is MainActivity) {
                        if (viewModel.position == 0) {
                            viewModel.listUiLibraryItem[position].isHaveFile = false
                            // The flag is changed on the item in place, so SetChange is posted
                            // first; after the file removal the list is posted again, without the
                            // book under the Downloaded filter.
                            viewModel.libraryMainContentState.value =
                                LibraryMainContentState.SetChange
                            // The file removal runs in the fragment's lifecycle scope, after the
                            // flag change is already visible.
                            lifecycleScope.launch {
                                viewModel.removeEbookFile(viewModel.listUiLibraryItem[position])
                                removeEbookFromMainLibrary(position)
                            }
                        } else {
                            viewModel.sampleListUiLibraryItem[position].isHaveFile = false
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.SetChange
                            lifecycleScope.launch {
                                viewModel.removeEbookFile(viewModel.sampleListUiLibraryItem[position])
                                removeSampleEbookFromLibrary(position)
                            }
                        }
                    }
                }

                // The finished flag is written to the database and local data reloaded without the
                // loading dialog, and the item is also updated in place; posting SetChange first
                // makes the following Success differ from the last value, so the grid redraws with
                // the same list instance.
                override fun clickChooseFinished(eBookModel: EbookModel, position: Int) {
                    MyDatabase.getDatabase().libraryQuery()?.updateEbookFinishedStatus(
                        eBookModel.id ?: "",
                        true
                    )
                    viewModel.updateLocal(needLoading = false)
                    if (activity is MainActivity) {
                        if (viewModel.position == 0) {
                            viewModel.listUiLibraryItem[position].finished = true
                            viewModel.libraryMainContentState.value =
                                LibraryMainContentState.SetChange
                            viewModel.libraryMainContentState.value =
                                LibraryMainContentState.Success(viewModel.listUiLibraryItem)
                        } else {
                            viewModel.sampleListUiLibraryItem[position].finished = true
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.SetChange
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.Success(viewModel.sampleListUiLibraryItem)
                        }
                    }
                }

                // Mirror of clickChooseFinished that sets the finished flag back to false in the
                // database and in the list item.
                override fun clickChooseCurrentRead(eBookModel: EbookModel, position: Int) {
                    MyDatabase.getDatabase().libraryQuery()?.updateEbookFinishedStatus(
                        eBookModel.id ?: "",
                        false
                    )
                    viewModel.updateLocal(needLoading = false)
                    if (activity is MainActivity) {
                        if (viewModel.position == 0) {
                            viewModel.listUiLibraryItem[position].finished = false
                            viewModel.libraryMainContentState.value =
                                LibraryMainContentState.SetChange
                            viewModel.libraryMainContentState.value =
                                LibraryMainContentState.Success(viewModel.listUiLibraryItem)
                        } else {
                            viewModel.sampleListUiLibraryItem[position].finished = false
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.SetChange
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.Success(viewModel.sampleListUiLibraryItem)
                        }
                    }
                }

                // Shares the title, or an empty string when it is null, with a link built by
                // appending the ebook id to a fixed base address.
                override fun clickShareEbook(eBookModel: EbookModel) {
                    MyIntent.shareToSocial(
                        requireActivity(),
                        eBookModel.title ?: "",
                        "https://bookstore.example/ebooks/" + eBookModel.id
                    )
                }

                // Downloads from the list of the current tab: purchased items go through
                // checkMainFile, sample items through checkSampleFlie.
                override fun clickDownload(position: Int) {
                    if (viewModel.position == 0) {
                        checkMainFile(position)
                    } else {
                        checkSampleFlie(position)
                    }
                }

                override fun clickPurchase(eBookModel: EbookModel) {
                    viewModel.onClickPurchase(eBookModel)
                }

                override fun clickAddReview(eBookModel: EbookModel) {
                    // Add and edit open the same screen with the same model: only the ebook id and
                    // needSync are set, and the other fields are empty strings or null.
                    val uiAddEditReviewModel = UiAddEditReviewModel(
                        ebookId = eBookModel.id ?: "",
                        "",
                        "",
                        "",
                        null,
                        null,
                        needSync = true
                    )
                    val intent = Intent(requireActivity(), AddReviewActivity::class.java)
                    intent.putExtra("uiAddEditReviewModel", uiAddEditReviewModel)
                    resultReviewActivity.launch(intent)
                }

                // Launches the same screen and model as clickAddReview, and both results return
                // through resultReviewActivity.
                override fun clickEditReview(eBookModel: EbookModel) {
                    val uiAddEditReviewModel = UiAddEditReviewModel(
                        ebookId = eBookModel.id ?: "",
                        "",
                        "",
                        "",
                        null,
                        null,
                        needSync = true
                    )
                    val intent = Intent(requireActivity(), AddReviewActivity::class.java)
                    intent.putExtra("uiAddEditReviewModel", uiAddEditReviewModel)
                    resultReviewActivity.launch(intent)
                }

                // Asks for confirmation; the confirm button is handled by
                // RemoveEbookFromLibraryListener, which receives the ebook model.
                override fun clickRemoveFromLibrary(eBookModel: EbookModel) {
                    DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                        requireActivity(),
                        getString(core.R.string.in_app_purchase_remove_from_library_title),
                        getString(core.R.string.in_app_purchase_remove_from_library_detail),
                        getString(core.R.string.action_cancel),
                        getString(core.R.string.action_confirm),
                        RemoveEbookFromLibraryListener(this@LibraryMainComposableFragment, eBookModel)
                    )
                }

                // Moves only this one book to the tag cloud; clickMoveToLibrary below does the
                // reverse.
                override fun clickMoveToTagCloud(eBookModel: EbookModel) {
                    viewModel.moveSingleItemToTagCloud(eBookModel)
                }

                override fun clickMoveToLibrary(eBookModel: EbookModel) {
                    viewModel.moveSingleToLibraryItem(eBookModel)
                }
            },
            viewModel.position == 1,
            viewModel.mainTabPosition == 1,
            position,
        )

    }


    private class WifiReminderListener : DialogUtils.Companion.DialogTwoButtonListener {

        override fun onButtonLeftClick(dialog: AppCompatDialog) {
            dialog.dismiss()
        }

        override fun onButtonRightClick(dialog: AppCompatDialog) {
            dialog.dismiss()
        }
    }


    // Removes the book from the local library and refreshes the list of the current tab.
    internal inner class RemoveFromLibraryListener(
        private val fragment: LibraryMainComposableFragment,
        private val eBookModel: EbookModel,
    ) : DialogUtils.Companion.DialogTwoButtonListener {

        override fun onButtonLeftClick(dialog: AppCompatDialog) {
            dialog.dismiss()
        }

        /**
         * Deletes the book on the IO dispatcher and counts the rows left for its id; deleted is
         * true only when that count is 0, and if libraryQuery() returns null the count is null,
         * null == 0 is false, and the lists stay unchanged.
         */
        override fun onButtonRightClick(dialog: AppCompatDialog) {
            // Uses the view's lifecycle scope, so if the view is destroyed before the work ends
            // the coroutine is cancelled and the dismiss at its end does not run.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val ebookId = eBookModel.id ?: ""

                val deleted = withContext(Dispatchers.IO) {
                    MyDatabase.getDatabase().libraryQuery()?.deleteEbookByID(ebookId)
                    MyDatabase.getDatabase().libraryQuery()?.getNumberOfEbookForDelete(ebookId) == 0
                }

                if (deleted && fragment.activity is MainActivity) {
                    val viewModel = fragment.viewModel

                    if (viewModel.position == 0) {
                        // The cursor is cleared before items are removed; every item with the id
                        // is removed, and a list emptied this way is posted as Empty with isSearch
                        // false.
                        viewModel.clearCursorLibrary()
                        viewModel.listUiLibraryItem.removeAll { it.ebookModel?.id == ebookId }

                        viewModel.libraryMainContentState.value = if (viewModel.listUiLibraryItem.isEmpty()) {
                            LibraryMainContentState.Empty(isSearch = false)
                        } else {
                            LibraryMainContentState.Success(viewModel.listUiLibraryItem)
                        }
                    } else {
                        viewModel.clearCursorSampleLibrary()
                        viewModel.sampleListUiLibraryItem.removeAll { it.ebookModel?.id == ebookId }

                        viewModel.librarySampleContentState.value =
                            if (viewModel.sampleListUiLibraryItem.isEmpty()) {
                                LibraryMainContentState.Empty(isSearch = false)
                            } else {
                                LibraryMainContentState.Success(
                                    viewModel.sampleListUiLibraryItem
                                )
                            }
                    }
                }

                // Runs after the list update whether or not anything was deleted.
                dialog.dismiss()
            }
        }
    }


    /**
     * Three cases for the purchased item at the position: a known but empty file list shows an
     * error whose button clears the cursor and reloads from the service; more than one file opens
     * the type chooser; otherwise each PDF or EPUB entry starts its download.
     */
    internal fun checkMainFile(position: Int) {

        if (viewModel.listUiLibraryItem[position].ebookModel?.ebookFiles?.isEmpty() == true) {
            DialogUtils.showErrorDialogOneButton(
                requireActivity(),
                getString(core.R.string.exception_title),
                "ขออภัยในความไม่สะดวก พบปัญหาในการโหลดไฟล์อีบุ๊ก ระบบะจะดำเนินการโหลดชั้นหนังสือใหม่อีกครั้ง",
                object : DialogUtils.Companion.DialogOneButtonListener {
                    override fun onButtonClick(dialog: AppCompatDialog) {
                        viewModel.clearCursorLibrary()
                        viewModel.callServiceLibrary()
                        dialog.dismiss()
                    }
                }
            )
        } else {
            // A null file list counts as size 0 and so goes to the else branch, where the let on
            // null does nothing.
            if ((viewModel.listUiLibraryItem[position].ebookModel?.ebookFiles?.size ?: 0) > 1) {
                ChooseFileTypeBottomDialog.showDialog(
                    requireContext(),
                    object : ChooseFileTypeBottomDialog.OnItemClick {
                        override fun chooseEPUBType() {
                            intentEpubDownLoadNewFile(
                                viewModel.listUiLibraryItem[position],
                                position
                            )
                        }

                        override fun choosePDFType() {
                            intentPDFDownLoadNewFile(
                                viewModel.listUiLibraryItem[position],
                                position
                            )
                        }
                    }
                )
            } else {
                // With a single file, exactly one download is started, chosen by that file's type.
                viewModel.listUiLibraryItem[position].ebookModel?.ebookFiles?.let {
                    for (item in it) {
                        if (item.type == EbookFileType.Pdf) {
                            intentPDFDownLoadNewFile(
                                viewModel.listUiLibraryItem[position],
                                position
                            )
                        } else if (item.type == EbookFileType.Epub) {
                            intentEpubDownLoadNewFile(
                                viewModel.listUiLibraryItem[position],
                                position
                            )
                        }
                    }
                }
            }


        }
    }


    /**
     * Sample-tab counterpart of checkMainFile: the same three cases run against
     * sampleListUiLibraryItem, and downloads go to the sample PDF and EPUB methods.
     */
    fun checkSampleFlie(position: Int) {
        // Only a known but empty file list counts as a broken book; a missing list does nothing
        if (viewModel!!.sampleListUiLibraryItem[position].ebookModel?.ebookFiles?.isEmpty() != true) {
            if ((viewModel!!.sampleListUiLibraryItem[position].ebookModel?.ebookFiles?.size ?: 0) > 1) {
                ChooseFileTypeBottomDialog.showDialog(requireContext(), object : ChooseFileTypeBottomDialog.OnItemClick{
                    override fun chooseEPUBType() {
                        intentEpubDownLoadNewSimpleFile(viewModel!!.sampleListUiLibraryItem[position] as UiLibraryItemModel,position)

                    }

                    override fun choosePDFType() {
                        intentPDFDownLoadNewSampleFile(viewModel!!.sampleListUiLibraryItem[position] as UiLibraryItemModel,position)
                    }

                })
            } else {
                // orEmpty turns a null file list into an empty one, so the loop runs zero times
                // and nothing is downloaded.
                for (ebookFiles in viewModel!!.sampleListUiLibraryItem[position].ebookModel?.ebookFiles.orEmpty()) {
                    if(ebookFiles.type == EbookFileType.Pdf){
                        intentPDFDownLoadNewSampleFile(viewModel!!.sampleListUiLibraryItem[position] as UiLibraryItemModel,position)
                    }else if(ebookFiles.type == EbookFileType.Epub){
                        intentEpubDownLoadNewSimpleFile(viewModel!!.sampleListUiLibraryItem[position] as UiLibraryItemModel,position)
                    }
                }
            }

        } else {
            // Reached only when the file list exists and is empty; the button reloads the library
            // from the service, like the purchased-tab case.
            DialogUtils.showErrorDialogOneButton(requireActivity(),getString(R.string.exception_title),
                "\u0e02\u0e2d\u0e2d\u0e20\u0e31\u0e22\u0e43\u0e19\u0e04\u0e27\u0e32\u0e21\u0e44\u0e21\u0e48\u0e2a\u0e30\u0e14\u0e27\u0e01 \u0e1e\u0e1a\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e42\u0e2b\u0e25\u0e14\u0e44\u0e1f\u0e25\u0e4c\u0e2d\u0e35\u0e1a\u0e38\u0e4a\u0e01 \u0e23\u0e30\u0e1a\u0e1a\u0e30\u0e08\u0e30\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e42\u0e2b\u0e25\u0e14\u0e0a\u0e31\u0e49\u0e19\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07", object :
                    DialogUtils.Companion.DialogOneButtonListener {
                    override fun onButtonClick(dialog: AppCompatDialog) {
                        viewModel!!.clearCursorLibrary()
                        viewModel!!.callServiceLibrary()
                        dialog.dismiss()
                    }
                })
        }

    }


    /**
     * Reads the file-move work's state once, with firstOrNull, before downloading; for each PDF
     * entry, an empty URL shows an error that reloads the library, and otherwise a
     * network-constrained request is built, the item is marked loading, the list is redrawn, and
     * the request is enqueued.
     */
    private fun intentPDFDownLoadNewFile(uiLibraryItemModel: UiLibraryItemModel, position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val workInfo = WorkManager.getInstance(requireContext()).getWorkInfoByIdFlow(MoveFileLocationWorkManager.ID).firstOrNull()

            // Only work that exists and is not finished blocks the download: a null WorkInfo gives
            // a null state, null == false is false, so the download goes ahead.
            if (workInfo?.state?.isFinished == false) {
                showErrorMoveFileDialog()
            } else {
                uiLibraryItemModel.ebookModel?.ebookFiles?.forEach {
                    if (it.type == EbookFileType.Pdf) {
                        if (it.pdfFileUrl.isNullOrEmpty()) {
                            DialogUtils.showErrorDialogOneButton(
                                requireActivity(),getString(R.string.exception_title),
                                "\u0e02\u0e2d\u0e2d\u0e20\u0e31\u0e22\u0e43\u0e19\u0e04\u0e27\u0e32\u0e21\u0e44\u0e21\u0e48\u0e2a\u0e30\u0e14\u0e27\u0e01 \u0e1e\u0e1a\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e42\u0e2b\u0e25\u0e14\u0e44\u0e1f\u0e25\u0e4c\u0e2d\u0e35\u0e1a\u0e38\u0e4a\u0e01 \u0e23\u0e30\u0e1a\u0e1a\u0e30\u0e08\u0e30\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e42\u0e2b\u0e25\u0e14\u0e0a\u0e31\u0e49\u0e19\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07",
                                object : DialogUtils.Companion.DialogOneButtonListener {
                                    override fun onButtonClick(dialog: AppCompatDialog) {
                                        viewModel!!.clearCursorLibrary()
                                        viewModel!!.callServiceLibrary()
                                        dialog.dismiss()
                                    }
                                }
                            )
                        } else {
                            val constraints = Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()

                            // Worker input for a purchased PDF: the file name is the ebook id with
                            // _pdf appended, the page count comes from the file entry, and isPdf
                            // is true.
                            val data = workDataOf(
                                "ebookId" to uiLibraryItemModel.ebookModel?.id,
                                "name" to uiLibraryItemModel.ebookModel?.id + "_pdf",
                                "url" to it.pdfFileUrl,
                                "title" to uiLibraryItemModel.ebookModel?.title,
                                "writerUserId" to uiLibraryItemModel.ebookModel?.user?.id,
                                "readingType" to uiLibraryItemModel.ebookModel?.readingType?.rawValue,
                                "numberOfPage" to it.pagesCount,
                                "isPdf" to true
                            )

                            // Tagged with the ebook id, so this book's work can be found by its
                            // id, apart from the LoadLibrary tag watched in ObserveEvent.
                            val compressionWork = OneTimeWorkRequestBuilder<DownloadContentWorkManager>()
                                .setConstraints(constraints)
                                .setInputData(data)
                                .addTag(uiLibraryItemModel.ebookModel?.id ?: "")
                                .build()

                            (viewModel!!.listUiLibraryItem[position] as UiLibraryItemModel).uuidOneTimeWorkRequest =
                                compressionWork.id
                            (viewModel!!.listUiLibraryItem[position] as UiLibraryItemModel).isLoading =
                                true
                            // The request id and loading flag are stored on the list item before
                            // enqueueing, and SetChange then Success is posted so the grid shows
                            // the loading state for the same list instance.
                            viewModel!!.libraryMainContentState.value =
                                LibraryMainContentState.SetChange
                            viewModel!!.libraryMainContentState.value =
                                LibraryMainContentState.Success(viewModel!!.listUiLibraryItem)
                            // Enqueued last, after the item already shows it as loading.
                            workManager?.enqueue(compressionWork)
                        }
                    }
                }
            }
        }
    }


    /**
     * Sample counterpart of intentPDFDownLoadNewFile: the URL is samplePdfFileUrl, the name ends
     * in _sample_pdf, and the sample list and sample content state are updated.
     */
    private fun intentPDFDownLoadNewSampleFile(uiLibraryItemModel: UiLibraryItemModel, position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val workInfo = WorkManager.getInstance(requireContext())
                .getWorkInfoByIdFlow(MoveFileLocationWorkManager.ID).firstOrNull()
            if (workInfo?.state?.isFinished == false) {
                showErrorMoveFileDialog()
            } else {
                uiLibraryItemModel.ebookModel?.ebookFiles?.forEach {
                    if (it.type == EbookFileType.Pdf) {
                        if (it.samplePdfFileUrl.isNullOrEmpty()) {
                            Log.e("error samplePdfFileUrl", it.samplePdfFileUrl.toString())
                            // The listener class handles the button; the message is the same fixed
                            // inline text as the other file-error dialogs.
                            DialogUtils.showErrorDialogOneButton(
                                mActivity = requireActivity(),
                                title = getString(core.R.string.exception_title),
                                content = "ขออภัยในความไม่สะดวก พบปัญหาในการโหลดไฟล์อีบุ๊ก ระบบะจะดำเนินการโหลดชั้นหนังสือใหม่อีกครั้ง",
                                listener = IntentPdfDownloadNewSampleFileListener(this@LibraryMainComposableFragment)
                            )
                        } else {
                            Log.e("have samplePdfFileUrl", it.samplePdfFileUrl)
                            val constraints = Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                            val data = workDataOf(
                                Pair("ebookId", uiLibraryItemModel.ebookModel?.id),
                                Pair("name", uiLibraryItemModel.ebookModel?.id.toString() + "_sample_pdf"),
                                Pair("url", it.samplePdfFileUrl),
                                Pair("title", uiLibraryItemModel.ebookModel?.title),
                                Pair("writerUserId", uiLibraryItemModel.ebookModel?.user?.id),
                                Pair("readingType", uiLibraryItemModel.ebookModel?.readingType?.rawValue),
                                Pair("numberOfPage",it.pagesCount),
                                Pair("isPdf", true)
                            )
                            val oneTimeWorkRequest =
                                OneTimeWorkRequest.Builder(DownloadContentWorkManager::class.java)
                                    .setConstraints(constraints)
                                    .setInputData(data)
                                    .addTag(uiLibraryItemModel.ebookModel?.id ?: "")
                                    .build()
                            // Marks the sample item at the position, so the position must index
                            // sampleListUiLibraryItem, not the purchased list.
                            viewModel.sampleListUiLibraryItem[position].uuidOneTimeWorkRequest = oneTimeWorkRequest.id
                            viewModel.sampleListUiLibraryItem[position].isLoading = true
                            viewModel.librarySampleContentState.value= LibraryMainContentState.SetChange
                            viewModel.librarySampleContentState.value= LibraryMainContentState.Success(viewModel.sampleListUiLibraryItem)
                            workManager?.enqueue(oneTimeWorkRequest)
                        }
                    }
                }
            }
        }
    }


    /**
     * EPUB counterpart of intentPDFDownLoadNewFile for purchased books, with the same move-work
     * check; the input adds the cover image URL and two keys derived from the ebook id and
     * constants from Constant, one of them hashed with Utils.md5, and it has no page count.
     */
    private fun intentEpubDownLoadNewFile(uiLibraryItemModel: UiLibraryItemModel, position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val workInfo = WorkManager.getInstance(requireContext())
                .getWorkInfoByIdFlow(MoveFileLocationWorkManager.ID).firstOrNull()
            if (workInfo?.state?.isFinished == false) {
                showErrorMoveFileDialog()
            } else {
                uiLibraryItemModel.ebookModel?.ebookFiles?.forEach {
                    if (it.type == EbookFileType.Epub) {
                        if (it.epubFileUrl.isNullOrEmpty()) {
                            DialogUtils.showErrorDialogOneButton(
                                mActivity = requireActivity(),
                                title = getString(core.R.string.exception_title),
                                content = "ขออภัยในความไม่สะดวก พบปัญหาในการโหลดไฟล์อีบุ๊ก ระบบะจะดำเนินการโหลดชั้นหนังสือใหม่อีกครั้ง",
                                listener = IntentEpubDownLoadNewFileDialogListener(this@LibraryMainComposableFragment)
                            )
                        } else {
                            val constraints = Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                            // Worker input: name is the id with _epub appended, and isPdf is false
                            // so the worker treats the file as EPUB.
                            val data = workDataOf(
                                Pair("ebookId", uiLibraryItemModel.ebookModel?.id),
                                Pair("name", uiLibraryItemModel.ebookModel?.id.toString() + "_epub"),
                                Pair("url", it.epubFileUrl),
                                Pair("title", uiLibraryItemModel.ebookModel?.title),
                                Pair("ebookCoverImage", uiLibraryItemModel.ebookModel?.coverImageUrl),
                                Pair("writerUserId", uiLibraryItemModel.ebookModel?.user?.id),
                                Pair(EpubConstant.ZIP_PASSWORD, Utils.md5(uiLibraryItemModel.ebookModel?.id.toString() + "-" + Constant.SECRET_KEY_ZIP)),
                                Pair(EpubConstant.ENCRYPTING_KEY, uiLibraryItemModel.ebookModel?.id.toString() + "-" + Constant.SECRET_KEY),
                                Pair("isPdf", false)
                            )
                            val oneTimeWorkRequest =
                                OneTimeWorkRequest.Builder(DownloadContentWorkManager::class.java)
                                    .setConstraints(constraints)
                                    .setInputData(data)
                                    .addTag(uiLibraryItemModel.ebookModel?.id ?: "")
                                    .build()
                            // Purchased-list item at the position is marked, then the purchased
                            // content state is posted twice so the grid redraws.
                            viewModel.listUiLibraryItem[position].uuidOneTimeWorkRequest = oneTimeWorkRequest.id
                            viewModel.listUiLibraryItem[position].isLoading = true
                            viewModel.libraryMainContentState.value= LibraryMainContentState.SetChange
                            viewModel.libraryMainContentState.value= LibraryMainContentState.Success(viewModel.listUiLibraryItem)
                            workManager?.enqueue(oneTimeWorkRequest)
                        }
                    }
                }
            }
        }
    }


    /**
     * Sample EPUB download; the move-work check is written the other way round from the other
     * three methods but selects the same cases.
     */
    private fun intentEpubDownLoadNewSimpleFile(
        item: UiLibraryItemModel,
        position: Int
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            val statusMoveFileByTask = WorkManager.getInstance(requireContext())
                .getWorkInfoByIdFlow(MoveFileLocationWorkManager.ID).firstOrNull()

            // Proceeds when the state is null (no such work) or finished; only a present,
            // unfinished move falls to the error dialog in the else branch.
            if (statusMoveFileByTask?.state?.isFinished != false) {
                item.ebookModel?.ebookFiles?.forEach {
                    if (it.type == EbookFileType.Epub) {
                        if (it.sampleEpubFileUrl.isNullOrEmpty()) {
                            DialogUtils.showErrorDialogOneButton(
                                requireActivity(),
                                // Title
                                getString(core.R.string.exception_title),
                                // Content
                                "ขออภัยในความไม่สะดวก พบปัญหาในการโหลดไฟล์อีบุ๊ก ระบบะจะดำเนินการโหลดชั้นหนังสือใหม่อีกครั้ง",
                                IntentEpubDownLoadNewSimpleFileDialogListener(this@LibraryMainComposableFragment)
                            )
                        } else {
                            // Download needs a network connection
                            val constraints = Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()

                            // Input data for the download worker
                            val data = workDataOf(
                                // Ebook id to make file name
                                "ebookId" to item.ebookModel?.id,
                                // File name
                                "name" to "${item.ebookModel?.id}_sample_epub",
                                // Url
                                "url" to it.sampleEpubFileUrl,
                                // Epub Title
                                "title" to item.ebookModel?.title,
                                // Image url
                                "ebookCoverImage" to item.ebookModel?.coverImageUrl,
                                // Writer id
                                "writerUserId" to item.ebookModel?.user?.id,
                                // Zip password
                                EpubConstant.ZIP_PASSWORD to Utils.md5("${item.ebookModel?.id}-${Constant.SECRET_KEY_ZIP}"),
                                // Encrypting password
                                EpubConstant.ENCRYPTING_KEY to "${item.ebookModel?.id}-${Constant.SECRET_KEY}",
                                // Flag for Pdf, File is not PDF
                                "isPdf" to false
                            )

                            // Create request
                            val request = OneTimeWorkRequestBuilder<DownloadContentWorkManager>()
                                .setConstraints(constraints)
                                .setInputData(data)
                                .addTag(item.ebookModel?.id ?: "")
                                .build()

                            // Update sample model
                            viewModel.sampleListUiLibraryItem[position].uuidOneTimeWorkRequest =
                                request.id
                            viewModel.sampleListUiLibraryItem[position].isLoading = true
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.SetChange
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.Success(viewModel.sampleListUiLibraryItem)

                            // Start the download worker
                            workManager?.enqueue(request)
                        }
                    }
                }
            } else {
                // A file move is still running, so the download is refused and the move-error
                // dialog is shown.
                showErrorMoveFileDialog()
            }
        }
    }


    // on Download Success
    internal fun onDownloadSuccess(position: Int) {
        // Clears the request id and loading flag and sets progress to 100 for the purchased item
        // at the position.
        viewModel.listUiLibraryItem[position].uuidOneTimeWorkRequest = null
        viewModel.listUiLibraryItem[position].isLoading = false
        viewModel.listUiLibraryItem[position].progress = 100
        // Check file size
        val weight = FileUtil().getFileSizeFromEbookId(
            viewModel.listUiLibraryItem[position].ebookModel?.id ?: ""
        ) ?: 0
        // The item counts as downloaded only when FileUtil reports a size above 500; a null size
        // becomes 0, so for example a size of 320 or a missing file leaves isHaveFile false.
        viewModel.listUiLibraryItem[position].isHaveFile = weight > 500
        // SetChange then Success, so the grid redraws for the same list instance.
        viewModel.libraryMainContentState.value = LibraryMainContentState.SetChange
        viewModel.libraryMainContentState.value =
            LibraryMainContentState.Success(viewModel.listUiLibraryItem)
    }


    // on Download Simple File Success
    internal fun onDownloadSimpleFileSuccess(position: Int) {
        // Sample counterpart of onDownloadSuccess; the size comes from
        // getSimpleFileSizeFromEbookId and must also be above 500 for isHaveFile to be true.
        viewModel.sampleListUiLibraryItem[position].uuidOneTimeWorkRequest = null
        viewModel.sampleListUiLibraryItem[position].isLoading = false
        viewModel.sampleListUiLibraryItem[position].progress = 100
        // Check file size
        val weight = FileUtil().getSimpleFileSizeFromEbookId(
            viewModel.sampleListUiLibraryItem[position].ebookModel?.id ?: ""
        ) ?: 0
        viewModel.sampleListUiLibraryItem[position].isHaveFile = weight > 500
        viewModel.librarySampleContentState.value = LibraryMainContentState.SetChange
        viewModel.librarySampleContentState.value =
            LibraryMainContentState.Success(viewModel.sampleListUiLibraryItem)
    }


    // Open Login dialog
    internal fun openLoginDialog() {
        // On login, the user is reloaded, the library is fetched from the service, and the SD card
        // check runs again, because that check returns early without an access token.
        DialogUtils.loginDialog(childFragmentManager, object : LoginDialogFragment.LoginDialogListener {
            override fun loginSuccess() {
                mainViewModel.updateUser.postValue(null)
                viewModel.callServiceLibrary()
                checkShowSdCardDetectedDialog()
            }

            override fun loginFail(message: String) {
                // For Login Fail
                ActionError.checkError(message, requireActivity())
            }

            // Same as the register-success case of resultRegisterActivity: refresh user, show the
            // modal with the email, and reload the library.
            override fun onRegisterSuccess(email: String) {
                mainViewModel.updateUser.postValue(null)
                mainViewModel.onShowModalRegisterSuccess(email)
                viewModel.callServiceLibrary()
            }

            override fun loading() {
            }

            override fun dismiss() {
            }

            override fun dismissLoading() {
            }
        })
    }


    /**
     * Called by LibraryChangePriceNoticeDialog, which gets this fragment as its listener in
     * ObserveEvent.
     */
    override fun onClickPurchase(item: EbookModel) {
        viewModel.onClickPurchase(item)
    }


    /**
     * Runs on every resume and after login, but shows the dialog only for a logged-in user who has
     * not seen it yet and whose device has an SD card directory.
     */
    private fun checkShowSdCardDetectedDialog() {
        if (AccessToken.checkAccessToken().not()) return
        if (Cache.isSdCardDetectedDialogShowed()) return
        // The elvis return leaves when FileUtils finds no SD card directory.
        FileUtils.sdCardDirectory(requireContext()) ?: return
        DialogUtils.showDialogTwoButtonWithoutImage(
            requireActivity(),
            // Title
            getString(core.R.string.library_sd_card_detected_title),
            // Content
            getString(core.R.string.library_sd_card_detected_content),
            // Left button
            getString(core.R.string.action_cancel),
            // Right button
            getString(core.R.string.library_go_to_setting),
            // Listener
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }

                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    openLibrarySettingActivity()
                }
            })
        // The dialog is marked shown as soon as it is displayed, before the user picks a button,
        // so it is not shown again after either choice.
        Cache.setSdCardDetectedDialogShowed()
    }


    /**
     * Shown when a download is asked for while the file-move work is still unfinished, and also on
     * the view model's showErrorMoveFileDialog event.
     */
    private fun showErrorMoveFileDialog() {
        DialogUtils.showErrorDialogOneButton(
            requireActivity(),
            // Title
            getString(core.R.string.error_move_file_dialog_title),
            // Content
            getString(core.R.string.error_move_file_dialog_content),
            ShowErrorMoveFileDialogListener()
        )
    }
}
