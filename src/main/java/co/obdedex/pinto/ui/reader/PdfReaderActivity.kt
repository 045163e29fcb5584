/*
 * Shows a downloaded, password-protected PDF ebook in a PdfView and keeps reading progress, theme,
 * bookmarks and purchase prompts in step with PdfReaderViewModel. On start the view model loads
 * the library record, and its events call checkDownloadOrRead. That either opens the local file or
 * enqueues a DownloadContentWorkManager job, whose completion comes back through onDismissFinish.
 * Opening copies the file stream into a cache temp file, opens it with PdfiumCore and, after an
 * optional update prompt, sets the view up for left-to-right, right-to-left or webtoon reading.
 * Each page change stores the page, updates the bottom bar and may raise the wishlist dialog for
 * unowned books.
 */
package co.obdedex.pinto.ui.reader

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Canvas
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.obdedex.core.Contextor
import co.obdedex.core.R
import co.obdedex.core.appflyer.AppFlyerEventManager
import co.obdedex.core.cache.Cache
import co.obdedex.core.enum_.HandSettingENUM
import co.obdedex.core.extension.spannedString
import co.obdedex.core.extension.isBefore
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.core.utils.FileUtil
import co.obdedex.core.utils.FileUtils
import co.obdedex.core.utils.MyIntent
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.core.utils.Utils
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.query.LibraryQuery
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookFreeType.Original
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.Constant
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivityPdfReaderBinding
import co.obdedex.pinto.extension.startMainActivityWithClearTop
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider
import co.obdedex.pinto.service.DownloadContentWorkManager
import co.obdedex.pinto.ui.bookmark.PdfBookmarkBottomDialog
import co.obdedex.pinto.ui.bookmark.listener.OnPdfBookMarkSelectedListener
import co.obdedex.pinto.ui.bookmark.model.UiPdfBookmark
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.ReviewActionResult
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.review.AddReviewActivity
import co.obdedex.pinto.ui.suggestion.AddToWishListDialog
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.utils.toastFail
import co.obdedex.pinto.utils.toastLockScreenFYI
import co.obdedex.pinto.utils.toastSuccess
import co.obdedex.pinto.utils.toastUnlockScreenFYI
import co.obdedex.pinto.view.BottomBarApp
import co.obdedex.pinto.view.LoadingContentDialog
import co.obdedex.pinto.view.bottomdialog.reader.PdfReaderSettingBottomDialog
import com.github.barteksc.pdfviewer.listener.OnDrawListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Acts as the listener for the PDF view callbacks, the loading dialog, network state, bookmark
 * selection and the wishlist dialog, so all of them report back into this one activity and share
 * its fields.
 */
