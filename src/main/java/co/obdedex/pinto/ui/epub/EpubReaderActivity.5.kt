package co.obdedex.pinto.ui.epub

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import co.obdedex.core.R
import co.obdedex.core.cache.Cache
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.isBefore
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.core.utils.FileUtil
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivityEpubReaderBinding
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider
import co.obdedex.pinto.ui.bookmark.listener.OnEpubBookMarkSelectedListener
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.epub.fragment.EpubMainIndexFragment
import co.obdedex.pinto.ui.epub.model.EpubReaderModel
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.review.AddReviewActivity
import co.obdedex.pinto.ui.suggestion.AddToWishListDialog
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.EpubStyleSizeDialog
import co.obdedex.pinto.view.LoadingContentDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.fragment.EpubReaderFragment
import com.obdedex.epubreader.model.ChildNoteModel
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import java.io.Serializable
import kotlin.math.roundToInt

class EpubReaderActivity : BasePurchaseActivity<ActivityEpubReaderBinding>(),
    LoadingContentDialog.OnDialogDismiss, EpubStyleSizeDialog.OnClick,
    ConnectivityProvider.ConnectivityStateListener, OnEpubBookMarkSelectedListener,
    EpubMainIndexFragment.MainIndexListener, AddToWishListDialog.AddToWishListDialogInterface {
    private var addToWishListDialog: AddToWishListDialog? = null
    private var fragmentEpubReader: EpubReaderFragment? = null
    private var isExample: Boolean = false
    private var isForceDownloadFile: Boolean? = null
    private var isFree: Boolean = false
    private var isOnBackPress: Boolean = false
    private var mLastClickTime: Long = 0
    private var productSetId: String = ""
    private var fileName: String = ""
    private var ebookID: String = ""
    private var zipPassword: String = ""
    private var encryptPassword: String = ""
    private var title: String = ""
    private var category: String = ""
    private var ebookCoverImage: String = ""
    private var writerUserId: String = ""
    private var activity: EpubReaderActivity? = null
    private var googleFreeType: EbookFreeType? = null
    private val resultReviewActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        viewModel.setPageEvent.observe(this) {
            val currentDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
            // Not in a running free period, not owned and not a sample: offer the wish list instead
            if (!((googleFreeType == EbookFreeType.Original || freeType == EbookFreeType.Original)
                    && isBefore(currentDate, freeEndedAt))
                && !purchased && !isFree && googleFreeType != EbookFreeType.Original && freeType != EbookFreeType.Original && !viewModel.isSample()
            ) {
                // Readers without access are stopped at the wish-list dialog and the reading
                // position is not updated. Access means an "Original" free type from either source
                // that is still inside freeEndedAt, an ownership flag, isFree, or sample mode.
                showDialogAddToWishList()
            } else if (isOnBackPress) {
            } else {
                // The scroll bar shows a percentage in vertical mode and a page number in
                // horizontal mode, so progress is computed differently for each orientation.
                val find = viewModel.epubHorizontalPageCount.filter { i -> i.first == viewModel.epubSpineIndex }
                val titleList = viewModel.epubTitleList.filter { i -> i.first == viewModel.epubSpineIndex }
                if (EpubModuleCache.orientation.equals("vertical")) {
                    if (titleList.isNotEmpty() && titleList.first().second.isNotEmpty()) {
                        checkThemeTitleTheme(false)
                        binding.tvBookTitle.text = titleList.first().second
                    } else {
                        checkThemeTitleTheme(true)
                        binding.tvBookTitle.text = "ไม่มีชื่อบท"
                    }
                    // While the user drags the seek bar, progress updates are skipped, so the
                    // thumb does not jump back under the finger.
                    if (!mSeeking) {
                        binding.tvBookProgress.text = (viewModel.epubSpineProgress.toInt()).toString() + " %"
                        binding.viewProgress.setProgress(viewModel.epubSpineProgress.toInt().toFloat())
                        binding.viewProgress.setMax(100F)
                    }
                    // setResult(99) reports to the caller that the reader has reached the end of
                    // the current spine item. It is set whenever the bar sits at its max,
                    // including a 100% vertical scroll.
                    if (binding.viewProgress.progress.toFloat() == binding.viewProgress.max) {
                        setResult(99)
                    }
                } else {
                    // With no page count recorded for the current spine index, the title, the
                    // progress and the result code are all left as they were.
                    if (find.isNotEmpty()) {
                        if (titleList.isNotEmpty() && titleList.first().second.isNotEmpty()) {
                            checkThemeTitleTheme(false)
                            binding.tvBookTitle.text = titleList.first().second
                        } else {
                            checkThemeTitleTheme(true)
                            binding.tvBookTitle.text = "ไม่มีชื่อบท"
                        }
                        if (!mSeeking) {
                            // epubSpineProgress is a percentage of the current spine item, turned
                            // into a zero-based page index. For example, 37.5% of a 16-page
                            // chapter gives 37.5 * 16 / 100 = 6, which is shown as "page 7/16".
                            val index = (viewModel.epubSpineProgress.toDouble() * find.first().second.toDouble() / 100).roundToInt()
                            binding.tvBookProgress.text = "หน้าที่ " + (index + 1) + "/" + find.first().second
                            // Page numbers are one-based, so the bar runs from 1 to the page count
                            // and the last page matches the max.
                            binding.viewProgress.setProgress((index + 1).toFloat())
                            binding.viewProgress.setMax(find.first().second.toFloat())
                        }
                        if (binding.viewProgress.progress.toFloat() == binding.viewProgress.max) {
                            setResult(99)
                        }
                    }
                }
            }
            // A new listener replaces the old one each time this event fires. On release, the bar
            // value is sent to the fragment: as a float percent in vertical mode, or rounded to a
            // page number in horizontal mode.
            binding.viewProgress.setOnSeekChangeListener(
                object : OnSeekChangeListener {
                    override fun onSeeking(seekParams: SeekParams?) {
                        mSeeking = true
                    }

                    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                        mSeeking = true
                    }

                    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                        mSeeking = false
                        if (EpubModuleCache.orientation.equals("vertical")) {
                            fragmentEpubReader?.goToVerticalScrollPercent(seekBar?.progressFloat ?: 0f)
                        } else {
                            fragmentEpubReader?.goToHorizontalPage(seekBar?.progressFloat?.roundToInt() ?: 0)
                        }
                    }
                }
            )
        }
        viewModel.fileNotFoundOrErrorEvent.observe(this) {
            //  Firebase Crashlytics
            val crashlytics = FirebaseCrashlytics.getInstance()
            // The custom keys are set before the record call so they are attached to this report.
            crashlytics.setCustomKey("userID", Cache.userId)
            crashlytics.setCustomKey("bookID", ebookID)
            crashlytics.setCustomKey("url", mEpubViewModel.url)
            crashlytics.setCustomKey("is using Sd card", mEpubViewModel.isUsingSdCard.value.toString())
            crashlytics.setCustomKey("file name", fileName)
            crashlytics.setCustomKey("title", title)
            crashlytics.setCustomKey("epub file size", FileUtil().getEpubFileSizeFromEbookId(ebookID).toString())
            crashlytics.setCustomKey("epub sample file size", FileUtil().getSampleEpubFileSizeFromEbookId(ebookID).toString())
            crashlytics.setCustomKey("isSample", viewModel.isSample())
            crashlytics.setCustomKey("isExample", isExample)
            crashlytics.setCustomKey("purchased", purchased)
            crashlytics.log("Error epub: $it")
            // The event value is cast to Throwable, so it must carry an exception, or the cast
            // throws here.
            crashlytics.recordException(it as Throwable)

            DialogUtils.showDialogTwoButtonWithoutImage(
                this,
                "เกิดข้อผิดพลาด",
                "ไม่สามารถอ่านไฟล์ได้ กรุณาดาวน์โหลดใหม่อีกครั้ง",
                "ออกจากหน้านี้",
                "ดาวน์โหลด",
                object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onConfirm() {
                        // The confirm button closes the reader.
                        onBackPressed()
                    }
                }
            )
        }
        viewModel.lastPageOfTheBookEvent.observe(this) {
            showDialogAddToWishList()
        }
        viewModel.saveLastReadLocatorEvent.observe(this) {
            // The position is saved to the database before the view model is updated with the same
            // spine index and progress.
            saveToDB()
            mEpubViewModel.href = viewModel.epubSpineIndex
            mEpubViewModel.setCurrentPosition(viewModel.epubSpineIndex, viewModel.epubSpineProgress)
        }
        viewModel.jobSearchError.observe(this) {
            //  Firebase Crashlytics
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("userID", Cache.userId)
            crashlytics.setCustomKey("bookID", ebookID)
            crashlytics.setCustomKey("url", mEpubViewModel.url)
            crashlytics.setCustomKey("file name", fileName)
            crashlytics.setCustomKey("title", title)
            crashlytics.setCustomKey("epub file size", FileUtil().getEpubFileSizeFromEbookId(ebookID).toString())
            crashlytics.setCustomKey("epub sample file size", FileUtil().getSampleEpubFileSizeFromEbookId(ebookID).toString())
            crashlytics.setCustomKey("isSample", viewModel.isSample())
            crashlytics.setCustomKey("isExample", isExample)
            crashlytics.setCustomKey("purchased", purchased)
            crashlytics.log("Error epub bookError: $it")
            crashlytics.recordException(Exception("Error epub job search error: $it"))
        }
        viewModel.bookError.observe(this) {
            // The loading state is cleared first, so the error dialog is not hidden behind a
            // spinner.
            viewModel.goneLoading.value = null
            //  Firebase Crashlytics
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("userID", Cache.userId)
            crashlytics.setCustomKey("bookID", ebookID)
            crashlytics.setCustomKey("url", mEpubViewModel.url)
            crashlytics.setCustomKey("file name", fileName)
            crashlytics.setCustomKey("title", title)
            crashlytics.setCustomKey("epub file size", FileUtil().getEpubFileSizeFromEbookId(ebookID).toString())
            crashlytics.setCustomKey("epub sample file size", FileUtil().getSampleEpubFileSizeFromEbookId(ebookID).toString())
            crashlytics.setCustomKey("isSample", viewModel.isSample())
            crashlytics.setCustomKey("isExample", isExample)
            crashlytics.setCustomKey("purchased", purchased)
            crashlytics.log("Error epub bookError: $it")
            crashlytics.recordException(Exception("Error epub bookError: $it"))

            DialogUtils.showDialogTwoButtonWithoutImage(
                this,
                "เกิดข้อผิดพลาด",
                "พบปัญหาบางอย่างกับไฟล์อีบุ๊ก กรุณาลองใหม่อีกครั้งหรือติดต่อ support@bookstore.example",
                "ออกจากหน้านี้",
                "ดาวน์โหลด",
                object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onConfirm() {
                        onBackPressed()
                    }
                }
            )
        }
        viewModel.onClickWebView.observe(this) {
            // Taps closer together than 300 ms are treated as one tap, so the toolbars do not
            // flicker on and off. mLastClickTime is still updated on a rejected tap, so a run of
            // fast taps keeps being ignored until a 300 ms gap occurs.
            if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
                if (binding.tabBar.visibility == View.VISIBLE) {
                    binding.tabBar.goneView()
                    binding.bottomTabBar.goneView()
                } else {
                    binding.tabBar.visibleView()
                    binding.bottomTabBar.visibleView()
                }
                fragmentEpubReader?.removeHighlight()
                // Each tap also saves the current spine index and progress, so the reading
                // position is kept even without a page change.
                mEpubViewModel.href = viewModel.epubSpineIndex
                mEpubViewModel.setCurrentPosition(viewModel.epubSpineIndex, viewModel.epubSpineProgress)
            }
            // Stored after the check, so the next tap is always measured from this one.
            mLastClickTime = SystemClock.elapsedRealtime()
        }
        mEpubViewModel.getTransactionEvent.observe(this) {
            // A transaction ID is requested only for a Google price. Other price states do nothing
            // here.
            when (val data = EbookModelToPriceStateMapper().map(it)) {
                is EbookPriceState.GooglePriceState -> {
                    val eventModel = PurchaseEventRequestModel(
                        null,
                        it.id.orEmpty(),
                        it.title.orEmpty(),
                        data.productId.orEmpty(),
                        null,
                        null
                    )
                    purchaseViewModel.getEbookTransactionId(
                        productSetId = it.id.orEmpty(),
                        price = toPriceDouble(data.price),
                        originalPrice = toPriceDouble(data.originalPrice),
                        eventModel = eventModel
                    )
                }
                else -> {}
            }
        }
        mEpubViewModel.showDialogAddToLibrary.observe(this) {
            DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                activity = this,
                title = getString(R.string.in_app_purchase_add_to_library_title),
                message = getString(R.string.in_app_purchase_add_to_library_detail),
                positiveButtonTitle = getString(R.string.action_cancel),
                negativeButtonTitle = getString(R.string.action_confirm),
                dialogClick = object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onConfirm() {
                        purchaseViewModel.selectFreeEbook(ebookId = it)
                    }
                }
            )
        }
        mEpubViewModel.showDialogSuccessToPurchase.observe(this) {
            // The open wish-list dialog, if any, is told about the purchase before the success
            // dialog is shown.
            addToWishListDialog?.updatePurchaseSuccess(it)
            DialogUtils.showDialogTwoButtonWithTitle(
                activity = this,
                title = getString(R.string.in_app_purchase_success_title),
                message = getString(R.string.in_app_purchase_success_detail),
                icon = R.drawable.purchase_ebook_01,
                positiveButtonTitle = getString(R.string.in_app_purchase_go_to_library),
                negativeButtonTitle = getString(R.string.close_label),
                dialogClick = object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                    override fun onConfirm() {
                        // Going to the library clears the back stack, so returning does not reopen
                        // this reader.
                        navigate(
                            content = NavigationType.Library(),
                            isClear = true,
                            isSingleTop = true
                        )
                    }

                    override fun onCancel() {
                    }
                }
            )
        }
        mEpubViewModel.showDialogSuccessAddedToLibrary.observe(this) {
            addToWishListDialog?.updatePurchaseSuccess(it)
            DialogUtils.showDialogTwoButtonWithTitle(
                activity = this,
                title = getString(R.string.in_app_purchase_success_add_to_library_title),
                message = getString(R.string.in_app_purchase_success_add_to_library_detail),
                icon = R.drawable.purchase_ebook_01,
                positiveButtonTitle = getString(R.string.in_app_purchase_go_to_library),
                negativeButtonTitle = getString(R.string.close_label),
                dialogClick = object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                    override fun onConfirm() {
                        navigate(
                            content = NavigationType.Library(),
                            isClear = true,
                            isSingleTop = true
                        )
                    }

                    override fun onCancel() {
                    }
                }
            )
        }
        mEpubViewModel.showLoginDialogEvent.observe(this) {
            DialogUtils.loginDialog(
                supportFragmentManager,
                object : LoginDialogFragment.LoginDialogListener {
                    override fun onConfirm() {
                        // After login the task is cleared and the app moves to the auth screen.
                        navigate(
                            content = NavigationType.Auth(),
                            isClear = true,
                            isSingleTop = true
                        )
                    }
                }
            )
        }
        mEpubViewModel.initEpub.observe(this) { checkEpubUpdate ->
            mEpubViewModel.epub = EpubReaderModel(
                id = ebookID,
                fileName = fileName,
                url = mEpubViewModel.url,
                title = title,
                zipPassword = zipPassword,
                encryptPassword = encryptPassword,
                category = category,
                coverImageUrl = ebookCoverImage,
                productSetId = productSetId,
                writerUserId = writerUserId
            )
            // A sample that is already in the database reuses its stored file name, URL, position
            // and pricing. Only a sample with no stored file name is downloaded again.
            if (viewModel.isSample() && !isExample) {
                if (checkEpubUpdate.epubFileNameFormDB.isBlank()) {
                    downloadService()
                } else {
                    fileName = checkEpubUpdate.epubFileNameFormDB
                    // Inside this branch isSample() is already true, so the sample URL is always
                    // the one chosen here.
                    mEpubViewModel.url = if (viewModel.isSample()) checkEpubUpdate.sampleEpubUrlFormDB else checkEpubUpdate.epubUrlFormDB
                    ebookCoverImage = checkEpubUpdate.coverImageUrl ?: ""
                    title = checkEpubUpdate.titleFormDB
                    epubSpineProgress = checkEpubUpdate.epubSpineProgress
                    epubSpineIndex = checkEpubUpdate.epubSpineIndex
                    purchased = checkEpubUpdate.purchased
                    freeType = checkEpubUpdate.freeType
                    googleFreeType = checkEpubUpdate.googleFreeType
                    // A null discount leaves freeEndedAt as null.
                    freeEndedAt = checkEpubUpdate.discount?.endedAt
                    checkFileUpdate(checkEpubUpdate.isEpubSampleFileUpdate)
                }
            } else {
                // isExample checks the size of the sample file, and otherwise the size of the full
                // file.
                val size = if (!isExample) {
                    FileUtil().getEpubFileSizeFromEbookId(ebookID)
                } else FileUtil().getSampleEpubFileSizeFromEbookId(ebookID)
                // A missing file (null size) counts as 0. Anything of 500 or less is treated as
                // absent or broken and is downloaded again; otherwise the file is checked for
                // updates before opening.
                if ((size ?: 0) > 500) {
                    checkFile2(checkEpubUpdate)
                } else {
                    downloadService()
                }
            }
        }
        mEpubViewModel.epubIsEmpty.observe(this) {
            // A forced download runs once, and the flag is then cleared so a later empty event
            // falls back to the size check.
            if (isForceDownloadFile == true) {
                downloadService()
                isForceDownloadFile = false
            } else {
                if (viewModel.isSample()) {
                    if ((FileUtil().getSampleEpubFileSizeFromEbookId(ebookID) ?: 0) > 500) {
                        // The sample and the full book are stored under separate paths made from
                        // the ebook ID, for example "42_sample_epub" and "42_epub".
                        startEpubReader(path = "${ebookID}_sample_epub")
                    } else {
                        downloadService()
                    }
                } else {
                    if ((FileUtil().getEpubFileSizeFromEbookId(ebookID) ?: 0) > 500) {
                        startEpubReader(path = "${ebookID}_epub")
                    } else {
                        downloadService()
                    }
                }

            }
        }

        mEpubViewModel.navigateToAddReviewEvent.observe(this) {
            val intent = Intent(this, AddReviewActivity::class.java)
            // The value is passed as Serializable, so its type must implement Serializable or the
            // cast fails.
            intent.putExtra("uiAddEditReviewModel", it as Serializable)
            resultReviewActivity.launch(intent)
        }

        viewModel.reDirectEvent.observe(this) {
            // The search hit is copied into a ChildNoteModel so the fragment can find the exact
            // element and text range inside href.
            val elementInfo = ChildNoteModel()
            elementInfo.siblingIndex = it.siblingIndex
            elementInfo.text = it.text
            elementInfo.startRange = it.startRange
            elementInfo.endRange = it.endRange
            elementInfo.matchIndex = it.matchIndex

            fragmentEpubReader?.goToElement(it.href, elementInfo)
        }

        mEpubViewModel.isActiveBookmark.observe(this) {
            // Null values are ignored, so the bookmark button keeps its last state until a real
            // value arrives.
            if (it != null) {
                binding.btnBookmark.isSelected = it
                setBookmarkTheme()
            }
        }

        mEpubViewModel.showDialogLoading.observe(this) {
            showLoading()
        }
        mEpubViewModel.hideDialogLoading.observe(this) {
            dismissDialogLoading()
        }
        // Library load, insert completion and an explicit request all lead to the same
        // download-or-read decision.
        mEpubViewModel.initLibraryItems.observe(this) {
            checkDownloadOrRead()
        }
        mEpubViewModel.insertComplete.observe(this) {
            checkDownloadOrRead()
        }
        mEpubViewModel.doDownloadOrRead.observe(this) {
            checkDownloadOrRead()
        }
        viewModel.isEpubFullPageImages.observe(this) {
            // A null value is stored as false.
            mEpubViewModel.epubFullPageImages = it ?: false

            // Books made only of full-page images hide search, text settings, the title and the
            // progress text.
            if (it) {
                binding.btnSearch.goneView()
                binding.btnChar.goneView()
                binding.tvBookTitle.goneView()
                binding.tvBookProgress.goneView()
            } else {
                if (EpubModuleCache.orientation.equals("vertical")) {
                    binding.btnSearch.visibleView()
                } else {
                    binding.btnSearch.visibleView()
                }
                binding.btnChar.visibleView()
                binding.tvBookTitle.visibleView()
                binding.tvBookProgress.visibleView()
            }
        }
    }
}
