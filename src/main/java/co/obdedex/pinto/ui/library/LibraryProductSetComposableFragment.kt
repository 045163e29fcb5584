/*
 * Shows the books of one product set in a Compose grid and drives reading, reviewing, sorting and
 * downloading them. Fragment arguments configure LibraryComposableViewModel in onCreateView before
 * anything is composed. After that, the view model's LiveData and one-shot events feed the grid,
 * dialogs and reader launches wired in ObserveEvent. Downloads are WorkManager requests whose
 * observers mutate rows of viewModel.listUiLibraryItem in place and republish the list, so a
 * position is always an index into that shared list. The set-wide counters live on this fragment
 * and are shared with RegisterWorkManagerReceiverLambda, which decides when a download-all is
 * over.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.floor
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.obdedex.core.Contextor
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.core.cache.Cache
import co.obdedex.core.cache.CacheDownload
import co.obdedex.core.cache.DownloadLibraryItemTempModel
import co.obdedex.core.enum_.LibraryProductSetOrderEnum
import co.obdedex.core.enum_.LibraryProductSetWithoutVolEnum
import co.obdedex.core.utils.FileUtil
import co.obdedex.core.utils.MyIntent
import co.obdedex.core.utils.Utils
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.library.model.subModel.DownloadType
import co.obdedex.pinto.Constant
import co.obdedex.pinto.manager.InAppReviewManager
import co.obdedex.pinto.manager.connectivity.InternetConnection
import co.obdedex.pinto.service.DownloadContentWorkManager
import co.obdedex.pinto.service.MoveFileLocationWorkManager
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.compose.ShowFailToast
import co.obdedex.pinto.ui.compose.ShowSuccessToast
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.ebookdetail.model.ReviewActionResult
import co.obdedex.pinto.ui.epub.EpubReaderActivity
import co.obdedex.pinto.ui.home.MainListenerViewModel
import co.obdedex.pinto.ui.library.composable.LibraryMainContentEmptyComposable
import co.obdedex.pinto.ui.library.composable.LibraryProductSetHeaderComposable
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.LibraryMainContentState.SetChange
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.main.MainViewModel
import co.obdedex.pinto.ui.reader.PdfReaderActivity
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.review.AddReviewActivity
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.bottomdialog.ChooseFileTypeBottomDialog
import co.obdedex.pinto.view.bottomdialog.EBookBottomSheetDialog
import co.obdedex.pinto.view.bottomdialog.library.LibraryChangePriceNoticeDialog
import co.obdedex.pinto.view.bottomdialog.library.LibraryProdSetOptionBottomDialog
import co.obdedex.pinto.view.bottomdialog.library.LibraryProductSetOrderByPublicBottomDialog
import co.obdedex.pinto.view.bottomdialog.library.LibraryProductSetOrderByVolBottomDialog
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.obdedex.epubreader.util.EpubConstant
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Worked examples with 8dp padding. A 360dp screen leaves 360 − 32 = 328dp, and each item needs
 * 107 + 8 = 115dp, so 328 / 115 ≈ 2.85 floors to 2. A 1280dp screen gives 1248 / 115 ≈ 10.85, so
 * 10. Dividing one Dp by another yields a plain Float, which floor then rounds down.
 */
private fun calculateItemsInRow(screenWidthDp: Dp, itemPadding: Dp): Int {
    val itemWidth = 107.dp // Base width of one item
    val horizontalPadding = 16.dp // Initial horizontal padding inside the grid
    val availableWidth = screenWidthDp - (horizontalPadding * 2) // Subtract horizontal padding
    val itemTotalWidth = itemWidth + itemPadding // Total space needed for each item
    return floor(availableWidth / itemTotalWidth).toInt() // Calculate the number of items that fit in one row
}

/**
 * Also serves as the LibraryChangePriceNoticeDialog listener: the dialog is created with this
 * fragment and calls back onClickPurchase. Every position passed between its methods is an index
 * into viewModel.listUiLibraryItem. Each progress observer re-checks that index against the
 * current list before using it.
 */
class LibraryProductSetComposableFragment : BaseComposableFragment(), LibraryChangePriceNoticeDialog.LibraryChangePriceNoticeDialogInterface {

    /**
     * Resolved through Koin. viewModel belongs to this fragment, while mainViewModel and
     * mainListernerViewModel come from the activity. Flags written to the shared ones here, such
     * as isLibraryProductset, productSetIsLoading, showLibraryMain and needRefreshLibrary, are
     * therefore seen by everything else sharing that activity.
     */
    val viewModel: LibraryComposableViewModel by viewModel()
    val mainViewModel: MainViewModel by sharedViewModel()
    val mainListernerViewModel: MainListenerViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView. The single-book download methods enqueue through it with a safe
     * call, so a request built while it is still null is never queued. The download-all methods
     * fetch their own instance instead.
     */
    internal var workManager: WorkManager? = null
    /**
     * Taken from the fragment arguments. When true, downloads and reader launches use the sample
     * file URLs and the _sample_ file names instead of the full ones.
     */
    var isExample = false
    /**
     * Taken from the fragment arguments. When true it also sets the view model's mainTabPosition
     * to 1, and it is passed on to the option dialogs.
     */
    var isTagCloud = false
    /**
     * Counters for a download-all, shown as "done / total". makeDownloadAllSet sets done to 0 and
     * takes the total from countUnDownloaded. RegisterWorkManagerReceiverLambda adds one per
     * finished request and resets done to 0 when the whole set is over.
     */
    internal var downloadDoneCount = 0
    internal var downloadCount = 0
    /**
     * Set when this screen changes the library outside the set: a cancelled download-all, or a
     * move to or from the tag cloud. onClickBack forwards a true value to MainViewModel and never
     * clears it there.
     */
    var needRefreshLibrary = false
    /**
     * Ebook ids that makeResumeDownloadAllSet skips. makeDownloadAllSet empties it at the start of
     * each download-all.
     */
    var listCancelID = mutableListOf<String>()

    /**
     * Launched from the add-review and edit-review actions, and only a RESULT_OK carrying data is
     * handled. The library is reloaded first. Then REVIEW_ACTION_RESULT, read as 0 when absent,
     * picks a dialog or toast; values matching none of the listed cases do nothing more.
     */
    private val resultReviewActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                viewModel.callServiceLibrary()
                when (ReviewActionResult.fromValue(intent.getIntExtra("REVIEW_ACTION_RESULT", 0))) {
                    // A review added after the campaign ended shows the success dialog, marks the
                    // book reviewed locally, and then shows a fail toast with the out-of-campaign
                    // label.
                    ReviewActionResult.ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN -> {
                        DialogUtils.showInformationOneButtonDialog(
                            requireActivity(),
                            core.R.drawable.ic_icon_check_circle,
                            getString(core.R.string.review_ebook_dialog_review_success),
                            getString(core.R.string.review_ebook_dialog_review_success_detail),
                            getString(core.R.string.action_agree),
                            object : DialogUtils.Companion.DialogOneButtonListener {
                                override fun onButtonClick(dialog: AppCompatDialog) {
                                    dialog.dismiss()
                                }
                            }
                        )
                        // The local ebook query may be null, and then the reviewed flag is not
                        // written. A missing REVIEW_EBOOK_ID is passed as an empty id.
                        val database = MyDatabase.database.ebookQuery()
                        database?.updateReviewed(intent.getStringExtra("REVIEW_EBOOK_ID") ?: "", true)
                        viewModel.onShowToastFail(getString(core.R.string.review_error_out_of_campaign_label))
                    }
                    ReviewActionResult.ADD_SUCCESS_WITH_GC -> {
                        // The amount comes from REVIEW_RECEIVED_GOLD and is 0.0 when that extra is
                        // missing. This branch only shows the dialog with that amount.
                        val gcReceive = intent.getDoubleExtra("REVIEW_RECEIVED_GOLD", 0.0)
                        DialogUtils.showDialogReviewSuccessWithGC(requireActivity(), gcReceive,
                            object : DialogUtils.Companion.DialogOneButtonListener {
                                override fun onButtonClick(dialog: AppCompatDialog) {
                                    dialog.dismiss()
                                }
                            })
                    }

                    ReviewActionResult.ADD_SUCCESS -> {
                        DialogUtils.showInformationOneButtonDialog(
                            requireActivity(), core.R.drawable.ic_icon_check_circle,
                            getString(core.R.string.review_ebook_dialog_review_success),
                            getString(core.R.string.review_ebook_dialog_review_success_detail),
                            getString(core.R.string.action_agree),
                            object : DialogUtils.Companion.DialogOneButtonListener {
                                override fun onButtonClick(dialog: AppCompatDialog) {
                                    dialog.dismiss()
                                }
                            }
                        )
                        val database = MyDatabase.database.ebookQuery()
                        database?.updateReviewed(intent.getStringExtra("REVIEW_EBOOK_ID") ?: "", true)
                    }

                    ReviewActionResult.EDIT_SUCCESS -> {
                        viewModel.onShowToastSuccess(getString(core.R.string.ebook_detail_reply_edit_success))
                    }

                    ReviewActionResult.DELETE_SUCCESS -> {
                        viewModel.onShowToastSuccess(getString(core.R.string.ebook_detail_reply_delete_success))
                        val database = MyDatabase.database.ebookQuery()
                        // Deleting a review clears the local reviewed flag that the add branches
                        // set to true.
                        database?.updateReviewed(intent.getStringExtra("REVIEW_EBOOK_ID") ?: "", false)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Created on first use rather than at construction, because requireContext only succeeds once
     * the fragment is attached.
     */
    private val inAppReviewManager: ReviewManager by lazy {
        ReviewManagerFactory.create(requireContext())
    }

    /**
     * Both reader launchers react only to result code 99, which starts the in-app review request.
     * RESULT_OK, cancellation and every other code are ignored.
     */
    val pdfReaderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 99) requestInAppReviewFlow()
    }