class PdfReaderActivity : BasePurchaseActivity<ActivityPdfReaderBinding>(),
    OnPageChangeListener,
    OnLoadCompleteListener,
    OnPageErrorListener,
    OnDrawListener,
    OnRenderListener,
    LoadingContentDialog.OnDialogDismiss,
    ConnectivityProvider.ConnectivityStateListener,
    OnPdfBookMarkSelectedListener,
    OnTapListener,
    AddToWishListDialog.AddToWishListDialogInterface {

    /**
     * Layout resource handed to BasePurchaseActivity through this override; the binding fields
     * pdfView, topBar, bottomBar and mainLayout used below belong to it.
     */
    override var layoutResource: Int = co.obdedex.pinto.R.layout.activity_pdf_reader
    /**
     * Self reference used where an inner listener needs the activity explicitly, such as the share
     * call, the settings sheet and the restart intents.
     */
    internal var activity: PdfReaderActivity = this

    /**
     * The view model is built from the launching intent's book id and sample flag. A missing id
     * becomes an empty string and a missing flag becomes false, so the restart intents in initView
     * must carry both extras to reopen the same book.
     */
    internal val viewModel: PdfReaderViewModel by viewModel {
        val bundle = intent
        parametersOf(
            bundle.getStringExtra(EXTRA_BOOK_ID) ?: "",
            bundle.getBooleanExtra(EXTRA_IS_SAMPLE, false)
        )
    }
    /**
     * One timer for the delayed wishlist dialog. Each trigger cancels the previous timer first, so
     * a burst of page changes ends in a single scheduled show.
     */
    private var timerForWishListDialog: Timer? = null
    private var timerForUploadLibrary: Timer? = null
    /**
     * True while the top and bottom bars are shown; each centre tap flips it and hides or shows
     * both bars together.
     */
    private var isUp = true
    /**
     * When true, the next download() skips the local-file check and goes straight to
     * downloadService, then resets itself. The retry buttons of the error dialogs set it.
     */
    internal var download = false
    /**
     * Copied from Cache.isDualPage() when a horizontal reader mode is set up; onPageChanged, the
     * slider handler and the volume keys read it to pick dual-page arithmetic.
     */
    var isDualMode = false
    /**
     * Loading dialog held while a download job runs; its outcomes arrive in onDismissFinish,
     * onDismiss and onDismissNoInternet, which act on this reference.
     */
    private var fragmentDialog: LoadingContentDialog? = null
    private var isUserLogin = false
    /**
     * Null until the connectivity provider reports a state. checkFileUpdate only prompts when this
     * is exactly true, so an unknown state behaves like no internet.
     */
    private var hasInternet: Boolean? = null
    /**
     * Fit policy used by the horizontal and right-to-left setups: BOTH in portrait, WIDTH
     * otherwise, and forced to BOTH once dual mode is on.
     */
    private var fitPolicy: FitPolicy = FitPolicy.WIDTH
    private var notUpdatePage = false
    /**
     * Set from the slider's stop event. While it is true, the next onPageChanged leaves the slider
     * position untouched and clears the flag, so the page change caused by seeking does not
     * overwrite the slider.
     */
    private var seeking = false
    /**
     * False until the first right-to-left setup; the first setup keeps the stored page number, and
     * later setups may mirror it again.
     */
    private var firstTimeInit = false
    /**
     * Stream opened by initFile and consumed by displayFromAsset, whose use block closes it.
     * Reading the book again needs a fresh initFile call.
     */
    private var file: FileInputStream? = null
    /**
     * Read from the launching intent. In dual left-to-right setup it moves the default page
     * forward by one, once, and is then cleared.
     */
    var isToNextPage = false
    var isLandScape = false
    var isCoverBook = false
    /**
     * Keeps showAddToWishListDialog from stacking dialogs; only onDialogAddToWishlistDismiss
     * clears it.
     */
    private var isDialogAddToWishlistShowing = false
    /**
     * Recomputed on every accepted page change; onBackPressed uses it to offer marking the book as
     * finished.
     */
    internal var isLastPage = false

    /**
     * Kept so purchase and add-to-library success events can update the dialog that is currently
     * open.
     */
    var addToWishListDialog: AddToWishListDialog? = null

    /**
     * Created on first use from onStart, which registers this activity as listener; onStop removes
     * it again, so network updates only arrive while the screen is visible.
     */
    private val provider: ConnectivityProvider by lazy {
        ConnectivityProvider.createProvider(this)
    }

    /**
     * Receives the AddReviewActivity result. Only RESULT_OK with data is handled, and the action
     * code in REVIEW_ACTION_RESULT (0 when absent) picks the dialog or toast; unknown codes do
     * nothing.
     */
    private val resultReviewActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val reviewActionResult =
                        ReviewActionResult.fromValue(it.getIntExtra("REVIEW_ACTION_RESULT", 0))
                    when (reviewActionResult) {
                        ReviewActionResult.ADD_SUCCESS_WITH_GC -> {
                            // Shows the gold amount from REVIEW_RECEIVED_GOLD, which defaults to
                            // 0.0 when the extra is absent.
                            DialogUtils.showDialogReviewSuccessWithGC(
                                this,
                                it.getDoubleExtra("REVIEW_RECEIVED_GOLD", 0.0),
                                object : DialogUtils.Companion.DialogOneButtonListener {
                                    override fun onButtonClick(dialog: AppCompatDialog) {
                                        dialog.dismiss()
                                    }
                                })
                        }
                        // Shows the same success dialog as ADD_SUCCESS and also a failure toast
                        // with review_error_out_of_campaign_label.
                        ReviewActionResult.ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN -> {
                            DialogUtils.showSpannableOneButtonDialog(
                                this,
                                R.drawable.icon_check_circle,
                                getString(R.string.review_success_title_label),
                                getString(R.string.review_success_description_label)
                                    .spannedString,
                                getString(R.string.action_agree),
                                object : DialogUtils.Companion.DialogOneButtonListener {
                                    override fun onButtonClick(dialog: AppCompatDialog) {
                                        dialog.dismiss()
                                    }
                                })
                            showToastFail(getString(R.string.review_error_out_of_campaign_label))
                        }
                        ReviewActionResult.ADD_SUCCESS -> {

                            DialogUtils.showSpannableOneButtonDialog(
                                this,
                                R.drawable.icon_check_circle,
                                getString(R.string.review_success_title_label),
                                getString(R.string.review_success_description_label)
                                    .spannedString,
                                getString(R.string.action_agree),
                                object : DialogUtils.Companion.DialogOneButtonListener {
                                    override fun onButtonClick(dialog: AppCompatDialog) {
                                        dialog.dismiss()
                                    }
                                })
                        }
                        ReviewActionResult.EDIT_SUCCESS -> {
                            // Edits and deletes only show a success toast, with no dialog.
                            showToastReviewSuccess(getString(R.string.edit_success))
                        }
                        ReviewActionResult.DELETE_SUCCESS -> {
                            showToastReviewSuccess(getString(R.string.delete_success))
                        }
                        else -> {

                        }
                    }
                }
            }
        }

    /**
     * Full screen and the screen protector are set before super.onCreate. Observers are registered
     * before the view model starts loading, so the events raised by initialData and
     * getBookmarkByEbookId have receivers. checkTheme runs last and triggers the colour-mode and
     * bookmark events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenUtil.initFullScreen(this)
        ScreenUtil.initScreenProtector(this)
        super.onCreate(savedInstanceState)
        subscribeLiveData()
        initView()
        viewModel.initialData()
        viewModel.getBookmarkByEbookId()
        checkTheme()
    }

    /**
     * Portrait gets BOTH and landscape WIDTH; onConfigurationChanged repeats the same choice.
     */
    override fun initInstance() {
        fitPolicy =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) FitPolicy.BOTH else FitPolicy.WIDTH
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()

        // Maps the stored colour mode to a background. Invert gives the opposite of the system
        // night setting, default and any unknown value follow it, and gray, night and sepia are
        // fixed. The same rules are repeated for the bookmark icon tint and for the colorMode
        // string passed to the PDF view.
        viewModel.setPDFColorModeEvent.observe(this) { pdfColorMode ->
            when (pdfColorMode) {
                "invert" -> {
                    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_NO -> {
                            changeDarkMode()
                        }
                        Configuration.UI_MODE_NIGHT_YES -> {
                            changeDayMode()
                        }
                    }
                }
                "gray" -> {
                    changeGrayMode()
                }
                "night" -> {
                    changeDarkMode()
                }
                "sepia" -> {
                    changeSepiaMode()
                }
                "default" -> {
                    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_NO -> {
                            changeDayMode()
                        }
                        Configuration.UI_MODE_NIGHT_YES -> {
                            changeDarkMode()
                        }
                    }
                }
                else -> {
                    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_NO -> {
                            changeDayMode()
                        }
                        Configuration.UI_MODE_NIGHT_YES -> {
                            changeDarkMode()
                        }
                    }
                }
            }
        }
        // Opens the file named by the event with the event's horizontal flag, the same path the
        // local-file branch of download() uses.
        viewModel.initFileEvent.observe(this) {
            initFile(it.fileName, it.isHorizontal)
        }
        viewModel.jumpToPageEvent.observe(this) {
            // The page must be non-null; a null value throws here because of the non-null
            // assertion.
            binding.pdfView.jumpTo(it!!)
        }
        viewModel.setTitleBarEvent.observe(this) {
            it ?: return@observe
            binding.topBar.text = it
        }
        // Passes the first two values as Ints and the third unchanged to the bottom bar's progress
        // setup.
        viewModel.initProgressEvent.observe(this) {
            binding.bottomBar.initProgress(
                it.first.toInt(),
                it.second.toInt(),
                it.third
            )
        }
        viewModel.setTopBarOrientation.observe(this) {
            it ?: return@observe
            binding.topBar.setOrientation(it)
        }
        // Copies page progress, purchase state, both free types and the discount end date from the
        // stored library item into the view model before deciding whether to read or download.
        // When the item is null, only the decision runs.
        viewModel.initLibraryItems.observe(this) {
            it?.apply {
                viewModel.setPageNumber(pdfPageProgress)
                viewModel.setPurchased(ebook?.purchased ?: false)
                viewModel.setFreeType(ebook?.freeType ?: EbookFreeType.UNKNOWN__)
                viewModel.setGoogleFreeType(ebook?.googleFreeType ?: EbookFreeType.UNKNOWN__)
                viewModel.setFreeEndedAt(ebook?.discount?.endedAt)
            }
            checkDownloadOrRead()
        }
        viewModel.purchaseSuccess.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        // Same copy as initLibraryItems for a freshly inserted record; a null record gives page 0,
        // not purchased and UNKNOWN__ free types.
        viewModel.insertComplete.observe(this) {
            viewModel.setPageNumber(it?.pdfPageProgress ?: 0)
            viewModel.setPurchased(it?.ebook?.purchased ?: false)
            viewModel.setFreeType(it?.ebook?.freeType ?: EbookFreeType.UNKNOWN__)
            viewModel.setGoogleFreeType(it?.ebook?.googleFreeType ?: EbookFreeType.UNKNOWN__)
            viewModel.setFreeEndedAt(it?.ebook?.discount?.endedAt)

            checkDownloadOrRead()
        }
        viewModel.doDownloadOrRead.observe(this) {
            checkDownloadOrRead()
        }
        viewModel.showError.observe(this) {
            // The error must be non-null; ActionError decides how to present it.
            ActionError.checkError(it!!, this)
        }
        viewModel.navigateToAddReviewEvent.observe(this) { uiAddEditReviewModel ->
            val intent = Intent(this, AddReviewActivity::class.java)
            intent.putExtra("uiAddEditReviewModel", uiAddEditReviewModel)
            resultReviewActivity.launch(intent)
        }
        // Opens the bookmark list sheet with this activity as selection listener;
        // onClosePdfBookmarkDialog reloads the bookmarks afterwards. The ebook id must be
        // non-null.
        viewModel.navigateToPdfBookmarkEvent.observe(this) { ebookId ->
            PdfBookmarkBottomDialog.newInstance(ebookId!!, this).show(
                supportFragmentManager,
                PdfBookmarkBottomDialog::class.java.canonicalName
            )
        }
        // Only a Google price state leads to a transaction request. Prices go through
        // toPriceDouble, and a missing id, title or product id becomes an empty string; every
        // other price state is ignored.
        viewModel.getTransactionEvent.observe(this) { model ->
            when (val ebookPriceState = EbookModelToPriceStateMapper().map(model)) {
                is EbookPriceState.GooglePriceState -> {
                    val purchaseEventRequest = PurchaseEventRequestModel(
                        null,
                        model.id ?: "",
                        model.title ?: "",
                        ebookPriceState.productId ?: "",
                        null,
                        null
                    )
                    purchaseViewModel.getEbookTransactionId(
                        model.id ?: "",
                        ebookPriceState.price.toPriceDouble(),
                        ebookPriceState.originalPrice.toPriceDouble(),
                        purchaseEventRequest
                    )
                }
                else -> Unit
            }
        }
        // Reports a read event with the book's id, title, category and writer user name.
        viewModel.tagAppFlyerReadEvent.observe(this) {
            AppFlyerEventManager.read(
                this,
                it.id,
                it.title,
                it.category,
                it.writerUserName
            )
        }
        viewModel.tagAppFlyerReadEbookSampleEvent.observe(this) {
        }
        viewModel.tagAppFlyerReadEbookEvent.observe(this) {
        }
        // A bookmarked page gets the filled icon in red. Otherwise the outline icon is tinted for
        // the colour mode with the same invert and default rules as the background; an
        // unrecognised night setting falls back to the dark tint for invert and the day tint
        // otherwise.
        viewModel.isActiveBookmark().observe(this, {
            if (it == true) {
                binding.bottomBar.setDrawableBookmark(
                    R.drawable.icon_bookmark_fill,
                    R.color.red_01_primary
                )
            } else {
                binding.bottomBar.setDrawableBookmark(
                    R.drawable.icon_bookmark, when (Cache.getPDFColorMode()) {
                        "invert" -> {
                            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                                Configuration.UI_MODE_NIGHT_NO -> {
                                    R.color.warm_black_01_label_primary_dark_mode
                                }
                                Configuration.UI_MODE_NIGHT_YES -> {
                                    R.color.warm_black_01_label_primary_day_mode
                                }
                                else -> {
                                    R.color.warm_black_01_label_primary_dark_mode
                                }
                            }
                        }
                        "gray" -> {
                            R.color.warm_black_01_label_primary_grey_mode
                        }
                        "night" -> {
                            R.color.warm_black_01_label_primary_dark_mode
                        }
                        "sepia" -> {
                            R.color.warm_black_01_label_primary_sepia_mode
                        }
                        "default" -> {
                            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                                Configuration.UI_MODE_NIGHT_NO -> {
                                    R.color.warm_black_01_label_primary_day_mode
                                }
                                Configuration.UI_MODE_NIGHT_YES -> {
                                    R.color.warm_black_01_label_primary_dark_mode
                                }
                                else -> {
                                    R.color.warm_black_01_label_primary_day_mode
                                }
                            }
                        }
                        else -> {
                            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                                Configuration.UI_MODE_NIGHT_NO -> {
                                    R.color.warm_black_01_label_primary_day_mode
                                }
                                Configuration.UI_MODE_NIGHT_YES -> {
                                    R.color.warm_black_01_label_primary_dark_mode
                                }
                                else -> {
                                    R.color.warm_black_01_label_primary_day_mode
                                }
                            }
                        }
                    }
                )
            }
            viewModel.isVisibleMenuSimpleFile().observe(this) { isVisible ->
                binding.bottomBar.setVisibleMenuSimpleFile(isVisible == true)
            }
        })
        // Confirmation dialog; only the right button adds the book to the library, with the
        // event's value.
        viewModel.showDialogAddToLibrary.observe(this) {
            DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                this@PdfReaderActivity,
                getString(R.string.in_app_purchase_add_to_library_title),
                getString(R.string.in_app_purchase_add_to_library_detail),
                getString(R.string.action_cancel),
                getString(R.string.action_confirm),
                object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onButtonLeftClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }

                    override fun onButtonRightClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        viewModel.addToLibrary(it)
                    }
                })
        }
        // Marks the open wishlist dialog as purchased, if there is one, and offers the library.
        // The event value must be non-null.
        viewModel.showDialogSuccessToPurchase.observe(this) {
            addToWishListDialog?.updatePurchaseSuccess(it!!)
            DialogUtils.showDialogTwoButtonWithTitle(
                this@PdfReaderActivity,
                getString(R.string.in_app_purchase_success_title),
                getString(R.string.in_app_purchase_success_detail),
                R.drawable.purchase_ebook_01,
                getString(R.string.in_app_purchase_go_to_library),
                getString(R.string.close_label),
                object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                    override fun onButtonTopClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        onClickNavigateToLibrary()
                    }

                    override fun onButtonBottomClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }
                }
            )
        }
        // Shares the pair's two values through MyIntent.
        viewModel.onClickShareEvent.observe(this) {
            MyIntent.shareToSocial(activity, it.first, it.second)
        }
        viewModel.showDialogSuccessAddedToLibrary.observe(this) {
            addToWishListDialog?.updatePurchaseSuccess(it!!)
            DialogUtils.showDialogTwoButtonWithTitle(
                this@PdfReaderActivity,
                getString(R.string.in_app_purchase_success_add_to_library_title),
                getString(R.string.in_app_purchase_success_add_to_library_detail),
                R.drawable.purchase_ebook_01,
                getString(R.string.in_app_purchase_go_to_library),
                getString(R.string.close_label),
                object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                    override fun onButtonTopClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        onClickNavigateToLibrary()
                    }

                    override fun onButtonBottomClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }
                }
            )
        }
        // Login dialog whose listener wraps this activity; setUserLogin below refreshes the login
        // state.
        viewModel.showLoginDialogEvent.observe(this) {
            DialogUtils.loginDialog(
                supportFragmentManager,
                ReaderLoginDialogListener(this@PdfReaderActivity))
        }
        viewModel.showDialogLoading.observe(this) {
            showLoading()
        }
        viewModel.hideDialogLoading.observe(this) {
            dismissDialogLoading()
        }
    }

    /**
     * Sets BottomBarNavigator's library flag, then restarts the main activity with a cleared back
     * stack.
     */
    override fun onClickNavigateToLibrary() {
        super.onClickNavigateToLibrary()
        BottomBarNavigator.setIsShowLibrary(true)
        activity.startMainActivityWithClearTop()
    }

    /**
     * Leaving goes through onBackPressed, so the last-page and sample rules there still apply.
     */
    override fun onClickDismiss() {
        super.onClickDismiss()
        onBackPressed()
    }

    private fun initView() {
        // Set by onClickSinglePageButton on the restart intent; defaults to false.
        isToNextPage = intent.getBooleanExtra("isToNextPage", false)

        binding.bottomBar.setListener(object : BottomBarApp.OnSlide {
            override fun onSlideChance(page: Int, isSeeking: Boolean, mScrolling: Boolean) {
            }

            // Maps the slider position to the page sent to the view model. Single-page
            // right-to-left adds one (4 → 5). Dual-page right-to-left turns even positions into
            // the odd one below, except 2, which maps to 3: 2 → 3, 4 → 3, 6 → 5, 5 → 5. Other
            // reading types pass the position unchanged.
            override fun onStopChange(page: Int, isSeeking: Boolean, mScrolling: Boolean) {
                this@PdfReaderActivity.seeking = isSeeking
                if (viewModel.uiPdfReaderModel.value?.readingType == ReadingType.RightToLeft && !isDualMode) {
                    viewModel.onSlideChanceEvent(page + 1)
                } else if (viewModel.uiPdfReaderModel.value?.readingType == ReadingType.RightToLeft && isDualMode) {
                    if (page == 2) {
                        viewModel.onSlideChanceEvent(3)
                    } else {
                        viewModel.onSlideChanceEvent(
                            if (page % 2 == 0) page - 1 else page
                        )
                    }
                } else {
                    viewModel.onSlideChanceEvent(page)
                }
            }

            override fun onClickSetting() {
                // The boolean argument is true only for RightToLeft; a null reading type falls
                // back to LeftToRight.
                PdfReaderSettingBottomDialog.showDialog(
                    activity,
                    PdfReaderSettingClickListener(this@PdfReaderActivity),
                    viewModel.uiPdfReaderModel.value?.readingType == ReadingType.RightToLeft,
                    viewModel.uiPdfReaderModel.value?.readingType ?: ReadingType.LeftToRight
                )
            }

            override fun onClickShare() {
                viewModel.onClickShare()
            }

            override fun onClickBookmark() {
                viewModel.onClickBookmark()
            }

            override fun onClickReview() {
                viewModel.onNavigateToAddEditReview(viewModel.ebookId)
            }

            override fun onClickList() {
                viewModel.openBookmarkListDialog(viewModel.ebookId)
            }

            // Switching layout restarts this activity with the book id and the sample flag it came
            // with; the dual-page choice is read back from Cache on the next start.
            override fun onClickDualPageButton() {
                Cache.setIsDualPage(false)
                val intent = Intent(activity, PdfReaderActivity::class.java)
                intent.putExtra(EXTRA_BOOK_ID, viewModel.ebookId.toString())
                intent.putExtra(EXTRA_IS_SAMPLE, activity.intent.getBooleanExtra(EXTRA_IS_SAMPLE, false))
                startActivity(intent)
                finish()
            }

            // Turns dual mode on and restarts. In left-to-right mode an odd stored page number
            // (for example 3) sets isToNextPage, which setReaderDefaultMode uses to move the
            // default page forward by one, giving 4.
            override fun onClickSinglePageButton() {
                Cache.setIsDualPage(true)
                val intent = Intent(activity, PdfReaderActivity::class.java)
                intent.putExtra(EXTRA_BOOK_ID, viewModel.ebookId.toString())
                intent.putExtra(EXTRA_IS_SAMPLE, activity.intent.getBooleanExtra(EXTRA_IS_SAMPLE, false))
                if (viewModel.uiPdfReaderModel.value?.readingType == ReadingType.LeftToRight) {
                    if ((viewModel.uiPdfReaderModel.value?.pageNumber ?: 0).mod(2) == 1) {
                        intent.putExtra("isToNextPage", true)
                    }
                }
                startActivity(intent)
                finish()
            }

            // Lock and unlock only toggle scroll locking on the PDF view and show a confirmation
            // toast; the reader is not reloaded.
            override fun onClickUnlockZoomPDF() {
                val rootView = binding.root
                rootView.toastUnlockScreenFYI(
                    this@PdfReaderActivity,
                    "ปลดล็อกการซูมเรียบร้อยแล้ว"
                )
                binding.pdfView.setLockScroll(false)
            }

            override fun onClickLockZoomPDF() {
                val rootView = binding.root
                rootView.toastLockScreenFYI(
                    this@PdfReaderActivity,
                    "ล็อกการซูมเรียบร้อยแล้ว"
                )
                binding.pdfView.setLockScroll(true)
            }
        })

        // Picks the layout buttons. Webtoon reading shows neither layout button. Dual mode shows
        // the dual button and hides the lock. Single mode shows the single button plus lock or
        // unlock, depending on the view's current lock state. The reader setups set these buttons
        // again once a file is opened.
        if (viewModel.uiPdfReaderModel.value?.readingType == ReadingType.TopToBottomWithoutSpace) {
            binding.bottomBar.hideSinglePageButton()
            binding.bottomBar.hideDualPageButton()
        } else {
            if (Cache.isDualPage()) {
                binding.bottomBar.visibleDualPageButton()
                binding.bottomBar.hideLock()
            } else {
                binding.bottomBar.visibleSinglePageButton()
                if (!binding.pdfView.getLockScroll()) {
                    binding.bottomBar.visibleLockButton()
                } else {
                    binding.bottomBar.visibleUnlockButton()
                }
            }
        }
    }

    private fun showToastReviewSuccess(message: String) {
        binding.root.toastSuccess(
            this,
            message
        )
    }

    private fun showToastFail(message: String) {
        binding.root.toastFail(
            this,
            message
        )
    }

    /**
     * Common entry point for the view model events; it only delegates to download().
     */
    private fun checkDownloadOrRead() {
        download()
    }

    /**
     * Chooses between opening the local copy and downloading. A forced download goes to
     * downloadService and resets the flag. Otherwise a stored size of 500 or less, or no size,
     * triggers a download. A larger file opens directly, except when the book is owned in full
     * (isSample false) while the stored name still contains _sample; then the full file is
     * downloaded.
     */
    fun download() {
        if (download) {
            downloadService()
            download = false
        } else {
            val fileSize =
                FileUtil().getPdfFileSizeFromEbookId(viewModel.ebookId)
            if ((fileSize ?: 0) > 500) {
                if (viewModel.uiPdfReaderModel.value?.isSample == false) {
                    if ((viewModel.uiPdfReaderModel.value?.fileName ?: "").contains("_sample")) {
                        downloadService()
                    } else {
                        // Opens with isHorizontal true and stores the same file name back. The
                        // file name must be non-null here because of the assertion.
                        initFile(viewModel.uiPdfReaderModel.value?.fileName!!, true)
                        viewModel.setFileName(viewModel.uiPdfReaderModel.value?.fileName.orEmpty())
                    }
                } else {
                    initFile(viewModel.uiPdfReaderModel.value?.fileName.orEmpty(), true)
                    viewModel.setFileName(viewModel.uiPdfReaderModel.value?.fileName.orEmpty())
                }
            } else {
                downloadService()
            }
        }
    }

    /**
     * Without a download link, an owned or Original free book whose free period is still running
     * shows a file error and closes the screen. Every other book without a link gets the wishlist
     * dialog. With a link, a cancellable loading dialog appears and a one-time
     * DownloadContentWorkManager job is enqueued.
     */
    private fun downloadService() {
        val currentDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
        // True only when either free type is Original and the current London-zone time is before
        // freeEndedAt; onPageChanged and showAddToWishListDialog repeat the same test.
        val hasPurchased =
            (viewModel.uiPdfReaderModel.value?.googleFreeType == Original
                    || viewModel.uiPdfReaderModel.value?.freeType == Original)
                    && currentDate.isBefore(viewModel.uiPdfReaderModel.value?.freeEndedAt)
        if (viewModel.uiPdfReaderModel.value?.link.isNullOrEmpty()) {
            if (viewModel.uiPdfReaderModel.value?.purchased == true
                || viewModel.uiPdfReaderModel.value?.googleFreeType == Original
                || viewModel.uiPdfReaderModel.value?.freeType == Original
            ) {
                if (hasPurchased) {
                    DialogUtils.showErrorDialogOneButton(
                        this@PdfReaderActivity,
                        getString(R.string.exception_title),
                        getString(R.string.file_issue_please_try_again),
                        object : DialogUtils.Companion.DialogOneButtonListener {
                            override fun onButtonClick(dialog: AppCompatDialog) {
                                dialog.dismiss()
                                finish()
                            }
                        })
                    return
                }
            }
            viewModel.setIsSample(viewModel.uiPdfReaderModel.value?.isSample ?: false)
            showAddToWishListDialog()
        } else {
            // The dialog gets this activity as listener, so its outcomes arrive in
            // onDismissFinish, onDismiss and onDismissNoInternet.
            fragmentDialog = LoadingContentDialog.newInstance(this, viewModel.ebookId)
            fragmentDialog?.isCancelable = true
            fragmentDialog?.show(supportFragmentManager, "fragmentDialog")
            // The job waits until a network connection is available before it runs.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Input keys read by the worker. Nullable model values are passed as they are, the
            // reading type goes as its raw value and isPdf is always true from this screen.
            val data = workDataOf(
                "ebookId" to viewModel.ebookId,
                "name" to viewModel.uiPdfReaderModel.value?.fileName,
                "url" to viewModel.uiPdfReaderModel.value?.link,
                "title" to viewModel.uiPdfReaderModel.value?.title,
                "writerUserId" to viewModel.uiPdfReaderModel.value?.writerUserId,
                "productSetId" to viewModel.uiPdfReaderModel.value?.productSetId,
                "readingType" to viewModel.uiPdfReaderModel.value?.readingType?.rawValue,
                "numberOfPage" to viewModel.uiPdfReaderModel.value?.numberOfPage,
                "isPdf" to true
            )

            // Tagged with the ebook id so onDismiss and onDismissNoInternet can cancel it with
            // cancelAllWorkByTag.
            val downloadWork =
                OneTimeWorkRequestBuilder<DownloadContentWorkManager>().setConstraints(constraints)
                    .setInputData(data).addTag(viewModel.ebookId).build()

            val workManager = WorkManager.getInstance(this)
            workManager.enqueue(downloadWork)

            // Observed for the life of this activity. Only a FAILED state whose output has
            // InsufficientStorage set to true is handled: an error dialog whose button closes the
            // screen.
            workManager.getWorkInfoByIdLiveData(downloadWork.id)
                .observe(this, { workInfo ->
                    if (workInfo != null) {
                        if (workInfo.state === WorkInfo.State.FAILED && workInfo.outputData.getBoolean(
                                "InsufficientStorage",
                                false
                            )
                        ) {
                            DialogUtils.showErrorDialogOneButton(
                                this@PdfReaderActivity,
                                getString(R.string.exception_title),
                                getString(R.string.disk_space_not_enough),
                                object : DialogUtils.Companion.DialogOneButtonListener {
                                    override fun onButtonClick(dialog: AppCompatDialog) {
                                        dialog.dismiss()
                                        finish()
                                    }
                                }
                            )
                        }
                    }
                })
        }
    }

    /**
     * Resolves the file name, opens the newer stored copy and hands it to displayFromAsset; a
     * missing file falls back to downloading.
     */
    private fun initFile(name: String, isHorizontal: Boolean) {
        try {
            viewModel.setIsHorizontal(isHorizontal)
            // Appends _pdf unless the name already ends with it: book → book_pdf, while book_pdf
            // stays. A blank name leaves the stored file name unchanged.
            if (name.isNotBlank()) {
                viewModel.setFileName(
                    if (name.substring(name.length - 4) == "_pdf")
                        name
                    else "${name}_pdf"
                )
            }
            // Both candidates are named after the stored file name plus .pdf, one in the sdCard
            // directory from FileUtils and one in internal storage. File.lastModified returns 0
            // for a missing file, so a single existing copy wins, and when both exist the newer
            // one is read. If the chosen file is missing, inputStream throws FileNotFoundException
            // and a download starts instead.
            var sdCardFile = File(FileUtils.sdCardDirectory(this), "${viewModel.uiPdfReaderModel.value?.fileName}.pdf")
            val internalFile = File(filesDir, "${viewModel.uiPdfReaderModel.value?.fileName}.pdf")

            file =
                if (sdCardFile.lastModified() > internalFile.lastModified())
                    sdCardFile.inputStream()
                else internalFile.inputStream()

            // The view setup takes its horizontal flag from Cache.ebookHolizontal.
            displayFromAsset(isHorizontal = Cache.ebookHolizontal)
        } catch (e: FileNotFoundException) {
            downloadService()
            download = false
        }
    }

    /**
     * Builds the render inputs and opens the encrypted PDF. The screen size comes from display
     * metrics, with the height scaled to 95% (2000 px → 1900.0). The stored colour mode is reduced
     * to dark, day, gray, night or sepia, with invert choosing the opposite of the system night
     * setting. The stream is copied to a temp file in cacheDir so Pdfium can open it through a
     * file descriptor.
     */
    private fun displayFromAsset(isHorizontal: Boolean) {
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels * 0.95
        val width = displayMetrics.widthPixels
        val colorMode = when (Cache.getPDFColorMode()) {
            "invert" -> {
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> "dark"
                    Configuration.UI_MODE_NIGHT_YES -> "day"
                    else -> "dark"
                }
            }
            "gray" -> "gray"
            "night" -> "night"
            "sepia" -> "sepia"
            "default" -> {
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> "day"
                    Configuration.UI_MODE_NIGHT_YES -> "dark"
                    else -> "day"
                }
            }
            else -> "day"
        }

        try  {
            // createTempFile makes a new file on each call. The use blocks close both streams, so
            // the file field cannot be read a second time.
            val temp = File.createTempFile("temp_asset", null, cacheDir)
            file.use { fileIn ->
                FileOutputStream(temp).use { fileOut ->
                    fileIn?.copyTo(fileOut)
                }
            }
            viewModel.setIsHorizontal(isHorizontal)
            viewModel.tagAppFlyerRead()
            viewModel.tagAppFlyerReadEbook()
            val pdfiumCore = PdfiumCore(Contextor.context)
            val fd = ParcelFileDescriptor.open(temp, ParcelFileDescriptor.MODE_READ_ONLY)
            // isPdfFileUpdate comes from the current value of the stored ebook LiveData; with no
            // value yet it is false and the update prompt is skipped.
            val isUpdate = viewModel.getEBookModelFromDb().value?.isPdfFileUpdate ?: false
            // The document password is the MD5 of the ebook id and Constant.SECRET_KEY joined by a
            // hyphen; the view builders pass the same value again.
            val pdfDocument = pdfiumCore.newDocument(
                fd,
                Utils.md5("${viewModel.ebookId}-${Constant.SECRET_KEY}")
            )
            checkFileUpdate(isUpdate, pdfiumCore, pdfDocument, colorMode, width, height)
        } catch (e: Exception) {
            val message = e.message
            when {
                message?.contains("File not in PDF format or corrupted") == true -> {
                    DialogUtils.showDialogTwoButtonWithoutImage(
                        this,
                        "เกิดข้อผิดพลาด",
                        "พบปัญหาบางอย่างกับไฟล์อีบุ๊ก กรุณาลองใหม่อีกครั้งหรือติดต่อ support@ebookstore.example",
                        "ออกจากหน้านี้",
                        "ดาวน์โหลด",
                        object : DialogUtils.Companion.DialogTwoButtonListener {
                            override fun onButtonLeftClick(dialog: AppCompatDialog) {
                                dialog.dismiss()
                                onBackPressed()
                            }

                            override fun onButtonRightClick(dialog: AppCompatDialog) {
                                dialog.dismiss()
                                // Stored files for the book are removed only when their size is
                                // above 1000. download() then runs with the flag set and goes
                                // straight to downloadService.
                                val fileSize =
                                    FileUtil().getFileSizeFromEbookId(viewModel.ebookId)
                                if ((fileSize ?: 0) > 1000) {
                                    FileUtil().deleteAllFile(viewModel.ebookId)
                                }
                                download = true
                                download()
                            }
                        })
                }
                message?.contains("Password required or incorrect password.") == true -> {
                    DialogUtils.showDialogTwoButtonWithoutImage(
                        this,
                        "เกิดข้อผิดพลาด",
                        "ไม่สามารถอ่านไฟล์ได้ กรุณาดาวน์โหลดใหม่อีกครั้ง",
                        "ออกจากหน้านี้",
                        "ดาวน์โหลด",
                        object : DialogUtils.Companion.DialogTwoButtonListener {
                            override fun onButtonLeftClick(dialog: AppCompatDialog) {
                                dialog.dismiss()
                                onBackPressed()
                            }

                            override fun onButtonRightClick(dialog: AppCompatDialog) {
                                dialog.dismiss()
                                val fileSize =
                                    FileUtil().getFileSizeFromEbookId(viewModel.ebookId)
                                if ((fileSize ?: 0) > 1000) {
                                    FileUtil().deleteAllFile(viewModel.ebookId)
                                }
                                download = true
                                download()
                            }
                        })
                }
            }
        }
    }

    /**
     * Same copy-and-open steps as displayFromAsset, but it returns the core and document to the
     * caller and lets IOException propagate instead of showing dialogs.
     */
    @Throws(IOException::class)
    fun readFile(isHorizontal: Boolean): Pair<PdfiumCore, PdfDocument> {
        val temp = File.createTempFile("temp_asset", null, cacheDir)
        file.use { fileIn ->
            FileOutputStream(temp).use { fileOut ->
                fileIn?.copyTo(fileOut)
            }
        }
        viewModel.setIsHorizontal(isHorizontal)
        viewModel.tagAppFlyerRead()
        viewModel.tagAppFlyerReadEbook()
        val pdfiumCore = PdfiumCore(Contextor.context)
        val fd = ParcelFileDescriptor.open(temp, ParcelFileDescriptor.MODE_READ_ONLY)
        return pdfiumCore to pdfiumCore.newDocument(
            fd,
            Utils.md5("${viewModel.ebookId}-${Constant.SECRET_KEY}")
        )
    }

    /**
     * Asks before opening when the stored record marks a newer file and the device is known to be
     * online. Later opens the current document as it is. Download deletes the stored files (when
     * their size is above 1000), clears the sample or main update flag according to isSample,
     * clears the record's update flag and starts downloadService.
     */
    private fun checkFileUpdate(
        isUpdate: Boolean,
        pdfCore: PdfiumCore,
        document: PdfDocument,
        colorMode: String,
        width: Int,
        height: Double
    ) {
        if (isUpdate && hasInternet == true) {
            DialogUtils.showDialogTwoButtonWithoutImage(
                this,
                "ตรวจพบไฟล์ใหม่",
                "ต้องการดาวน์โหลดเพื่ออัปเดตไฟล์เป็นเวอร์ชันล่าสุดหรือไม่",
                "ไว้ทีหลัง",
                "ดาวน์โหลด",
                object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onButtonLeftClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        openFile(
                            pdfCore = pdfCore,
                            document = document,
                            colorMode = colorMode,
                            width = width,
                            height = height
                        )
                    }

                    override fun onButtonRightClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        val fileSize =
                            FileUtil().getFileSizeFromEbookId(viewModel.ebookId)
                        if ((fileSize ?: 0) > 1000) {
                            FileUtil().deleteAllFile(viewModel.ebookId)
                        }
                        if (viewModel.uiPdfReaderModel.value?.isSample == true) {
                            viewModel.updateEbookPdfSampleFileUpdate(false)
                        } else {
                            viewModel.updateEbookPdfMainFileUpdate(false)
                        }
                        runOnUiThread {
                            viewModel.updateEbookModelDbIsFileUpdate(false)
                            downloadService()
                        }
                    }
                })
        } else {
            openFile(pdfCore, document, colorMode, width, height)
        }
    }

    /**
     * Picks the layout from the reading type; a null or unlisted type is set up as right-to-left.
     * After setup the read time is recorded and the view is redrawn.
     */
    private fun openFile(
        pdfCore: PdfiumCore,
        document: PdfDocument,
        colorMode: String,
        width: Int,
        height: Double
    ) {
        when (viewModel.uiPdfReaderModel.value?.readingType) {
            ReadingType.LeftToRight -> {
                setReaderDefaultMode(pdfCore, document, colorMode, width, height)
            }
            ReadingType.TopToBottomWithoutSpace -> {
                setReaderWebToonMode(pdfCore, document, colorMode, width, height)
            }
            ReadingType.RightToLeft -> {
                setReaderRTLMode(pdfCore, document, colorMode, width, height)
            }
            else -> {
                setReaderRTLMode(pdfCore, document, colorMode, width, height)
            }
        }
        viewModel.updateEbookReadAt()
        binding.pdfView.invalidate()
    }

    /**
     * Sets up horizontal or vertical paging for right-to-left books, reversing the page order and
     * converting the stored page number when pages are swiped horizontally.
     */
    private fun setReaderRTLMode(
        pdfCore: PdfiumCore,
        document: PdfDocument,
        colorMode: String,
        width: Int,
        height: Double
    ) {
        val orientation = resources.configuration.orientation
        val dualPage = Cache.isDualPage()
        // Dual mode always swipes horizontally; single mode takes the stored isHorizontal, and
        // false when it is unknown.
        val hasHorizontal = if (dualPage) {
            binding.bottomBar.visibleDualPageButton()
            viewModel.setHorizontal(true)
            binding.bottomBar.setTickCount(1)
            true
        } else {
            binding.bottomBar.visibleSinglePageButton()
            val isHorizontal = viewModel.uiPdfReaderModel.value?.isHorizontal ?: false
            viewModel.setHorizontal(viewModel.uiPdfReaderModel.value?.isHorizontal ?: false)
            binding.bottomBar.setTickCount(1)
            isHorizontal
        }

        isDualMode = dualPage
        Log.e("before_page_count", (viewModel.uiPdfReaderModel.value?.numberOfPage ?: 0).toString())
        // The page count from Pdfium replaces any stored count before the progress and page arrays
        // are built.
        viewModel.setNumberOfPage(pdfCore.getPageCount(document))
        Log.e("after_page_count", (viewModel.uiPdfReaderModel.value?.numberOfPage ?: 0).toString())
        viewModel.onInitProgress(true)

        // Horizontal reading lists pages in reverse, so 5 pages give [4, 3, 2, 1, 0]; vertical
        // reading keeps [0, 1, 2, 3, 4].
        val pdfArray =
            if (hasHorizontal) ((viewModel.uiPdfReaderModel.value?.numberOfPage
                ?: 0) - 1 downTo 0).toList() else (0 until (viewModel.uiPdfReaderModel.value?.numberOfPage
                ?: 0)).toList()

        // For right-to-left horizontal reading the stored page is mirrored: 10 pages with page 3
        // stored give 7. Other cases keep the stored number.
        val index = if (viewModel.uiPdfReaderModel.value?.readingType == ReadingType.RightToLeft) {
            if (hasHorizontal) {
                (viewModel.uiPdfReaderModel.value?.numberOfPage
                    ?: 0) - (viewModel.uiPdfReaderModel.value?.pageNumber
                    ?: 0)
            } else {
                viewModel.uiPdfReaderModel.value?.pageNumber
                    ?: 0
            }
        } else {
            viewModel.uiPdfReaderModel.value?.pageNumber
                ?: 0
        }

        viewModel.setPageNumber(index)

        Log.e("pageNumber", (viewModel.uiPdfReaderModel.value?.pageNumber ?: 0).toString())
        Log.e("numberOfPage", (viewModel.uiPdfReaderModel.value?.numberOfPage ?: 0).toString())
        Log.e("numberOfPage-pageNumber", ((viewModel.uiPdfReaderModel.value?.numberOfPage
            ?: 0) - (viewModel.uiPdfReaderModel.value?.pageNumber ?: 0)).toString())
        // The first setup keeps the number just computed. Later setups mirror it again for
        // vertical reading (10 pages, page 7 → 3) and keep it for horizontal reading.
        viewModel.setPageNumber(
            if (!firstTimeInit) {
                firstTimeInit = true
                (viewModel.uiPdfReaderModel.value?.pageNumber ?: 0)
            } else if (!hasHorizontal) {
                (viewModel.uiPdfReaderModel.value?.numberOfPage ?: 0) - (viewModel.uiPdfReaderModel.value?.pageNumber
                    ?: 0)
            } else {
                (viewModel.uiPdfReaderModel.value?.pageNumber ?: 0)
            }
        )
        // Dual mode forces BOTH; otherwise the orientation-based policy stays.
        fitPolicy = if (isDualMode) FitPolicy.BOTH else fitPolicy

        // The view gets the same MD5 password, the model's page as start page and the page order
        // array. rtl is true only when the type really is RightToLeft, because openFile also sends
        // other types here.
        binding.pdfView.fromPDFSource(document)
            .password(
                Utils.md5("${viewModel.ebookId}-${Constant.SECRET_KEY}")
            )
            .defaultPage(viewModel.uiPdfReaderModel.value?.pageNumber ?: 0)
            .colorMode(colorMode)
            .onPageChange(this)
            .onTap(this)
            .swipeHorizontal(hasHorizontal)
            .enableDoubletap(true)
            .enableAnnotationRendering(true)
            .onRender(this)
            .enableAntialiasing(true)
            .pages(*pdfArray.toIntArray())
            .onLoad(this)
            .spacing(10)
            .onPageError(this)
            .dualPageMode(isDualMode)
            .displayAsBook(isDualMode)
            .landscapeOrientation(isDualMode)
            .onClickCenter {
                // A centre tap toggles both bars and the top bar's buttons together.
                if (isUp) {
                    binding.topBar.visibility = View.GONE
                    binding.bottomBar.visibility = View.GONE
                    binding.topBar.setButtonDisable()
                } else {
                    binding.topBar.visibility = View.VISIBLE
                    binding.bottomBar.visibility = View.VISIBLE
                    binding.topBar.setButtonEnable()
                }
                isUp = !isUp
            }
            .pageFitPolicy(fitPolicy)
            .setScreen(width, height.toInt())
            .webtoon(false)
            .rtl(viewModel.uiPdfReaderModel.value?.readingType == ReadingType.RightToLeft)
            .fitEachPage(true)
            .pageSnap(true)
            .pageFling(true)
            .autoSpacing(true)
            .onLastPage {
                // The last page schedules the wishlist dialog 20 ms later. The timer runs on its
                // own thread, so the dialog is shown through runOnUiThread.
                timerForWishListDialog?.cancel()
                timerForWishListDialog = Timer()
                timerForWishListDialog?.schedule(object : TimerTask() {
                    override fun run() {
                        this@PdfReaderActivity.runOnUiThread {
                            showAddToWishListDialog()
                        }
                    }
                }, 20)
            }
            .onError { t ->
                val message = t.message
                // Only the corrupt-file message is handled. Retry sets the download flag, so
                // download() goes straight to downloadService without deleting the old files.
                when {
                    message?.contains("File not in PDF format or corrupted") == true -> {
                        DialogUtils.showDialogTwoButtonWithoutImage(
                            this,
                            "เกิดข้อผิดพลาด",
                            "ไม่สามารถอ่านไฟล์ได้ กรุณาดาวน์โหลดอีกครั้ง",
                            "ออกจากหน้านี้",
                            "ดาวน์โหลด",
                            object : DialogUtils.Companion.DialogTwoButtonListener {
                                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                                    dialog.dismiss()
                                    onBackPressed()
                                }

                                override fun onButtonRightClick(dialog: AppCompatDialog) {
                                    dialog.dismiss()
                                    download = true
                                    download()
                                }
                            })
                    }
                }
            }
            .load()
    }

    /**
     * Continuous vertical scrolling: pages in natural order, no spacing, no snap or fling, width
     * fit and both layout buttons hidden.
     */
    private fun setReaderWebToonMode(
        pdfCore: PdfiumCore,
        document: PdfDocument,
        colorMode: String,
        width: Int,
        height: Double
    ) {
        // Progress is set up with false, as in left-to-right mode; only the right-to-left setup
        // passes true.
        viewModel.onInitProgress(false)
        viewModel.setNumberOfPage(pdfCore.getPageCount(document))

        binding.bottomBar.setTickCount(1)
        binding.bottomBar.hideSinglePageButton()
        binding.bottomBar.hideDualPageButton()

        // Best quality rendering is turned on here and in left-to-right mode, but not in
        // right-to-left mode.
        binding.pdfView.useBestQuality(true)

        binding.pdfView.fromPDFSource(document)
            .password(
                Utils.md5("${viewModel.ebookId}-${Constant.SECRET_KEY}"))
            .onPageChange(this)
            .onTap(this)
            .colorMode(colorMode)
            .swipeHorizontal(false)
            .rtl(false)
            .webtoon(true)
            .defaultPage(viewModel.uiPdfReaderModel.value?.pageNumber ?: 0)
            .enableAnnotationRendering(true)
            .onRender(this)
            .enableAntialiasing(true)
            .enableDoubletap(true)
            .pages(*(0 until (viewModel.uiPdfReaderModel.value?.numberOfPage
                ?: 0)).toList().toIntArray())
            .onLoad(this)
            .onPageError(this)
            .setScreen(width, height.toInt())
            .pageFitPolicy(FitPolicy.WIDTH)
            .pageFling(false)
            .pageSnap(false)
            .fitEachPage(true)
            .spacing(0)
            .onClickCenter {
                if (isUp) {
                    binding.topBar.visibility = View.GONE
                    binding.bottomBar.visibility = View.GONE
                    binding.topBar.setButtonDisable()
                } else {
                    binding.topBar.visibility = View.VISIBLE
                    binding.bottomBar.visibility = View.VISIBLE
                    binding.topBar.setButtonEnable()
                }
                isUp = !isUp
            }
            .onLastPage {
                timerForWishListDialog?.cancel()
                timerForWishListDialog = Timer()
                timerForWishListDialog?.schedule(object : TimerTask() {
                    override fun run() {
                        this@PdfReaderActivity.runOnUiThread {
                            showAddToWishListDialog()
                        }
                    }
                }, 20)
            }
            .onError { t ->
                val message = t.message
                when {
                    message?.contains("File not in PDF format or corrupted") == true -> {
                        DialogUtils.showDialogTwoButtonWithoutImage(
                            this,
                            "เกิดข้อผิดพลาด",
                            "ไม่สามารถอ่านไฟล์ได้ กรุณาดาวน์โหลดอีกครั้ง",
                            "ออกจากหน้านี้",
                            "ดาวน์โหลด",
                            object : DialogUtils.Companion.DialogTwoButtonListener {
                                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                                    dialog.dismiss()
                                    onBackPressed()
                                }

                                override fun onButtonRightClick(dialog: AppCompatDialog) {
                                    dialog.dismiss()
                                    download = true
                                    download()
                                }
                            })
                    }
                }
            }
            .load()
    }

    /**
     * Sets up left-to-right reading, horizontal or vertical, single or dual page, with pages
     * always in natural order.
     */
    private fun setReaderDefaultMode(
        pdfCore: PdfiumCore,
        document: PdfDocument,
        colorMode: String,
        width: Int,
        height: Double
    ) {
        val orientation = resources.configuration.orientation
        val dualPage = Cache.isDualPage()
        val hasHorizontal = if (dualPage) {
            binding.bottomBar.visibleDualPageButton()
            viewModel.setHorizontal(true)
            binding.bottomBar.setTickCount(1)
            // After a switch into dual mode from an odd page, the default page moves forward once,
            // so a stored 3 becomes 4. A stored page of 0 is never moved.
            if ((viewModel.uiPdfReaderModel.value?.pageNumber ?: 0) > 0) {
                if (isToNextPage) {
                    isToNextPage = false
                    viewModel.setDefaultPage((viewModel.uiPdfReaderModel.value?.pageNumber ?: 0) + 1)
                }
            }
            true
        } else {
            binding.bottomBar.visibleSinglePageButton()
            val isHorizontal = viewModel.uiPdfReaderModel.value?.isHorizontal ?: false
            viewModel.setHorizontal(viewModel.uiPdfReaderModel.value?.isHorizontal ?: false)
            binding.bottomBar.setTickCount(1)
            isHorizontal
        }

        isDualMode = dualPage
        viewModel.onInitProgress(false)
        viewModel.setNumberOfPage(pdfCore.getPageCount(document))
        if (Cache.isDualPage()) {
            binding.bottomBar.visibleDualPageButton()
        } else {
            binding.bottomBar.visibleSinglePageButton()
        }

        // Pages keep their natural order whatever the swipe direction: 5 pages give [0, 1, 2, 3,
        // 4].
        val pdfArray = 0 until (viewModel.uiPdfReaderModel.value?.numberOfPage ?: 0)
        fitPolicy = if (isDualMode) FitPolicy.BOTH else fitPolicy

        // Snap, fling and auto spacing are on only for horizontal or dual reading; vertical
        // single-page reading scrolls freely, with spacing 0 instead of 10.
        val isActiveEbook = isDualMode || hasHorizontal

        binding.pdfView.useBestQuality(true)

        binding.pdfView.fromPDFSource(document)
            .password(
                Utils.md5("${viewModel.ebookId}-${Constant.SECRET_KEY}")
            )
            .defaultPage(viewModel.uiPdfReaderModel.value?.pageNumber ?: 0)
            .colorMode(colorMode)
            .onPageChange(this)
            .onTap(this)
            .swipeHorizontal(hasHorizontal)
            .enableDoubletap(true)
            .enableAnnotationRendering(true)
            .onRender(this)
            .enableAntialiasing(true)
            .pages(*pdfArray.toList().toIntArray())
            .onLoad(this)
            .dualPageMode(isDualMode)
            .displayAsBook(isDualMode)
            .landscapeOrientation(isDualMode)
            .spacing(if (hasHorizontal) 10 else 0)
            .onPageError(this)
            .onClickCenter {
                if (isUp) {
                    binding.topBar.visibility = View.GONE
                    binding.bottomBar.visibility = View.GONE
                    binding.topBar.setButtonDisable()
                } else {
                    binding.topBar.visibility = View.VISIBLE
                    binding.bottomBar.visibility = View.VISIBLE
                    binding.topBar.setButtonEnable()
                }
                isUp = !isUp
            }
            .pageFitPolicy(fitPolicy)
            .setScreen(width, height.toInt())
            .webtoon(false)
            .rtl(false)
            .fitEachPage(true)
            .pageSnap(isActiveEbook)
            .pageFling(isActiveEbook)
            .autoSpacing(isActiveEbook)
            .onPageScroll { currentPage, positionOffset ->
                Log.e("currentYOffset", binding.pdfView.currentYOffset.toString())
                Log.e("currentXOffset", binding.pdfView.currentXOffset.toString())
            }
            .onLastPage {
                timerForWishListDialog?.cancel()
                timerForWishListDialog = Timer()
                timerForWishListDialog?.schedule(object : TimerTask() {
                    override fun run() {
                        this@PdfReaderActivity.runOnUiThread {
                            showAddToWishListDialog()
                        }
                    }
                }, 20)
            }
            .onDraw { _, pageWidth, pageHeight, displayedPage ->
            }
            .onError { t ->
                val message = t.message
                when {
                    message?.contains("File not in PDF format or corrupted") == true -> {
                        DialogUtils.showDialogTwoButtonWithoutImage(
                            this,
                            "เกิดข้อผิดพลาด",
                            "ไม่สามารถอ่านไฟล์ได้ กรุณาดาวน์โหลดอีกครั้ง",
                            "ออกจากหน้านี้",
                            "ดาวน์โหลด",
                            object : DialogUtils.Companion.DialogTwoButtonListener {
                                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                                    dialog.dismiss()
                                    onBackPressed()
                                }

                                override fun onButtonRightClick(dialog: AppCompatDialog) {
                                    dialog.dismiss()
                                    download = true
                                    download()
                                }
                            })
                    }
                }
            }
            .load()
    }

    /**
     * Walks the outline depth first and logs each entry with its page index; each level adds one
     * hyphen to the prefix (-, --, ---).
     */
    private fun printBookmarksTree(tree: List<PdfDocument.Bookmark>, sep: String) {
        for (b in tree) {
            val s = String.format("%s %s, p %d", sep, b.title, b.pageIdx)
            Log.e("test", s)
            if (b.hasChildren()) {
                printBookmarksTree(b.children, "$sep-")
            }
        }
    }

    /**
     * Moves the bar up from one bar height below into place over 250 ms; fillAfter keeps the final
     * position after the animation.
     */
    private fun slideUp(view: BottomBarApp) {
        binding.bottomBar.visibility = View.VISIBLE
        val animate = TranslateAnimation(
            0f,   // fromXDelta
            0f,   // toXDelta
            view.height.toFloat(),     // fromYDelta
            0f
        ) // toYDelta
        animate.duration = 250
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    /**
     * Hides the system bars, then slides the view up by its own height and sets it GONE when the
     * animation ends.
     */
    private fun slideUpTop(view: View) {
        val decorView = window.decorView
        hideSystemUI(decorView)
        val animate = TranslateAnimation(
            0f,   // fromXDelta
            0f,   // toXDelta
            0f,     // fromYDelta
            -view.height.toFloat()
        ) // toYDelta
        animate.duration = 250
        animate.fillAfter = true
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        view.startAnimation(animate)
    }

    /**
     * Slides the bar down by its own height over 250 ms and sets it GONE when the animation ends.
     */
    private fun slideDown(view: BottomBarApp) {
        val animate = TranslateAnimation(
            0f,                 // fromXDelta
            0f,                 // toXDelta
            0f,                 // fromYDelta
            view.height.toFloat()
        ) // toYDelta
        animate.duration = 250
        animate.fillAfter = true
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        view.startAnimation(animate)
    }

    /**
     * Slides the view down from one view height above into place over 250 ms.
     */
    private fun slideDownTop(view: View) {
        val animate = TranslateAnimation(
            0f,   // fromXDelta
            0f,   // toXDelta
            -view.height.toFloat(),     // fromYDelta
            0f
        ) // toYDelta
        animate.duration = 250
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    // This snippet hides the system bars.
    private fun hideSystemUI(decorView: View) {
        decorView.systemUiVisibility = (
                // Immersive mode, so the bars stay hidden until the user swipes them in.
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        // Hide the nav bar and status bar
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                )
    }

    override fun onInitiallyRendered(nbPages: Int) {

    }

    override fun onLayerDrawn(
        canvas: Canvas?,
        pageWidth: Float,
        pageHeight: Float,
        displayedPage: Int
    ) {

    }

    /**
     * Runs for every page the PDF view settles on. It either schedules the wishlist dialog for
     * books the user may not read, or stores the page and updates the label, slider and last-page
     * state.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        val currentDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
        val hasPurchased =
            (viewModel.uiPdfReaderModel.value?.googleFreeType == Original
                    || viewModel.uiPdfReaderModel.value?.freeType == Original)
                    && currentDate.isBefore(viewModel.uiPdfReaderModel.value?.freeEndedAt)

        // A book that is not owned, not Original free, not a sample and not the writer's own gets
        // only the wishlist dialog; the page is not stored and the bars are not updated. The
        // checks compare with != true, so an unknown (null) value counts as not owned.
        if (!hasPurchased
            && viewModel.uiPdfReaderModel.value?.purchased != true
            && viewModel.uiPdfReaderModel.value?.googleFreeType != Original
            && viewModel.uiPdfReaderModel.value?.freeType != Original
            && viewModel.uiPdfReaderModel.value?.isSample != true
            && viewModel.uiPdfReaderModel.value?.isWriter != true
        ) {
            timerForWishListDialog?.cancel()
            timerForWishListDialog = Timer()
            timerForWishListDialog?.schedule(object : TimerTask() {
                override fun run() {
                    this@PdfReaderActivity.runOnUiThread {
                        showAddToWishListDialog()
                    }
                }
            }, 20)
            return
        }

        // In horizontal, non-webtoon reading the vertical offset is reset to 0, so each new page
        // starts at its top.
        if (viewModel.uiPdfReaderModel.value?.isHorizontal == true
            && viewModel.uiPdfReaderModel.value?.readingType != ReadingType.TopToBottomWithoutSpace
        ) {
            binding.pdfView.moveTo(
                binding.pdfView.currentXOffset,
                0f
            )
        }

        viewModel.setPageNumber(page)
        // Builds the page label. With numberOfPage 10, pageCount 10 and page 3: dual right-to-left
        // horizontal gives 8/10, dual right-to-left vertical gives 4/9, single right-to-left
        // horizontal gives 7/10, and every other case gives 4/10.
        val pageIndex =
            if (isDualMode && viewModel.uiPdfReaderModel.value?.readingType == ReadingType.RightToLeft && viewModel.uiPdfReaderModel.value?.isHorizontal == true) {
                "${(viewModel.uiPdfReaderModel.value?.numberOfPage
                    ?: 0) - page + 1}/$pageCount"
            } else if (isDualMode && viewModel.uiPdfReaderModel.value?.readingType == ReadingType.RightToLeft) {
                "${page + 1}/${pageCount - 1}"
            } else if (viewModel.uiPdfReaderModel.value?.readingType == ReadingType.RightToLeft && viewModel.uiPdfReaderModel.value?.isHorizontal == true) {
                "${(viewModel.uiPdfReaderModel.value?.numberOfPage
                    ?: 0) - page}/$pageCount"
            } else {
                "${page + 1}/$pageCount"
            }
        // Right-to-left horizontal reading ends at position 0 because the pages are reversed;
        // every other case ends when page + 1 equals pageCount, so page 9 of 10.
        isLastPage =
            if (viewModel.uiPdfReaderModel.value?.readingType == ReadingType.RightToLeft) {
                if (viewModel.uiPdfReaderModel.value?.isHorizontal == true) page == 0 else page + 1 == pageCount
            } else {
                Log.e("onPageChangedPDF", (page + 1 == pageCount).toString())
                page + 1 == pageCount
            }
        if (isLastPage) {
            // Leaves result code 99 for the screen that launched this one.
            this@PdfReaderActivity.setResult(99)
        }

        if (isDualMode) {
            binding.bottomBar.setMaxProgress(pageCount)
        } else {
            binding.bottomBar.setMaxProgress(pageCount)
        }
        binding.bottomBar.setText(pageIndex)
        // Slider position for right-to-left horizontal reading with 10 pages and page 3: 8 in dual
        // mode and 7 in single mode; otherwise page + 1, so 4. Skipped once right after a seek.
        if (!seeking) {
            binding.bottomBar.setProgress(
                if (viewModel.uiPdfReaderModel.value?.readingType == ReadingType.RightToLeft && viewModel.uiPdfReaderModel.value?.isHorizontal == true) {
                    if (isDualMode) {
                        (viewModel.uiPdfReaderModel.value?.numberOfPage ?: 0) - page + 1
                    } else {
                        (viewModel.uiPdfReaderModel.value?.numberOfPage ?: 0) - (page)
                    }
                } else {
                    page + 1
                }
            )
            notUpdatePage = true
        } else {
            seeking = false
        }

        // Each accepted page change saves progress with the dual flag and refreshes the bookmark
        // state for the new page.
        viewModel.insertOrUpdatePdf(isDualMode)
        viewModel.setIsActiveBookmark()
    }

    /**
     * Refreshes the bar themes, then requests the colour-mode event and the bookmark state, which
     * re-tint the background and the bookmark icon.
     */
    internal fun checkTheme() {
        binding.topBar.checkTheme()
        binding.bottomBar.checkTheme()
        viewModel.onSetPDFColorMode()
        this@PdfReaderActivity.viewModel.setIsActiveBookmark()
    }

    /**
     * Background colour only; page colours come from the colorMode string given to the PDF view.
     */
    private fun changeDayMode() {
        binding.mainLayout.setBackgroundColor(
            getColor(co.obdedex.core.R.color.bg_base_day_mode)
        )
    }

    private fun changeSepiaMode() {
        binding.mainLayout.setBackgroundColor(
            getColor(co.obdedex.core.R.color.bg_base_sepia_mode)
        )
    }

    private fun changeDarkMode() {
        binding.mainLayout.setBackgroundColor(
            getColor(co.obdedex.core.R.color.bg_base_dark_mode)
        )
    }

    private fun changeGrayMode() {
        binding.mainLayout.setBackgroundColor(
            getColor(co.obdedex.core.R.color.bg_base_grey_mode)
        )
    }

    /**
     * Only logs the outline once loading completes; the document metadata is read but not used.
     */
    override fun loadComplete(nbPages: Int) {
        val meta = binding.pdfView.documentMeta
        val tableOfContents = binding.pdfView.tableOfContents
        printBookmarksTree(tableOfContents, "-")
    }

    override fun onPageError(page: Int, t: Throwable?) {

    }

    /**
     * After the download finishes, dismisses the loading dialog, then on the main thread marks
     * horizontal reading, clears the record's update flag and reopens the file by its stored name.
     * fragmentDialog is cleared at once, before the asynchronous dismissal completes.
     */
    override fun onDismissFinish(ebookId: String) {
        fragmentDialog?.run {
            val completable = Single.fromCallable {
                this@run.dismiss()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

            completable.subscribe {
                viewModel.setIsHorizontal(true)
                viewModel.updateEbookModelDbIsFileUpdate(false)
                initFile(
                    viewModel.uiPdfReaderModel.value?.fileName.orEmpty(),
                    viewModel.uiPdfReaderModel.value?.isHorizontal ?: false
                )
            }
        }
        fragmentDialog = null
    }

    /**
     * The user cancelled: all work tagged with this ebook id is cancelled and the screen closes.
     * Nothing happens when no loading dialog is held.
     */
    override fun onDismiss(ebookId: String) {
        fragmentDialog?.run {
            WorkManager.getInstance(this@PdfReaderActivity).cancelAllWorkByTag(viewModel.ebookId)
            this.dismiss()
            finish()
        }
    }

    /**
     * Same cancellation as onDismiss, but the screen stays and a no-internet error is shown.
     */
    override fun onDismissNoInternet(ebookId: String) {
        fragmentDialog?.run {
            WorkManager.getInstance(this@PdfReaderActivity).cancelAllWorkByTag(viewModel.ebookId)
            this.dismiss()
            ActionError.noInternetError(this@PdfReaderActivity)
        }
    }

    /**
     * For READ_PERMISSION, any denied entry shows a toast and closes the screen, while all granted
     * retries download(). An empty result array does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            READ_PERMISSION -> {
                if (grantResults.isNotEmpty()) {
                    var denyFlag = false
                    for (item in grantResults) {
                        if (item == PackageManager.PERMISSION_DENIED) {
                            denyFlag = true
                        }
                    }
                    if (!denyFlag) {
                        download()
                    } else {
                        Toast.makeText(
                            this,
                            "กรุณาอนุญาตสิทธิการเข้าถึง รูปภาพ และไฟล์บนอุปกรณ์ของคุณ",
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Bookmark pages are 1-based. Right-to-left horizontal reading mirrors them into the reversed
     * order (10 pages, bookmark 3 → position 7); otherwise bookmark 3 → position 2.
     */
    override fun onPdfBookMarkSelected(uiPdfBookmark: UiPdfBookmark) {
        if (viewModel.uiPdfReaderModel.value?.readingType == ReadingType.RightToLeft && viewModel.uiPdfReaderModel.value?.isHorizontal == true) {
            binding.pdfView.jumpTo((viewModel.uiPdfReaderModel.value?.numberOfPage ?: 0) - uiPdfBookmark.page)
        } else {
            binding.pdfView.jumpTo(uiPdfBookmark.page - 1)
        }
    }

    override fun onClosePdfBookmarkDialog() {
        // Reloads the bookmarks so the icon state reflects changes made in the sheet.
        viewModel.getBookmarkByEbookId()
    }

    /**
     * On the last page of an owned book that is not the writer's own, asks whether to mark it
     * finished. Cancel clears isLastPage and calls back again so the normal path runs; Confirm
     * waits for the database update first. isSample and isWriter must be exactly false for this
     * dialog. A sample opened by a logged-in user returns RESULT_OK.
     */
    override fun onBackPressed() {
        if (isLastPage && viewModel.uiPdfReaderModel.value?.isSample == false && viewModel.uiPdfReaderModel.value?.isWriter == false) {
            DialogUtils.showDialogTwoButtonWithoutImage(
                this@PdfReaderActivity,
                getString(R.string.read_finish_title),
                getString(R.string.read_finish_content),
                getString(R.string.action_cancel),
                getString(R.string.action_confirm),
                object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onButtonLeftClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        isLastPage = false
                        activity.onBackPressed()
                    }

                    override fun onButtonRightClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        MyDatabase.getDatabase().libraryQuery()
                            .updateEbookFinishedStatus(
                                viewModel.ebookId,
                                true,
                                object : LibraryQuery.LibraryQueryListener {
                                    override fun updateFinishListener() {
                                        isLastPage = false
                                        this@PdfReaderActivity.onBackPressed()
                                    }
                                })
                    }
                }
            )
        } else if (viewModel.uiPdfReaderModel.value?.isSample == true && viewModel.isLogin().value == true) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Checks for library data to sync on every pause.
        viewModel.checkNeedSyncLibraryData()
    }

    override fun onStart() {
        super.onStart()
        provider.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        provider.removeListener(this)
    }

    /**
     * Only a connected state that has internet gives true; every other state gives false.
     */
    private fun hasInternet(state: ConnectivityProvider.NetworkState): Boolean {
        return when (state) {
            is ConnectivityProvider.NetworkState.ConnectedState -> state.hasInternet
            else -> false
        }
    }

    override fun onStateChange(state: ConnectivityProvider.NetworkState) {
        hasInternet = hasInternet(state)
    }

    /**
     * Sets the fit policy for the next view setup; the current view is not reloaded here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        fitPolicy =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) FitPolicy.BOTH else FitPolicy.WIDTH
        super.onConfigurationChanged(newConfig)
    }

    companion object {
        const val EXTRA_BOOK_ID = "bookId"
        const val EXTRA_IS_SAMPLE = "isSample"
        /**
         * Request code matched in onRequestPermissionsResult.
         */
        const val READ_PERMISSION = 1221
    }

    /**
     * Volume keys turn pages. With vertical swiping, down goes to the next page and up to the
     * previous one. Otherwise a press first scrolls one screen height within the page when it can
     * and turns the page only at an edge. clickEnabled blocks further presses until ENABLE_AGAIN
     * runs 100 ms (scroll) or 400 ms (page turn) later. Right-to-left swaps directions. Both keys
     * are consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // One screen height of the view, the step for an in-page scroll.
        val maxHeight = binding.pdfView.screenHeight.toFloat()
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (binding.pdfView.swipeVertical) {
                    binding.pdfView.jumpTo2(binding.pdfView.currentPage + 1, true)
                } else {
                    if (viewModel.uiPdfReaderModel.value?.readingType == ReadingType.RightToLeft) {
                        if (clickEnabled) {
                            clickEnabled = false
                            if (binding.pdfView.canScrollVertically(-1)) {
                                binding.pdfView.postDelayed(ENABLE_AGAIN, 100)
                                binding.pdfView.moveToWithAnimate(
                                    binding.pdfView.currentXOffset,
                                    binding.pdfView.currentYOffset - maxHeight
                                )
                            } else {
                                if (isDualMode) {
                                    binding.pdfView.postDelayed(ENABLE_AGAIN, 400)
                                    binding.pdfView.goLeftForDualMode(isAnimate = true)
                                } else {
                                    binding.pdfView.postDelayed(ENABLE_AGAIN, 400)
                                    binding.pdfView.jumpTo2(
                                        binding.pdfView.currentPage - 1,
                                        isAnimate = true
                                    )
                                }
                            }
                        }
                    } else {
                        if (clickEnabled) {
                            clickEnabled = false
                            if (binding.pdfView.canScrollVertically(-1)) {
                                binding.pdfView.postDelayed(ENABLE_AGAIN, 100)
                                binding.pdfView.moveToWithAnimate(
                                    binding.pdfView.currentXOffset,
                                    binding.pdfView.currentYOffset - maxHeight
                                )
                            } else {
                                if (isDualMode) {
                                    binding.pdfView.postDelayed(ENABLE_AGAIN, 400)
                                    binding.pdfView.goRightForDualMode(isAnimate = false)
                                } else {
                                    binding.pdfView.postDelayed(ENABLE_AGAIN, 400)
                                    binding.pdfView.jumpTo2(
                                        binding.pdfView.currentPage + 1,
                                        isAnimate = true
                                    )
                                }
                            }
                        }
                    }
                }
                return true
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (binding.pdfView.swipeVertical) {
                    binding.pdfView.jumpTo2(binding.pdfView.currentPage - 1, true)
                } else {
                    if (viewModel.uiPdfReaderModel.value?.readingType == ReadingType.RightToLeft) {
                        if (clickEnabled) {
                            clickEnabled = false
                            if (binding.pdfView.canScrollVertically(1)) {
                                binding.pdfView.postDelayed(ENABLE_AGAIN, 100)
                                binding.pdfView.moveToWithAnimate(
                                    binding.pdfView.currentXOffset,
                                    binding.pdfView.currentYOffset + maxHeight
                                )
                            } else {
                                if (isDualMode) {
                                    binding.pdfView.postDelayed(ENABLE_AGAIN, 400)
                                    binding.pdfView.goRightForDualMode(isAnimate = true)
                                } else {
                                    binding.pdfView.postDelayed(ENABLE_AGAIN, 400)
                                    binding.pdfView.jumpTo2(
                                        binding.pdfView.currentPage + 1,
                                        isAnimate = true
                                    )
                                }
                            }
                        }
                    } else {
                        if (clickEnabled) {
                            clickEnabled = false
                            if (binding.pdfView.canScrollVertically(1)) {
                                binding.pdfView.postDelayed(ENABLE_AGAIN, 100)
                                binding.pdfView.moveToWithAnimate(
                                    binding.pdfView.currentXOffset,
                                    binding.pdfView.currentYOffset + maxHeight
                                )
                            } else {
                                if (isDualMode) {
                                    binding.pdfView.postDelayed(ENABLE_AGAIN, 400)
                                    binding.pdfView.goLeftForDualMode(isAnimate = false)
                                } else {
                                    binding.pdfView.postDelayed(ENABLE_AGAIN, 400)
                                    binding.pdfView.jumpTo2(
                                        binding.pdfView.currentPage - 1,
                                        isAnimate = true
                                    )
                                }
                            }
                        }
                    }
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Debounce flag for the volume keys; only ENABLE_AGAIN sets it back to true.
     */
    private var clickEnabled = true
    private val ENABLE_AGAIN = Runnable {
        clickEnabled = true
    }

    /**
     * Passes the purchase request from the wishlist dialog to the view model.
     */
    override fun onClickPurchase(item: EbookModel) {
        viewModel.onClickPurchase(item)
    }

    override fun onDialogAddToWishlistDismiss() {
        isDialogAddToWishlistShowing = false
    }

    /**
     * Called after a login; records it and asks the view model to refresh the login state.
     */
    override fun setUserLogin() {
        isUserLogin = true
        viewModel.refreshLogin()
    }

    override fun setActivityFinish() {
        finish()
    }

    /**
     * Shows the wishlist and purchase dialog, one at a time. The guard flag is set before the
     * writer check, and the dialog appears only when isWriter is false. It receives the sample
     * flag, the free-period result and the purchased flag.
     */
    fun showAddToWishListDialog() {
        if (!isDialogAddToWishlistShowing) {
            isDialogAddToWishlistShowing = true
            val currentDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
            val hasPurchased =
                (viewModel.uiPdfReaderModel.value?.googleFreeType == Original
                        || viewModel.uiPdfReaderModel.value?.freeType == Original)
                        && currentDate.isBefore(viewModel.uiPdfReaderModel.value?.freeEndedAt)
            if (viewModel.uiPdfReaderModel.value?.isWriter == false) {
                addToWishListDialog = AddToWishListDialog.newInstance(
                    viewModel.ebookId,
                    viewModel.uiPdfReaderModel.value?.isSample
                        ?: false,
                    true,
                    hasPurchased,
                    viewModel.uiPdfReaderModel.value?.purchased
                        ?: false,
                    this
                )
                addToWishListDialog?.show(
                    supportFragmentManager,
                    AddToWishListDialog::class.java.canonicalName
                )
            }
        }
    }

    /**
     * Calls the base handler, marks the open wishlist dialog as purchased and offers to go to the
     * library.
     */
    override fun purchaseSuccess(ebookId: String) {
        super.purchaseSuccess(ebookId)
        addToWishListDialog?.updatePurchaseSuccess(ebookId)
        DialogUtils.showDialogTwoButtonWithTitle(
            this@PdfReaderActivity,
            getString(R.string.in_app_purchase_success_title),
            getString(R.string.in_app_purchase_success_detail),
            R.drawable.purchase_ebook_01,
            getString(R.string.go_to_library),
            getString(R.string.close_label),
            object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                override fun onButtonTopClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    onClickNavigateToLibrary()
                }

                override fun onButtonBottomClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }
            })
    }

    /**
     * Left-side tap: the right-hand setting goes back a page, while the left-hand and both-hands
     * settings go forward. Other settings do nothing.
     */
    override fun onLeftScreenTab(e: MotionEvent?) {
        when (Cache.getHandSetting()) {
            HandSettingENUM.RIGHTHAND -> {
                binding.pdfView.goToPreviousPageByTabScreen()
            }
            HandSettingENUM.LEFTHAND -> {
                binding.pdfView.goToNextPageByTabScreen()
            }
            HandSettingENUM.BOTHHAND -> {
                binding.pdfView.goToNextPageByTabScreen()
            }
            else -> {

            }
        }
    }

    /**
     * Right-side tap: the right-hand setting goes forward, the left-hand setting goes back and the
     * both-hands setting goes forward.
     */
    override fun onRightScreenTab(e: MotionEvent?) {
        when (Cache.getHandSetting()) {
            HandSettingENUM.RIGHTHAND -> {
                binding.pdfView.goToNextPageByTabScreen()
            }
            HandSettingENUM.LEFTHAND -> {
                binding.pdfView.goToPreviousPageByTabScreen()
            }
            HandSettingENUM.BOTHHAND -> {
                binding.pdfView.goToNextPageByTabScreen()
            }
            else -> {

            }
        }
    }

    /**
     * Returns true for every tap, reporting it as handled to the PDF view.
     */
    override fun onTap(e: MotionEvent?): Boolean {
        return true
    }
}