    val epubReaderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 99) requestInAppReviewFlow()
    }

    /**
     * Asks the in-app review API for a ReviewInfo only when InAppReviewManager allows it. The
     * request completes asynchronously. On success the review flow is launched; on failure the
     * exception is printed and the user sees nothing.
     */
    private fun requestInAppReviewFlow() {
        if (!InAppReviewManager.shouldShowInAppReview()) return
        val manager = inAppReviewManager
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                launchInAppReviewFlow(reviewInfo)
            } else {
                task.exception?.printStackTrace()
            }
        }
    }

    /**
     * Records the review as shown as soon as the launch call is issued. It does not wait for the
     * completion listener, which is empty.
     */
    private fun launchInAppReviewFlow(reviewInfo: ReviewInfo) {
        inAppReviewManager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener {
        }
        InAppReviewManager.setInAppReviewShowed()
    }

    /**
     * While isFileLoadingAll() reports a download in progress, the local reload is skipped and the
     * rows keep their current progress. The shared isLibraryProductset flag stays true from here
     * until onDestroyView clears it.
     */
    override fun onStart() {
        if (!viewModel.isFileLoadingAll()) {
            viewModel.isLibraryProductSet = true
            viewModel.updateLocal()
        }
        mainViewModel.isLibraryProductset = true
        super.onStart()
    }

    /**
     * Arguments are read and the view model is configured before the ComposeView is built, because
     * the composition reads those values as soon as it starts.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Registered against viewLifecycleOwner, so it is removed along with the view and a
        // recreated view does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onClickBack()
            }
        })

        // The keys match those written by newInstance. Missing keys fall back to an empty set id
        // and false flags.
        arguments?.let { bundle ->
            viewModel.productSetId = bundle.getString("productSetId", "")
            isExample = bundle.getBoolean("isExample", false)
            isTagCloud = bundle.getBoolean("isTagCloud", false)
            if (isTagCloud) viewModel.mainTabPosition = 1
            viewModel.isHasVol = bundle.getBoolean("isHaveVol", false)
            viewModel.isLibraryProductSetExample = isExample
        }

        // Kept for the single-book downloads. getInstance hands back the process-wide WorkManager.
        workManager = WorkManager.getInstance(requireActivity())

        viewModel.isLibraryProductSet = true
        viewModel.checkIsSelectFilterProductSet()

        return ComposeView(requireContext()).apply {
            setContent {
                val gridHorizontalCount = calculateItemsInRow(LocalConfiguration.current.screenWidthDp.dp, 8.dp)
                // Column choice. A count of 3 or fewer forces exactly 3 columns, and a count above
                // 8 caps at 8 columns. Anything in between uses fixed 107dp cells, letting the
                // grid fit as many as the width allows. For example, 360dp gives a count of 2, so
                // 3 columns; 800dp gives 768 / 115 ≈ 6.7, so 6 and 107dp cells; 1280dp gives 10,
                // so 8 columns.
                val gridHorizontalCell = when {
                    gridHorizontalCount <= 3 -> GridCells.Fixed(3)
                    gridHorizontalCount > 8 -> GridCells.Fixed(8)
                    else -> {
                        GridCells.FixedSize(107.dp)
                    }
                }
                // Remembered so the snackbar hosts survive recomposition. ObserveEvent writes
                // messages into them, and ShowSuccessToast and ShowFailToast display them.
                val successSnackBarHostState = remember { SnackbarHostState() }
                val failSnackBarHostState = remember { SnackbarHostState() }
                ObserveEvent(successSnackBarHostState = successSnackBarHostState, failSnackBarHostState = failSnackBarHostState)

                // Starts as Loading until the view model publishes a state. The grid content
                // receives the State object itself and reads it there.
                val libraryMainContentState = viewModel.libraryMainContentState.observeAsState(LibraryMainContentState.Loading)
                val libraryState by libraryMainContentState
                val gridState = rememberLazyGridState()
                val showMainLoadMore = viewModel.showMainLoadMore.observeAsState(LoadMoreState.Idle)
                // The pull-to-refresh spinner follows isRefreshing and treats null as false. The
                // error handlers in ObserveEvent set it back to false.
                val swipeRefreshState =
                    rememberSwipeRefreshState(isRefreshing = viewModel.isRefreshing.observeAsState().value ?: false)

                // Reaching the end of the grid asks for the next page, from the number of items
                // already shown.
                gridState.OnLoadMore(0, ProductSetLoadMoreAction(this@LibraryProductSetComposableFragment))

                val coroutineScope = rememberCoroutineScope()
                // Collects scroll-to-top requests from the shared listener view model for as long
                // as this composition lives. Each request animates in its own coroutine, so the
                // collector is free for the next request.
                LaunchedEffect(key1 = Unit) {
                    mainListernerViewModel.libraryScrollToTopFlow.collect {
                        coroutineScope.launch { gridState.animateScrollToItem(0) }
                    }
                }

                // Enabled only while the grid is away from the top. Because it is registered after
                // the fragment's callback, it takes precedence: a back press first animates to the
                // first item, and only a press at the top reaches onClickBack.
                BackHandler(enabled = gridState.canScrollBackward) {
                    coroutineScope.launch { gridState.animateScrollToItem(0) }
                }

                Column {
                    // The cancel action stops the whole download-all by cancelling the unique work
                    // named after the set title, the same name makeDownloadAllSet enqueues under;
                    // a missing title gives an empty name on both sides. It then reloads the list
                    // from the start, hides the set progress, shows a fail toast and flags the
                    // main library for refresh.
                    LibraryProductSetHeaderComposable(
                        viewModel,
                        isTagCloud,
                        onClickBack = { onClickBack() },
                        openDialogOrder = { openDialogOrder() },
                        onClickCancelDownloadAll = {
                            WorkManager.getInstance(requireActivity().application).cancelUniqueWork(viewModel.initTitleProductSet.value ?: "")

                            viewModel.clearCursorLibrary()
                            viewModel.callServiceLibrary()

                            viewModel.showProgressDownloadProductSet.value = false
                            viewModel.onShowToastFail(getString(core.R.string.download_library_product_set_progress_transaction_is_cancel))
                            needRefreshLibrary = true
                        },
                    )

                    // Copied into a local val because a delegated property cannot be smart cast.
                    // The copy lets the Empty branch read isSearch.
                    val currentLibraryState = libraryState
                    when (currentLibraryState) {
                        is LibraryMainContentState.Empty -> {
                            // An empty result is shown without SwipeRefresh, so pull-to-refresh is
                            // only available when the state is not Empty.
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .fillMaxHeight(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
                            ) { LibraryMainContentEmptyComposable(isSearch = currentLibraryState.isSearch) }
                        }
                        else -> {
                            // A pull calls clearCursorLibrary before callServiceLibrary, the same
                            // pair the error dialogs use to reload the shelf.
                            SwipeRefresh(
                                modifier = Modifier,
                                state = swipeRefreshState,
                                onRefresh = {
                                    viewModel.clearCursorLibrary()
                                    viewModel.callServiceLibrary()
                                }
                            ) {
                                OnCreateViewGridContent(
                                    gridCells = gridHorizontalCell,
                                    mainLazyGridState = gridState,
                                    libraryMainContentState = libraryMainContentState,
                                    fragment = this@LibraryProductSetComposableFragment,
                                    showMainLoadMore = showMainLoadMore,
                                )
                            }
                        }
                    }
                }

                ShowSuccessToast(successSnackBarHostState)
                ShowFailToast(failSnackBarHostState)
            }
        }

    }

    /**
     * Connects the view model's streams to UI actions. The LiveData observers are added inside the
     * effect and bound to viewLifecycleOwner, so they end with the view. Each OnEvent call maps
     * one event to navigation, a dialog or a toast. The remembered coroutine scope is used only to
     * show snackbars.
     */
    @Composable
    private fun ObserveEvent(
        successSnackBarHostState: SnackbarHostState,
        failSnackBarHostState: SnackbarHostState
    ) {
        val coroutineScope = rememberCoroutineScope()

        // Keyed on Unit so these observers are added once per composition, not on every
        // recomposition.
        LaunchedEffect(key1 = Unit) {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            showLoading()
        }

        viewModel.goneLoading.observe(viewLifecycleOwner) {
            dismissDialogLoading()
        }

        // Contextor.context must already be set; the !! throws otherwise.
        val workManager = WorkManager.getInstance(Contextor.context!!)
        // Watches the work tagged LoadLibraryProductSet and reads only the first WorkInfo in the
        // list. A finished request passes its State string to the view model. A failed request is
        // then only cancelled and pruned, while SUCCEEDED or CANCELLED first reloads with
        // selectLibraryData. Pruning deletes finished records, so the same finished request is not
        // reported again.
        val workInfoLiveData = workManager.getWorkInfosByTagLiveData("LoadLibraryProductSet")
        workInfoLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                val progress = it[0].progress
                it[0]?.let { workInfo ->
                    if (workInfo.state.isFinished) {
                        viewModel.setStateLibrary(progress.getString("State"))
                        if (workInfo.state == WorkInfo.State.FAILED) {
                            workManager.cancelWorkById(workInfo.id)
                            workManager.pruneWork()
                        } else {
                            viewModel.selectLibraryData()
                            workManager.cancelWorkById(workInfo.id)
                            workManager.pruneWork()
                        }
                    } else if (workInfo.state == WorkInfo.State.RUNNING) {
                        val progressWorkInfo = workInfo.progress
                        viewModel.setStateLibrary(progressWorkInfo.getString("State"))
                        viewModel.showProgressEvent.value = progressWorkInfo.getInt("Progress", 0)
                    }

                }
            }
        }
        }

        // Opens the ebook detail screen with LIBRARY as the source.
        OnEvent(viewModel.intentEBookDetail) {
            val bundle = Intent(mActivity, EbookDetailComposableActivity::class.java)
            bundle.putExtra("ebookId", it.id)
            bundle.putExtra("extra-source", AmplitudeSource.LIBRARY.rawValue)
            mActivity.startActivity(bundle)
        }

        // Stops the pull-to-refresh spinner before handing the error to ActionError.
        OnEvent(viewModel.showErrorForCompose) {
            viewModel.isRefreshing.value = false
            ActionError.checkError(it, requireActivity())
        }

        OnEvent(viewModel.removeFormLibrarySuccessEvent) {
            viewModel.onShowToastSuccess(getString(core.R.string.library_remove_sample_form_library_success))
        }

        // Only acts when the host is MainActivity. When hasInternet is exactly false, no error is
        // shown and selectLibraryData runs. Otherwise, including a null hasInternet, the error is
        // shown and selectLibraryData still runs. In any other host only the spinner is stopped.
        OnEvent(viewModel.initLibraryError) {
            viewModel.isRefreshing.value = false
            if (activity != null) {
                if (activity is MainActivity) {
                    if ((activity as MainActivity).hasInternet == false) {
                        viewModel.selectLibraryData()
                    } else {
                        ActionError.checkError(it, requireActivity())
                        viewModel.selectLibraryData()
                    }
                }
            }
        }

        // Opens the set's option sheet with the counts passed as text. Its choices go to
        // ObserveEvent8ProdSetOptionListener, built with this fragment and the event's title, set
        // id and ebook id.
        OnEvent(viewModel.openDialogOptionProductSetEvent) {
            LibraryProdSetOptionBottomDialog.showDialog(requireActivity(), it.productSetTitle, it.totalBookCount.toString(),
                it.totalUnfinishedCount.toString(), it.isFinished, it.ebookIds, true,
                isExample, isTagCloud,
                ObserveEvent8ProdSetOptionListener(
                    this@LibraryProductSetComposableFragment,
                    it.productSetTitle,
                    it,
                    it.productSetId,
                    it.ebookId
                )
                )
        }

        // Opens the PDF reader once for every PDF entry of the book, so two PDF entries mean two
        // launches. The id is passed as text under bookId.
        OnEvent(viewModel.intentHaveNoEBookPDF) {
            it.ebookFiles.forEach { eBook ->
                if (eBook.type == EbookFileType.Pdf) {
                    val pdfViewerActivity = Intent(mActivity, PdfReaderActivity::class.java)
                    pdfViewerActivity.putExtra("bookId", it.id.toString())
                    pdfReaderLauncher.launch(pdfViewerActivity)
                }
            }
        }

        // This path gives the reader the book's database id from the event model instead of the
        // ebook id.
        OnEvent(viewModel.intentEBookPDF) {
            val pdfViewerActivity = Intent(mActivity, PdfReaderActivity::class.java)
            pdfViewerActivity.putExtra("bookId", it.bookIdFormDB)
            pdfReaderLauncher.launch(pdfViewerActivity)
        }

        // Launches the EPUB reader with hasFile false. The file name follows the same scheme the
        // download workers receive: ebook id 42 gives 42_epub, or 42_sample_epub in sample mode.
        // isExample is sent under both isExample and isSample.
        OnEvent(viewModel.intentHaveNoEBookEPUB) { eBookModel ->
            eBookModel.ebookFiles.forEach {
                if (it.type == EbookFileType.Epub) {
                    val epubViewerActivity = Intent(mActivity, EpubReaderActivity::class.java)
                    epubViewerActivity.putExtra("isExample" , isExample)
                    epubViewerActivity.putExtra("isSample", isExample)
                    epubViewerActivity.putExtra("ebookID", eBookModel.id)
                    epubViewerActivity.putExtra("title", eBookModel.title)

                    val fileName: String = if (isExample) {
                        epubViewerActivity.putExtra("url", it.sampleEpubFileUrl)
                        eBookModel.id + "_sample_epub"
                    } else {
                        epubViewerActivity.putExtra("url", it.epubFileUrl)
                        eBookModel.id + "_epub"
                    }
                    epubViewerActivity.putExtra("fileName", fileName)
                    epubViewerActivity.putExtra("type", "epub")
                    epubViewerActivity.putExtra("hasFile", false)
                    epubViewerActivity.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                    epubViewerActivity.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                    epubViewerActivity.putExtra("writerUserId", eBookModel.user?.id)
                    epubViewerActivity.putExtra("writerUserName", eBookModel.user?.username)
                    epubViewerActivity.putExtra("productSetId", eBookModel.productSet?.id)
                    epubViewerActivity.putExtra("category", eBookModel.category?.name)
                    epubViewerActivity.putExtra("purchased", eBookModel.purchased)
                    epubViewerActivity.putExtra("isFree", eBookModel.isFree)
                    epubViewerActivity.putExtra("freeType", eBookModel.freeType.rawValue)
                    epubViewerActivity.putExtra("googleFreeType", eBookModel.googleFreeType.rawValue)
                    epubViewerActivity.putExtra("freeEndedAt", eBookModel.discount?.endedAt?.time)
                    epubReaderLauncher.launch(epubViewerActivity)
                }
            }
        }

        // Same launch as intentHaveNoEBookEPUB except that hasFile is true.
        OnEvent(viewModel.intentEBookEPUB) {
            it.ebookFiles.forEach { eBook ->
                if (eBook.type == EbookFileType.Epub) {
                    val epubViewerActivity = Intent(mActivity, EpubReaderActivity::class.java)
                    epubViewerActivity.putExtra("isExample" , isExample)
                    epubViewerActivity.putExtra("isSample", isExample)
                    epubViewerActivity.putExtra("ebookID", it.id)
                    epubViewerActivity.putExtra("title", it.title)

                    val fileName : String
                    if (isExample) {
                        epubViewerActivity.putExtra("url", eBook.sampleEpubFileUrl)
                        fileName = "${it.id}_sample_epub"
                    } else {
                        epubViewerActivity.putExtra("url", eBook.epubFileUrl)
                        fileName = "${it.id}_epub"
                    }
                    epubViewerActivity.putExtra("fileName",fileName)
                    epubViewerActivity.putExtra("type", "epub")
                    epubViewerActivity.putExtra("hasFile", true)
                    epubViewerActivity.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                    epubViewerActivity.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                    epubViewerActivity.putExtra("writerUserId", it.user?.id)
                    epubViewerActivity.putExtra("writerUserName", it.user?.username)
                    epubViewerActivity.putExtra("productSetId", it.productSet?.id)
                    epubViewerActivity.putExtra("category", it.category?.name)
                    epubViewerActivity.putExtra("purchased", it.purchased)
                    epubViewerActivity.putExtra("isFree", it.isFree)
                    epubViewerActivity.putExtra("freeType", it.freeType.rawValue)
                    epubViewerActivity.putExtra("googleFreeType", it.googleFreeType.rawValue)
                    epubViewerActivity.putExtra("freeEndedAt", it.discount?.endedAt?.time)
                    epubReaderLauncher.launch(epubViewerActivity)
                }
            }
        }

        // Chooses how to open a book that is not on disk, by its file count. With no files, an
        // error dialog appears whose button reloads the shelf from the start. With more than one,
        // the user picks EPUB or PDF. With exactly one, the matching reader opens, and any other
        // type opens nothing. Every EPUB launch here passes hasFile false.
        OnEvent(viewModel.intentHaveNoEBook) { eBookModel ->
            if (eBookModel.ebookFiles.isEmpty()) {
                DialogUtils.showErrorDialogOneButton(requireActivity(), getString(core.R.string.exception_title),
                    "ขออภัยในความไม่สะดวก พบปัญหาในการโหลดไฟล์อีบุ๊ก ระบบะจะดำเนินการโหลดชั้นหนังสือใหม่อีกครั้ง",
                    object : DialogUtils.Companion.DialogOneButtonListener {
                        override fun onButtonClick(dialog: AppCompatDialog) {
                            viewModel.clearCursorLibrary()
                            viewModel.callServiceLibrary()
                            dialog.dismiss()
                        }
                    })
            } else if (eBookModel.ebookFiles.size > 1) {
                ChooseFileTypeBottomDialog.showDialog(requireContext(), object : ChooseFileTypeBottomDialog.OnItemClick {
                    override fun chooseEPUBType() {
                        eBookModel.ebookFiles.forEach {
                            if (it.type == EbookFileType.Epub) {
                                val epubViewerActivity = Intent(mActivity, EpubReaderActivity::class.java)
                                epubViewerActivity.putExtra("isExample" , isExample)
                                epubViewerActivity.putExtra("isSample", isExample)
                                epubViewerActivity.putExtra("ebookID", eBookModel.id)
                                epubViewerActivity.putExtra("title", eBookModel.title)

                                val fileName: String
                                if (isExample) {
                                    epubViewerActivity.putExtra("url", it.sampleEpubFileUrl)
                                    fileName = eBookModel.id + "_sample_epub"

                                } else {
                                    epubViewerActivity.putExtra("url", it.epubFileUrl)
                                    fileName = eBookModel.id + "_epub"
                                }
                                epubViewerActivity.putExtra("fileName", fileName)
                                epubViewerActivity.putExtra("type", "epub")
                                epubViewerActivity.putExtra("hasFile", false)
                                epubViewerActivity.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                                epubViewerActivity.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                                epubViewerActivity.putExtra("writerUserId", eBookModel.user?.id)
                                epubViewerActivity.putExtra("writerUserName", eBookModel.user?.username)
                                epubViewerActivity.putExtra("productSetId", eBookModel.productSet?.id)
                                epubViewerActivity.putExtra("category", eBookModel.category?.name)
                                epubViewerActivity.putExtra("purchased", eBookModel.purchased)
                                epubViewerActivity.putExtra("isFree", eBookModel.isFree)
                                epubViewerActivity.putExtra("freeType", eBookModel.freeType.rawValue)
                                epubViewerActivity.putExtra("googleFreeType", eBookModel.googleFreeType.rawValue)
                                epubViewerActivity.putExtra("freeEndedAt", eBookModel.discount?.endedAt?.time)
                                epubReaderLauncher.launch(epubViewerActivity)
                            }
                        }
                    }

                    override fun choosePDFType() {
                        eBookModel.ebookFiles.forEach {
                            if (it.type == EbookFileType.Pdf) {
                                val pdfViewerActivity = Intent(mActivity, PdfReaderActivity::class.java)
                                pdfViewerActivity.putExtra("bookId", eBookModel.id.toString())
                                pdfReaderLauncher.launch(pdfViewerActivity)
                            }
                        }
                    }
                })
            } else {
                eBookModel.ebookFiles.forEach {
                    if (it.type == EbookFileType.Pdf) {
                        val pdfViewerActivity = Intent(mActivity, PdfReaderActivity::class.java)
                        pdfViewerActivity.putExtra("bookId", eBookModel.id.toString())
                        pdfReaderLauncher.launch(pdfViewerActivity)
                    } else if (it.type == EbookFileType.Epub) {
                        val epubViewerActivity = Intent(mActivity, EpubReaderActivity::class.java)
                        epubViewerActivity.putExtra("isExample" , isExample)
                        epubViewerActivity.putExtra("isSample", isExample)
                        epubViewerActivity.putExtra("ebookID", eBookModel.id)
                        epubViewerActivity.putExtra("title", eBookModel.title)

                        val fileName : String
                        if (isExample) {
                            epubViewerActivity.putExtra("url", it.sampleEpubFileUrl)
                            fileName = eBookModel.id + "_sample_epub"

                        } else {
                            epubViewerActivity.putExtra("url", it.epubFileUrl)
                            fileName = eBookModel.id + "_epub"
                        }
                        epubViewerActivity.putExtra("fileName" ,fileName)
                        epubViewerActivity.putExtra("type", "epub")
                        epubViewerActivity.putExtra("hasFile", false)
                        epubViewerActivity.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                        epubViewerActivity.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                        epubViewerActivity.putExtra("writerUserId", eBookModel.user?.id)
                        epubViewerActivity.putExtra("writerUserName", eBookModel.user?.username)
                        epubViewerActivity.putExtra("productSetId", eBookModel.productSet?.id)
                        epubViewerActivity.putExtra("category", eBookModel.category?.name)
                        epubViewerActivity.putExtra("purchased", eBookModel.purchased)
                        epubViewerActivity.putExtra("isFree", eBookModel.isFree)
                        epubViewerActivity.putExtra("freeType", eBookModel.freeType.rawValue)
                        epubViewerActivity.putExtra("googleFreeType", eBookModel.googleFreeType.rawValue)
                        epubViewerActivity.putExtra("freeEndedAt", eBookModel.discount?.endedAt?.time)
                        epubReaderLauncher.launch(epubViewerActivity)
                    }
                }
            }

        }

        OnEvent(viewModel.showDialogLoadingForCompose) {
            showLoading()
        }

        OnEvent(viewModel.hideDialogLoadingForCompose) {
            dismissDialogLoading()
        }

        // Purchases are handled by the activity-scoped MainViewModel.
        OnEvent(viewModel.purchaseEvent) {
            mainViewModel.onClickPurchase(it)
        }

        // A library refresh requested elsewhere reloads this set without clearing the cursor
        // first.
        OnEvent(mainViewModel.refreshLibraryPageEvent) {
            viewModel.callServiceLibrary()
        }

        // The dialog calls back this fragment's onClickPurchase. It is shown in
        // childFragmentManager, so it belongs to this fragment.
        OnEvent(viewModel.showDialogChangPriceNotice) {
            LibraryChangePriceNoticeDialog.newInstance(it, this)
                .show(childFragmentManager, LibraryChangePriceNoticeDialog::class.java.canonicalName)
        }

        // showSnackbar suspends until the message is dismissed, so it runs in the remembered
        // scope. Separate host states keep success and failure messages apart.
        OnEvent(viewModel.showToastSuccess) {
            coroutineScope.launch { successSnackBarHostState.showSnackbar(it) }
        }
        OnEvent(viewModel.showToastFail) {
            coroutineScope.launch { failSnackBarHostState.showSnackbar(it) }
        }

        OnEvent(viewModel.showErrorMoveFileDialog) { showErrorMoveFileDialog() }

        // Re-attaches progress observers, each with its own index, for items that still carry a
        // work id, so their rows keep updating.
        OnEvent(viewModel.registerWorkManagerReceiverEvent) { listUiLibraryItem ->
            listUiLibraryItem.forEachIndexed { index, uiLibraryItem ->
                if (uiLibraryItem.uuidOneTimeWorkRequest != null) {
                    val workManager = WorkManager.getInstance(requireActivity().application)
                    registerWorkManagerReceiver(workManager, uiLibraryItem, index)
                }
            }
        }
    }

    /**
     * Shows the main library again, forwards a pending refresh, and removes this fragment from its
     * parent's child fragment manager. requireParentFragment throws when the fragment is not
     * nested, and commit carries out the removal asynchronously.
     */
    fun onClickBack() {
        mainViewModel.showLibraryMain.value = true
        if (needRefreshLibrary) {
            mainViewModel.needRefreshLibrary.value = true
        }
        requireParentFragment().childFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * Picks the sort sheet by whether the set has volumes, and neither sheet opens while
     * isFileLoadingAll() reports a download. Each choice saves the order to Cache, sets the
     * matching field on the view model, rechecks the filter and then calls updateLocal, so the
     * field is already set when the reload runs.
     */
    fun openDialogOrder() {
        if (viewModel.isHasVol) {
            if (!viewModel.isFileLoadingAll()) {
                LibraryProductSetOrderByVolBottomDialog.showDialog(
                    requireActivity(),
                    viewModel.libraryProductSetOrderEnum,
                    object : LibraryProductSetOrderByVolBottomDialog.OnItemClick {
                        override fun filterLastedRead() {
                            // The saved string is exactly the name of the enum constant assigned
                            // on the next line.
                            Cache.saveLibraryProductSetOrder("LAST_ACTIVITY_AT")
                            viewModel.libraryProductSetOrderEnum = LibraryProductSetOrderEnum.LAST_ACTIVITY_AT
                            viewModel.checkIsSelectFilterProductSet()
                            viewModel.updateLocal()

                        }

                        override fun orderByVolASC() {
                            Cache.saveLibraryProductSetOrder("ORDER_BY_VOL_ASC")
                            viewModel.libraryProductSetOrderEnum = LibraryProductSetOrderEnum.ORDER_BY_VOL_ASC
                            viewModel.checkIsSelectFilterProductSet()
                            viewModel.updateLocal()
                        }

                        override fun orderByVolDESC() {
                            Cache.saveLibraryProductSetOrder("ORDER_BY_VOL_DESC")
                            viewModel.libraryProductSetOrderEnum = LibraryProductSetOrderEnum.ORDER_BY_VOL_DESC
                            viewModel.checkIsSelectFilterProductSet()
                            viewModel.updateLocal()
                        }
                    })
            }
        } else {
            if (!viewModel.isFileLoadingAll()) {
                LibraryProductSetOrderByPublicBottomDialog.showDialog(
                    requireActivity(),
                    viewModel.libraryProductSetWithoutVolEnum,
                    object : LibraryProductSetOrderByPublicBottomDialog.OnItemClick {
                        override fun filterLastedRead() {
                            // Sets without volumes are saved through
                            // saveLibraryProductSetWithoutVol, separate from the volume order.
                            Cache.saveLibraryProductSetWithoutVol("LAST_ACTIVITY_AT")
                            viewModel.libraryProductSetWithoutVolEnum = LibraryProductSetWithoutVolEnum.LAST_ACTIVITY_AT
                            viewModel.checkIsSelectFilterProductSet()
                            viewModel.updateLocal()
                        }

                        override fun orderByPublicASC() {
                            Cache.saveLibraryProductSetWithoutVol("ORDER_BY_PUBLIC_ASC")
                            viewModel.libraryProductSetWithoutVolEnum = LibraryProductSetWithoutVolEnum.ORDER_BY_PUBLIC_ASC
                            viewModel.checkIsSelectFilterProductSet()
                            viewModel.updateLocal()
                        }

                        override fun orderByPublicDESC() {
                            Cache.saveLibraryProductSetWithoutVol("ORDER_BY_PUBLIC_DESC")
                            viewModel.libraryProductSetWithoutVolEnum = LibraryProductSetWithoutVolEnum.ORDER_BY_PUBLIC_DESC
                            viewModel.checkIsSelectFilterProductSet()
                            viewModel.updateLocal()
                        }

                        override fun latestUpdate() {
                            Cache.saveLibraryProductSetWithoutVol("FILE_UPDATED_AT")
                            viewModel.libraryProductSetWithoutVolEnum = LibraryProductSetWithoutVolEnum.FILE_UPDATED_AT
                            viewModel.checkIsSelectFilterProductSet()
                            viewModel.updateLocal()
                        }

                    })

            }
        }
    }

    /**
     * Opens the option sheet for the book at position. The row's ebookModel must be non-null,
     * since the !! throws otherwise. Each callback below either changes the row in place and
     * republishes the list, or hands off to the view model, a dialog or another screen.
     */
    fun openDialogEbookOption(libraryItem: UiLibraryItemModel, position: Int) {
        EBookBottomSheetDialog.showEBookBottomSheetDialog(
            requireContext(), libraryItem.ebookModel!!,
            libraryItem.finished, object : EBookBottomSheetDialog.OnClickBookOption {
                override fun clickEbookDetail(ebookModel: EbookModel) {
                    val bundle = Intent(mActivity, EbookDetailComposableActivity::class.java)
                    bundle.putExtra("ebookId", ebookModel.id)
                    bundle.putExtra("extra-source", AmplitudeSource.LIBRARY.rawValue)
                    mActivity.startActivity(bundle)
                }

                // Off Wi-Fi this only shows a reminder, and both of its buttons dismiss it. On
                // Wi-Fi nothing happens here; downloads start through clickDownload.
                override fun clickEbookDownload(ebookModel: EbookModel) {
                    if (!InternetConnection.checkUsingWifi(requireContext()))
                        DialogUtils.showDialogWifiReminder(
                            requireActivity(),
                            "ดาวน์โหลดโดยไม่ใช้ Wi-Fi",
                            core.R.drawable.icon_exclamation_circle,
                            "ขณะนี้คุณกำลังใช้เครือข่ายสัญญาณ\nอินเทอร์เน็ตส่วนตัว \nคุณต้องการดำเนินการต่อใช่หรือไม่?",
                            "ยกเลิก",
                            "ยืนยัน",
                            object : DialogUtils.Companion.DialogTwoButtonListener {
                                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                                    dialog.dismiss()
                                }

                                override fun onButtonRightClick(dialog: AppCompatDialog) {
                                    dialog.dismiss()
                                }
                            }
                        )
                }

                // Stores the book's current file count, then asks the view model to record the
                // chosen type and load the book from the database.
                override fun clickEbookReadPDF(ebookModel: EbookModel) {
                    viewModel.updateEbookFileCountToDB(ebookModel.id ?: "", ebookModel.ebookFiles.count())
                    viewModel.updateTypeEBookAndGetFormDB(ebookModel, "pdf")
                }

                override fun clickEbookReadEPUB(ebookModel: EbookModel) {
                    viewModel.updateEbookFileCountToDB(ebookModel.id ?: "", ebookModel.ebookFiles.count())
                    viewModel.updateTypeEBookAndGetFormDB(ebookModel, "epub")
                }

                // Only the in-memory row loses its file flag here.
                override fun clickRemove(eBbookID: String, position: Int) {
                    viewModel.listUiLibraryItem[position].isHaveFile = false
                    // The row was changed in place, so the same list is wrapped again. Writing
                    // SetChange first makes each write differ from the value before it, so the
                    // Compose state observing it sees a change even though the final Success holds
                    // the same list. Every row change in this class uses these two writes.
                    viewModel.libraryMainContentState.value = SetChange
                    viewModel.libraryMainContentState.value = LibraryMainContentState.Success(viewModel.listUiLibraryItem)
                }

                // Writes the finished flag to the database and calls updateLocal(false). The
                // main-library refresh is posted, and the row updated in memory, only when the
                // host is MainActivity. postValue delivers later on the main thread, not during
                // this call.
                override fun clickChooseFinished(eBookModel: EbookModel, position: Int) {
                    MyDatabase.database.libraryQuery().updateEbookFinishedStatus(
                        eBookModel.id ?: "",
                        true
                    )
                    viewModel.updateLocal(false)
                    if (activity is MainActivity) {
                        mainViewModel.refreshLibraryPageSingleLiveEvent.postValue(Unit)
                        viewModel.listUiLibraryItem[position].finished = true
                        viewModel.libraryMainContentState.value = SetChange
                        viewModel.libraryMainContentState.value = LibraryMainContentState.Success(viewModel.listUiLibraryItem)
                    }
                }

                // Mirror of clickChooseFinished with the finished flag set to false.
                override fun clickChooseCurrentRead(eBookModel: EbookModel, position: Int) {
                    MyDatabase.database.libraryQuery().updateEbookFinishedStatus(
                        eBookModel.id ?: "",
                        false
                    )
                    viewModel.updateLocal(false)
                    if (activity is MainActivity) {
                        mainViewModel.refreshLibraryPageSingleLiveEvent.postValue(Unit)
                        viewModel.listUiLibraryItem[position].finished = false
                        viewModel.libraryMainContentState.value = SetChange
                        viewModel.libraryMainContentState.value = LibraryMainContentState.Success(viewModel.listUiLibraryItem)
                    }
                }

                // Shares a store link built by appending the ebook id. A null title is shared as
                // empty text.
                override fun clickShareEbook(ebookModel: EbookModel) {
                    MyIntent.shareToSocial(requireActivity(), ebookModel.title ?: "", "https://store.example/ebooks/" + ebookModel.id)
                }

                override fun clickDownload(position: Int) {
                    checkFlie(position)
                }

                override fun clickPurchase(ebookModel: EbookModel) {
                    viewModel.onClickPurchase(ebookModel)
                }

                // Adding and editing open the same screen with the same model, which holds only
                // the ebook id. The outcome comes back through resultReviewActivity.
                override fun clickAddReview(ebookModel: EbookModel) {
                    val uiAddEditReviewModel = UiAddEditReviewModel(ebookModel.id ?: "", "", "", "", null, null, true)
                    val intent = Intent(requireActivity(), AddReviewActivity::class.java)
                    intent.putExtra("uiAddEditReviewModel", uiAddEditReviewModel)
                    resultReviewActivity.launch(intent)
                }

                override fun clickEditReview(ebookModel: EbookModel) {
                    val uiAddEditReviewModel = UiAddEditReviewModel(ebookModel.id ?: "", "", "", "", null, null, true)
                    val intent = Intent(requireActivity(), AddReviewActivity::class.java)
                    intent.putExtra("uiAddEditReviewModel", uiAddEditReviewModel)
                    resultReviewActivity.launch(intent)
                }

                // Only the confirm button marks the book deleted through the view model; cancel
                // just dismisses.
                override fun clickRemoveFromLibrary(ebookModel: EbookModel) {
                    DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                        requireActivity(),
                        getString(core.R.string.in_app_purchase_remove_from_library_title),
                        getString(core.R.string.in_app_purchase_remove_from_library_detail),
                        getString(core.R.string.action_cancel),
                        getString(core.R.string.action_confirm),
                        object : DialogUtils.Companion.DialogTwoButtonListener {
                            override fun onButtonLeftClick(dialog: AppCompatDialog) {
                                dialog.dismiss()
                            }

                            override fun onButtonRightClick(dialog: AppCompatDialog) {
                                viewModel.setEbookDeletedStatus(ebookModel.id ?: "")
                                dialog.dismiss()
                            }
                        }
                    )
                }

                // The move is done through the view model, and the main library is flagged for
                // refresh when leaving this screen.
                override fun clickMoveToTagCloud(ebookModel: EbookModel) {
                    viewModel.moveSingleItemToTagCloud(ebookModel)
                    needRefreshLibrary = true
                }

                override fun clickMoveToLibrary(ebookModel: EbookModel) {
                    viewModel.moveSingleToLibraryItem(ebookModel)
                    needRefreshLibrary = true
                }

            }, isExample, isTagCloud, position
        )
    }

    /**
     * Starts a single-book download for the row at position. An empty file list shows the reload
     * dialog and stops. More than one file lets the user choose EPUB or PDF, and exactly one
     * downloads by its type. A null model or file list counts as 0 and starts nothing. For
     * example, [PDF, EPUB] opens the chooser, while [EPUB] goes straight to
     * intentEpubDownLoadNewFile.
     */
    fun checkFlie(position: Int) {
        viewModel.listUiLibraryItem[position].ebookModel?.ebookFiles?.let { list ->
            if (list.isEmpty()) {
                DialogUtils.showErrorDialogOneButton(requireActivity(), getString(core.R.string.exception_title),
                    "ขออภัยในความไม่สะดวก พบปัญหาในการโหลดไฟล์อีบุ๊ก ระบบะจะดำเนินการโหลดชั้นหนังสือใหม่อีกครั้ง",
                    object : DialogUtils.Companion.DialogOneButtonListener {
                        override fun onButtonClick(dialog: AppCompatDialog) {
                            viewModel.clearCursorLibrary()
                            viewModel.callServiceLibrary()
                            dialog.dismiss()
                        }
                    })
                // Returns from checkFlie itself, not just from the let block, because let is
                // inline.
                return
            }

        }

        if ((viewModel.listUiLibraryItem[position].ebookModel?.ebookFiles?.count() ?: 0) > 1) {
            ChooseFileTypeBottomDialog.showDialog(requireContext(), object : ChooseFileTypeBottomDialog.OnItemClick {
                override fun chooseEPUBType() {
                    intentEpubDownLoadNewFile(viewModel.listUiLibraryItem[position], position)
                }

                override fun choosePDFType() {
                    intentPDFDownLoadNewFile(viewModel.listUiLibraryItem[position], position)
                }
            })
        } else {
            viewModel.listUiLibraryItem[position].ebookModel?.ebookFiles?.forEach {
                if (it.type == EbookFileType.Pdf) {
                    intentPDFDownLoadNewFile(viewModel.listUiLibraryItem[position], position)
                } else if (it.type == EbookFileType.Epub) {
                    intentEpubDownLoadNewFile(viewModel.listUiLibraryItem[position], position)
                }
            }
        }
    }

    /**
     * Shown whenever a download is refused because the file-move work has not finished.
     */
    private fun showErrorMoveFileDialog() {
        DialogUtils.showErrorDialogOneButton(
            requireActivity(),
            getString(core.R.string.error_move_file_dialog_title),
            getString(core.R.string.error_move_file_dialog_content),
            object : DialogUtils.Companion.DialogOneButtonListener {
                override fun onButtonClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }
            })
    }

    /**
     * Runs in the view's lifecycle scope, so it stops if the view is destroyed. It first reads the
     * current state of the MoveFileLocationWorkManager work once. If that work exists and is not
     * finished, the download is refused with the move-file dialog; with no such work, the download
     * proceeds.
     */
    private fun intentPDFDownLoadNewFile(uiLibraryItemModel: UiLibraryItemModel, position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val moveFileLocationWorkManagerInfo = WorkManager
                .getInstance(requireContext())
                .getWorkInfoByIdFlow(MoveFileLocationWorkManager.ID)
                .firstOrNull()
            if (moveFileLocationWorkManagerInfo?.state?.isFinished == false) {
                showErrorMoveFileDialog()
                return@launch
            }
            // Each PDF entry is handled on its own. An empty URL shows the reload dialog and skips
            // only that entry, because return@forEach acts as continue.
            uiLibraryItemModel.ebookModel?.ebookFiles?.forEach { eBookFile ->
                if (eBookFile.type == EbookFileType.Pdf) {
                    val url = if (isExample) {
                        eBookFile.samplePdfFileUrl
                    } else {
                        eBookFile.pdfFileUrl
                    }

                    if (url.isNullOrEmpty()) {
                        DialogUtils.showErrorDialogOneButton(
                            requireActivity(), getString(core.R.string.exception_title),
                            "ขออภัยในความไม่สะดวก พบปัญหาในการโหลดไฟล์อีบุ๊ก ระบบะจะดำเนินการโหลดชั้นหนังสือใหม่อีกครั้ง",
                            object : DialogUtils.Companion.DialogOneButtonListener {
                                override fun onButtonClick(dialog: AppCompatDialog) {
                                    viewModel.clearCursorLibrary()
                                    viewModel.callServiceLibrary()
                                    dialog.dismiss()
                                }
                            }
                        )
                        return@forEach
                    }

                    // The request waits for any network connection and is tagged with the ebook
                    // id, or with an empty tag when the id is null. The stored name is 42_pdf for
                    // ebook 42, or 42_sample_pdf in sample mode.
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                    val inputData = Data.Builder()
                        .putAll(
                            mapOf(
                                "ebookId" to uiLibraryItemModel.ebookModel?.id,
                                "name" to "${uiLibraryItemModel.ebookModel?.id}${if (!isExample) "_pdf" else "_sample_pdf"}",
                                "url" to url,
                                "title" to uiLibraryItemModel.ebookModel?.title,
                                "writerUserId" to uiLibraryItemModel.ebookModel?.user?.id,
                                "readingType" to uiLibraryItemModel.ebookModel?.readingType?.rawValue,
                                "numberOfPage" to eBookFile.pagesCount,
                                "isPdf" to true,
                            )
                        )
                        .build()
                    val oneTimeWorkRequest = OneTimeWorkRequest.Builder(DownloadContentWorkManager::class.java)
                        .setConstraints(constraints)
                        .setInputData(inputData)
                        .addTag(uiLibraryItemModel.ebookModel?.id ?: "")
                        .build()

                    // The row is marked loading with this work id before queueing, and the pair of
                    // ebook id and work id is kept in CacheDownload. Queueing goes through the
                    // field, so nothing is queued while that field is null.
                    viewModel.listUiLibraryItem[position].uuidOneTimeWorkRequest = oneTimeWorkRequest.id
                    viewModel.listUiLibraryItem[position].isLoading = true
                    viewModel.libraryMainContentState.value = SetChange
                    viewModel.libraryMainContentState.value = LibraryMainContentState.Success(viewModel.listUiLibraryItem)
                    CacheDownload.downloadLibraryItemTempModel.add(
                        DownloadLibraryItemTempModel(
                            uiLibraryItemModel.ebookModel?.id,
                            oneTimeWorkRequest.id
                        )
                    )
                    workManager?.enqueue(oneTimeWorkRequest)
                }
            }
        }
    }

    /**
     * EPUB counterpart of intentPDFDownLoadNewFile, with the same move-file check, per-entry URL
     * check and row updates. Its input adds the cover image and per-book key values derived from
     * the ebook id, and it has no page count.
     */
    private fun intentEpubDownLoadNewFile(uiLibraryItemModel: UiLibraryItemModel, position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val moveFileLocationWorkManagerInfo = WorkManager
                .getInstance(requireContext())
                .getWorkInfoByIdFlow(MoveFileLocationWorkManager.ID)
                .firstOrNull()
            if (moveFileLocationWorkManagerInfo?.state?.isFinished == false) {
                showErrorMoveFileDialog()
                return@launch
            }
            uiLibraryItemModel.ebookModel?.ebookFiles?.forEach { eBookFile ->
                if (eBookFile.type == EbookFileType.Epub) {
                    val url = if (isExample) {
                        eBookFile.sampleEpubFileUrl
                    } else {
                        eBookFile.epubFileUrl
                    }

                    if (url.isNullOrEmpty()) {
                        DialogUtils.showErrorDialogOneButton(
                            requireActivity(), getString(core.R.string.exception_title),
                            "ขออภัยในความไม่สะดวก พบปัญหาในการโหลดไฟล์อีบุ๊ก ระบบะจะดำเนินการโหลดชั้นหนังสือใหม่อีกครั้ง",
                            object : DialogUtils.Companion.DialogOneButtonListener {
                                override fun onButtonClick(dialog: AppCompatDialog) {
                                    viewModel.clearCursorLibrary()
                                    viewModel.callServiceLibrary()
                                    dialog.dismiss()
                                }
                            }
                        )
                        return@forEach
                    }

                    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

                    val inputData = Data.Builder()
                        .putAll(
                            mapOf(
                                "ebookId" to uiLibraryItemModel.ebookModel?.id,
                                "name" to "${uiLibraryItemModel.ebookModel?.id}${if (!isExample) "_epub" else "_sample_epub"}",
                                "url" to url,
                                "title" to uiLibraryItemModel.ebookModel?.title,
                                "ebookCoverImage" to uiLibraryItemModel.ebookModel?.coverImageUrl,
                                "writerUserId" to uiLibraryItemModel.ebookModel?.user?.id,
                                EpubConstant.ZIP_PASSWORD to Utils.md5("${uiLibraryItemModel.ebookModel?.id}-${Constant.SECRET_KEY_ZIP}"),
                                EpubConstant.ENCRYPTING_KEY to "${uiLibraryItemModel.ebookModel?.id}-${Constant.SECRET_KEY}",
                                "isPdf" to false,
                            )
                        )
                        .build()
                    val oneTimeWorkRequest = OneTimeWorkRequest.Builder(DownloadContentWorkManager::class.java)
                        .setConstraints(constraints)
                        .setInputData(inputData)
                        .addTag(uiLibraryItemModel.ebookModel?.id ?: "")
                        .build()

                    viewModel.listUiLibraryItem[position].uuidOneTimeWorkRequest = oneTimeWorkRequest.id
                    viewModel.listUiLibraryItem[position].isLoading = true
                    viewModel.libraryMainContentState.value = SetChange
                    viewModel.libraryMainContentState.value = LibraryMainContentState.Success(viewModel.listUiLibraryItem)
                    CacheDownload.downloadLibraryItemTempModel.add(
                        DownloadLibraryItemTempModel(
                            uiLibraryItemModel.ebookModel?.id,
                            oneTimeWorkRequest.id
                        )
                    )
                    workManager?.enqueue(oneTimeWorkRequest)
                }
            }
        }
    }

    /**
     * Starts downloads for every book in the set that is not yet on disk. Books without a usable
     * URL are listed in one dialog, and the rest still download.
     */
    // Ends the set's download state: loading flag off and progress bar hidden.
    internal fun disableLoadingAndProductSetDownload() {
        // Called from the insufficient-storage dialog in RegisterWorkManagerReceiverLambda. Unlike
        // the normal end of a download-all, it leaves the counters, toast and notification alone.
        mainViewModel.productSetIsLoading = false
        viewModel.showProgressDownloadProductSet.value = false
    }

    /**
     * The preferred format follows downloadType and falls back to the other one, with PDF first
     * when the type is neither. Each request joins one unique chain named after the set title with
     * APPEND_OR_REPLACE, so the books download one after another, and a chain left failed or
     * cancelled starts afresh instead. Each queued row gets progress 0, isLoading, its work id, a
     * CacheDownload entry and its own observer before the counters are reset.
     */
    fun makeDownloadAllSet() {
        val workManager = WorkManager.getInstance(requireActivity().application)
        val workRequests = mutableListOf<OneTimeWorkRequest>()
        // Raised before anything is queued. RegisterWorkManagerReceiverLambda clears it when the
        // set ends, or disableLoadingAndProductSetDownload clears it when storage runs out.
        mainViewModel.productSetIsLoading = true
        listCancelID.clear()
        val pdfErrorList = mutableListOf<String>()

        // An unknown stored size counts as 0, so a book never downloaded always qualifies: sizes 0
        // or 999 are queued, while 1000 is not. Every qualifying item must have an ebookModel,
        // since the !! calls throw otherwise.
        viewModel.listUiLibraryItem.forEachIndexed { index, uiLibraryItem ->
            if ((FileUtil().getFileSizeFromEbookId(uiLibraryItem.ebookModel?.id ?: "") ?: 0) < 1000) {
                val workRequest: OneTimeWorkRequest?
                if (uiLibraryItem.downloadType == DownloadType.PDF) {
                    workRequest = downloadRequestForPdf(uiLibraryItem.ebookModel!!)
                        ?: downloadRequestForEpub(uiLibraryItem.ebookModel!!)
                } else if (uiLibraryItem.downloadType == DownloadType.EPUB) {
                    workRequest = downloadRequestForEpub(uiLibraryItem.ebookModel!!)
                        ?: downloadRequestForPdf(uiLibraryItem.ebookModel!!)
                } else {
                    workRequest = downloadRequestForPdf(uiLibraryItem.ebookModel!!)
                        ?: downloadRequestForEpub(uiLibraryItem.ebookModel!!)
                }
                // Books with neither a PDF nor an EPUB URL are collected by title, with a null
                // title kept as empty text. They are listed in one dialog after the loop, while
                // the other books are still queued.
                if (workRequest == null) {
                    val error = uiLibraryItem.ebookModel!!.title

                    pdfErrorList.add(error ?: "")
                } else {
                    uiLibraryItem.progress = 0
                    uiLibraryItem.isLoading = true
                    uiLibraryItem.uuidOneTimeWorkRequest = workRequest.id
                    workRequests.add(workRequest)
                    CacheDownload.downloadLibraryItemTempModel.add(
                        DownloadLibraryItemTempModel(
                            uiLibraryItem.ebookModel?.id,
                            workRequest.id
                        )
                    )
                    workManager.beginUniqueWork(
                        viewModel.initTitleProductSet.value ?: "",
                        ExistingWorkPolicy.APPEND_OR_REPLACE,
                        workRequest
                    ).enqueue()
                    registerWorkManagerReceiver(workManager, uiLibraryItem, index)
                }
            }
        }
        // Shown once after the loop, listing every skipped title. Its button only dismisses, since
        // the other books are already queued.
        if (pdfErrorList.isNotEmpty()) {
            DialogUtils.showDialogValidateOneButtonWithListContent(
                requireActivity(),
                core.R.drawable.icon_exclamation_circle,
                "ไฟล์อีบุ๊กมีปัญหา",
                "ไฟล์หนังสือที่มีปัญหาจะไม่ถูกดาวน์โหลดลงเครื่อง หากคุณกด'ตกลง'ระบบจะดำเนินการต่อเพื่อดาวน์โหลดเล่มอื่นๆต่อไป",
                pdfErrorList,
                getString(core.R.string.action_agree),
                object : DialogUtils.Companion.DialogOneButtonListener {
                    override fun onButtonClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }
                }
            )
        }
        viewModel.libraryMainContentState.value = SetChange
        viewModel.libraryMainContentState.value = LibraryMainContentState.Success(viewModel.listUiLibraryItem)

        // The counters start only after all requests are queued: done is 0 and the total comes
        // from countUnDownloaded, shown for example as "0 / 5".
        downloadDoneCount = 0
        downloadCount = viewModel.countUnDownloaded()

        viewModel.showProgressDownloadProductSet.value = true
        viewModel.downloadAllInSetDoneCount.value = "$downloadDoneCount / $downloadCount"
    }

    /**
     * Re-queues part of an unfinished download-all. Only rows after indexAdapter are rebuilt, and
     * only if they are still under 1000 in size, absent from listCancelID and already marked
     * loading; with indexAdapter 2, rows 3 onward are checked. Rebuilt rows get the same format
     * preference, new work ids and the same unique chain. The counters keep their values.
     */
    fun makeResumeDownloadAllSet(indexAdapter: Int) {
        val workManager = WorkManager.getInstance(requireActivity().application)
        val workRequests = mutableListOf<OneTimeWorkRequest>()
        viewModel.listUiLibraryItem.forEachIndexed { index, uiLibraryItem ->
            val findID = listCancelID.filter {
                it == (uiLibraryItem.ebookModel?.id ?: "")
            }

            if ((FileUtil().getFileSizeFromEbookId(uiLibraryItem.ebookModel?.id ?: "") ?: 0) < 1000 && (findID.isEmpty()) &&
                (indexAdapter < index) && uiLibraryItem.isLoading
            ) {
                val workRequest: OneTimeWorkRequest? = if (uiLibraryItem.downloadType == DownloadType.PDF) {
                    downloadRequestForPdf(uiLibraryItem.ebookModel!!)
                        ?: downloadRequestForEpub(uiLibraryItem.ebookModel!!)
                } else if (uiLibraryItem.downloadType == DownloadType.EPUB) {
                    downloadRequestForEpub(uiLibraryItem.ebookModel!!)
                        ?: downloadRequestForPdf(uiLibraryItem.ebookModel!!)
                } else {
                    downloadRequestForPdf(uiLibraryItem.ebookModel!!)
                        ?: downloadRequestForEpub(uiLibraryItem.ebookModel!!)
                }

                uiLibraryItem.isLoading = true
                // The row takes the new work id, or null when no request could be built. Only
                // built requests are cached, queued and observed.
                uiLibraryItem.uuidOneTimeWorkRequest = workRequest?.id
                if (workRequest != null) {
                    workRequests.add(workRequest)
                    CacheDownload.downloadLibraryItemTempModel.add(
                        DownloadLibraryItemTempModel(
                            uiLibraryItem.ebookModel?.id,
                            workRequest.id
                        )
                    )
                    workManager.beginUniqueWork(
                        viewModel.initTitleProductSet.value ?: "",
                        ExistingWorkPolicy.APPEND_OR_REPLACE,
                        workRequest
                    ).enqueue()
                    registerWorkManagerReceiver(workManager, uiLibraryItem, index)
                }
            }
        }
        // The bar is shown again only when the current total is above 0.
        if (downloadCount > 0) {
            viewModel.showProgressDownloadProductSet.value = true
            viewModel.downloadAllInSetDoneCount.value = " $downloadDoneCount / $downloadCount"
        }
        viewModel.libraryMainContentState.value = SetChange
        viewModel.libraryMainContentState.value = LibraryMainContentState.Success(viewModel.listUiLibraryItem)
    }

    /**
     * Builds a request for the book's first PDF entry. It returns null when there is no PDF entry
     * or the URL for the current mode is empty. Unlike intentPDFDownLoadNewFile, its input also
     * carries the set id, and both the tag and ebookId use toString, so a null id becomes the text
     * null.
     */
    private fun downloadRequestForPdf(ebookModel: EbookModel): OneTimeWorkRequest? {
        val pdfFile = ebookModel.ebookFiles.find { it.type == EbookFileType.Pdf } ?: return null
        val productSetId = viewModel.productSetId

        val url = if (!isExample) {
            pdfFile.pdfFileUrl
        } else {
            pdfFile.samplePdfFileUrl
        }

        if (url.isNullOrEmpty()) {
            return null
        }

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val inputData = Data.Builder()
            .putAll(
                mapOf(
                    "ebookId" to ebookModel.id.toString(),
                    "name" to "${ebookModel.id}${if (!isExample) "_pdf" else "_sample_pdf"}",
                    "url" to url,
                    "title" to ebookModel.title,
                    "writerUserId" to ebookModel.user?.id,
                    "productSetId" to productSetId,
                    "readingType" to ebookModel.readingType?.rawValue,
                    "numberOfPage" to pdfFile.pagesCount,
                    "isPdf" to true,
                )
            )
            .build()

        return OneTimeWorkRequest.Builder(DownloadContentWorkManager::class.java)
            .setConstraints(constraints)
            .setInputData(inputData)
            .addTag(ebookModel.id.toString())
            .build()
    }

    /**
     * EPUB counterpart. It uses the first EPUB entry and returns null on a missing entry or empty
     * URL. In place of the page count and set id it carries the cover image and per-book key
     * values.
     */
    private fun downloadRequestForEpub(ebookModel: EbookModel): OneTimeWorkRequest? {
        val epubFile = ebookModel.ebookFiles.find { it.type == EbookFileType.Epub } ?: return null
        val url = if (!isExample) {
            epubFile.epubFileUrl
        } else {
            epubFile.sampleEpubFileUrl
        }

        if (url.isNullOrEmpty()) {
            return null
        }

        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val inputData = Data.Builder()
            .putAll(
                mapOf(
                    "ebookId" to ebookModel.id,
                    "name" to "${ebookModel.id}${if (!isExample) "_epub" else "_sample_epub"}",
                    "url" to url,
                    "title" to ebookModel.title,
                    "ebookCoverImage" to ebookModel.coverImageUrl,
                    "writerUserId" to ebookModel.user?.id,
                    EpubConstant.ZIP_PASSWORD to Utils.md5("${ebookModel.id}-${Constant.SECRET_KEY_ZIP}"),
                    EpubConstant.ENCRYPTING_KEY to "${ebookModel.id}-${Constant.SECRET_KEY}",
                    "isPdf" to false,
                )
            )
            .build()

        return OneTimeWorkRequest.Builder(DownloadContentWorkManager::class.java)
            .setConstraints(constraints)
            .setInputData(inputData)
            .addTag(ebookModel.id.toString())
            .build()
    }

    /**
     * Observes one request by its work id for as long as the view lives. uuidOneTimeWorkRequest
     * must be set: every caller sets it just before or checks it first, and the !! throws
     * otherwise. The set-level lambda runs before onDownloadSuccess, so it still sees the row's
     * work id.
     */
    private fun registerWorkManagerReceiver(workManager: WorkManager, uiLibraryItem: UiLibraryItemModel, index: Int) {
        workManager.getWorkInfoByIdLiveData(uiLibraryItem.uuidOneTimeWorkRequest!!)
            .observe(viewLifecycleOwner) { workInfo ->
                // the index is only used when it points into the current list
                if (workInfo == null || index !in viewModel.listUiLibraryItem.indices) return@observe
                // The set's counters, overall progress and end of the download-all; it counts each
                // finished request, failed ones too, once.
                RegisterWorkManagerReceiverLambda(index, this, uiLibraryItem)(workInfo)
                // Only RUNNING and SUCCEEDED update the item itself.
                when (workInfo.state) {
                    WorkInfo.State.RUNNING -> {
                        // Progress is 0 when the worker has not reported one.
                        uiLibraryItem.progress = workInfo.progress.getInt("Progress", 0)
                        viewModel.libraryMainContentState.value = SetChange
                        viewModel.libraryMainContentState.value = LibraryMainContentState.Success(viewModel.listUiLibraryItem)
                    }
                    WorkInfo.State.SUCCEEDED -> {
                        onDownloadSuccess(index)
                    }
                    else -> {}
                }
            }
    }

    /**
     * Marks the row done and no longer loading, then checks the disk. isHaveFile is true only when
     * the stored size is above 500, and a missing size counts as 0, so in that case the flag stays
     * false even after the work succeeded.
     */
    fun onDownloadSuccess(position: Int) {
        viewModel.listUiLibraryItem[position].uuidOneTimeWorkRequest = null
        viewModel.listUiLibraryItem[position].isLoading = false
        viewModel.listUiLibraryItem[position].progress = 100
        val ref = FileUtil()
        viewModel.listUiLibraryItem[position].isHaveFile = (ref.getFileSizeFromEbookId(viewModel.listUiLibraryItem[position].ebookModel?.id ?: "") ?: 0) > 500
        viewModel.libraryMainContentState.value = SetChange
        viewModel.libraryMainContentState.value = LibraryMainContentState.Success(viewModel.listUiLibraryItem)
    }

    /**
     * Stores the arguments under the keys onCreateView reads; isHaveVol ends up in the view
     * model's isHasVol.
     */
    companion object {
        fun newInstance(productSetId: String, isHaveVol: Boolean, isExample: Boolean, isTagCloud: Boolean) =
            LibraryProductSetComposableFragment().apply {
                arguments = Bundle().apply {
                    putString("productSetId", productSetId)
                    putBoolean("isHaveVol", isHaveVol)
                    putBoolean("isExample", isExample)
                    putBoolean("isTagCloud", isTagCloud)
                }
            }
    }

    /**
     * Called back by LibraryChangePriceNoticeDialog, which is created with this fragment as its
     * listener.
     */
    override fun onClickPurchase(item: EbookModel) {
        viewModel.onClickPurchase(item)
    }

    /**
     * Clears the flag that onStart set, before the view is torn down.
     */
    override fun onDestroyView() {
        mainViewModel.isLibraryProductset = false
        super.onDestroyView()
    }
}
