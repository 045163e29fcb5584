/*
 * Runs the EPUB reading screen. It reads the ebook's identity, keys and pricing flags from the
 * launching intent, then asks mEpubViewModel for the stored library record. Depending on what that
 * record and the on-disk file sizes show, it either enqueues a WorkManager download or places an
 * EpubReaderFragment in the container. State is split between two view models. mEpubViewModel
 * holds the library record, bookmarks, purchase flow and dialogs. viewModel is the reader module's
 * EpubReaderViewModel, whose page, error and save events drive the toolbar, progress bar and crash
 * reporting. Style-dialog callbacks are forwarded to the fragment and written to Cache and
 * EpubModuleCache. The mode string kept in EpubModuleCache picks the colors for the toolbar,
 * titles and bookmark icon.
 */
package co.obdedex.pinto.ui.epub

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import co.obdedex.core.extension.spannedString
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.core.utils.Utils
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.pinto.Constant
import co.obdedex.pinto.R
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivityEpubReaderBinding
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider
import co.obdedex.pinto.ui.bookmark.listener.OnEpubBookMarkSelectedListener
import co.obdedex.pinto.ui.ebookdetail.model.ReviewActionResult
import co.obdedex.pinto.ui.epub.fragment.EpubMainIndexFragment
import co.obdedex.pinto.ui.epub.search.EpubSearchBottomDialog
import co.obdedex.pinto.ui.suggestion.AddToWishListDialog
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.EpubStyleSizeDialog
import co.obdedex.pinto.view.LoadingContentDialog
import com.obdedex.epubreader.base.EpubBaseViewModel
import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.fragment.EpubReaderFragment
import com.obdedex.epubreader.fragment.EpubReaderViewModel
import java.util.Date
import java.util.Timer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import android.content.res.Configuration
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.obdedex.core.extension.isBefore
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.core.utils.FileUtil
import co.obdedex.pinto.service.DownloadContentWorkManager
import com.obdedex.epubreader.util.EpubConstant
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import co.obdedex.core.amplitude.ebook.AmplitudeTagEBookEvent
import co.obdedex.core.appflyer.AppFlyerEventManager
import co.obdedex.core.cache.Cache
import co.obdedex.core.enum_.HandSettingENUM
import co.obdedex.core.enum_.TextStyleSettingENUM
import co.obdedex.core.extension.setDebounceOnClickListener
import co.obdedex.database.MyDatabase
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.toastFail
import co.obdedex.pinto.utils.toastSuccess
import com.obdedex.epubreader.R as EpubR
import com.obdedex.epubreader.cache.EPubHandSettingENUM
import com.obdedex.epubreader.fragment.EpubReaderListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.readium.r2.shared.Publication
import android.util.Log
import co.obdedex.core.extension.setTint
import java.util.TimerTask
import android.os.SystemClock
import android.view.View
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.epub.model.EpubReaderModel
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.review.AddReviewActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obdedex.epubreader.model.ChildNoteModel
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import java.io.Serializable
import kotlin.math.roundToInt
import android.annotation.SuppressLint
import co.obdedex.database.database.query.LibraryQuery
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.extension.startMainActivityWithClearTop
import co.obdedex.pinto.ui.bookmark.model.UiEpubBookMark
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import android.view.KeyEvent

/**
 * Implements the callbacks of the loading dialog, style dialog, connectivity provider, bookmark
 * list, chapter index and wish-list dialog, so each of those components reports back directly to
 * this activity.
 */
class EpubReaderActivity : BasePurchaseActivity<ActivityEpubReaderBinding>() ,
    LoadingContentDialog.OnDialogDismiss, EpubStyleSizeDialog.OnClick,
    ConnectivityProvider.ConnectivityStateListener, OnEpubBookMarkSelectedListener,
    EpubMainIndexFragment.MainIndexListener, AddToWishListDialog.AddToWishListDialogInterface {

    override var layoutResource: Int = R.layout.activity_epub_reader

    /**
     * Koin builds the view model lazily with the intent's ebookID as its parameter. The intent is
     * therefore only read on first access, and an absent extra becomes an empty id.
     */
    val mEpubViewModel: EpubViewModel by viewModel(parameters = { parametersOf(intent.getStringExtra("ebookID") ?: "") })

    /**
     * Stays null until startEpubReader runs, so every forwarded call uses ?. and does nothing
     * before a book is opened.
     */
    var fragmentEpubReader: EpubReaderFragment? = null
    /**
     * Created each time the list button is pressed and added on top of the reader, which raises
     * the back stack count to two.
     */
    var fragmentMainIndex: EpubMainIndexFragment? = null

    var PERMISSIONS: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    /**
     * The provider is created on first use, which is the first onStart, and not during
     * construction.
     */
    private val providerLazy: Lazy<ConnectivityProvider> = lazy { ConnectivityProvider.createProvider(this) }

    private val provider: ConnectivityProvider get() = providerLazy.value

    /**
     * Starts as the intent extra. downloadService, checkFile2 and the initEpub observer can
     * overwrite it with a name derived from the id or taken from the database.
     */
    var fileName = ""
    var ebookID = ""
    var zipPassword = ""
    var encryptPassword = ""
    var title = ""


    private var timerForUploadLibrary: Timer? = null
    /**
     * Holds the one-shot timer that clears mSeeking after a slider release. It is cancelled and
     * replaced on every release, so only the latest release schedules the reset.
     */
    private var timer2: Timer? = null
    var isFree = false
    var category: String = ""
    /**
     * Request code matched in onRequestPermissionsResult. Results for any other code are ignored
     * there.
     */
    var READ_PERMISSION: Int = 1221
    var fragmentDialog: LoadingContentDialog? = null
    var ebookCoverImage: String = ""
    var writerUserId: String = ""

    var writerUserName: String = ""
    /**
     * Keeps a reference to the activity for code where this would mean a lambda or another
     * receiver, such as saveToDB and onClickNavigateToLibrary.
     */
    var activity = this
    var freeType = EbookFreeType.UNKNOWN__
    /**
     * Stays null when the intent carries 0 or no value for freeEndedAt. The initEpub observer can
     * replace it with the record's discount end date.
     */
    var freeEndedAt: Date? = null
    /**
     * Spine index and in-chapter progress used to open the book. They are loaded from the record
     * and refreshed from viewModel in saveToDB.
     */
    var epubSpineIndex: Int = 0
    var epubSpineProgress: Double = 0.0
    /**
     * Null until the first connectivity callback. checkFileUpdate only offers an update when this
     * is exactly true, so null counts as offline.
     */
    var hasInternet: Boolean? = null
    private var isWriter: Boolean? = null
    var googleFreeType = EbookFreeType.UNKNOWN__
    var productSetId: String? = null
    var purchased: Boolean = false
    /**
     * Guards showDialogAddToWishList against stacking dialogs. Only onDialogAddToWishlistDismiss
     * sets it back to false.
     */
    var isDialogAddToWishlistShowing: Boolean = false
    var isUserLogin: Boolean = false
    /**
     * Set once back navigation starts. From then on the setPageEvent observer skips its title and
     * progress updates.
     */
    var isOnBackPress: Boolean = false
    var isExample = false
    /**
     * Time of the previous tap on the page, from elapsedRealtime, used to drop taps less than 300
     * ms apart.
     */
    private var mLastClickTime: Long = 0L
    /**
     * True while the user drags the slider or shortly after. While it is set, page events do not
     * overwrite the progress label or slider position.
     */
    private var mSeeking: Boolean = false
    private var addToWishListDialog: AddToWishListDialog? = null

    /**
     * Copied from isWriter in initInstance. It forces one download the first time epubIsEmpty
     * fires and is then set to false.
     */
    var isForceDownloadFile: Boolean? = null

    /**
     * Assigned in onCreate before super.onCreate. Any access earlier than that throws, because it
     * is lateinit.
     */
    lateinit var viewModel: EpubReaderViewModel

    /**
     * Enables full screen and the screen protector, then creates the reader view model and hands
     * it this activity. All of this happens before super.onCreate, so both are ready for whatever
     * the base class runs during its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenUtil.initFullScreen(this)
        ScreenUtil.initScreenProtector(this)
        viewModel = ViewModelProvider(this).get(EpubReaderViewModel::class.java)
        (viewModel as EpubBaseViewModel).mActivity = this
        super.onCreate(savedInstanceState)
    }

    /**
     * Copies every intent extra into fields and into both view models, derives the two keys, and
     * wires the close and search buttons. It applies the stored theme and finally calls
     * selectLibraryItem, which starts the chain that ends in either a download or startEpubReader.
     */
    override fun initInstance() {
        super.initInstance()
        viewModel.isSample = intent.getBooleanExtra("isSample", false)
        ebookID = intent.getStringExtra("ebookID") ?: ""
        fileName = intent.getStringExtra("fileName") ?: ""
        title = intent.getStringExtra("title") ?: ""
        mEpubViewModel.url = intent.getStringExtra("url") ?: ""
        // Archive and content passwords are derived from the ebook id
        zipPassword = Utils.md5(ebookID + "-" + Constant.SECRET_KEY_ZIP)
        // Unlike the hashed zip password above, the content key is the id joined to a constant as
        // plain text. Both keys go to the reader fragment and to the download worker.
        encryptPassword = "$ebookID-${Constant.SECRET_KEY}"
        category = intent.getStringExtra("category") ?: ""
        ebookCoverImage = intent.getStringExtra("ebookCoverImage") ?: ""
        writerUserId = intent.getStringExtra("writerUserId") ?: ""
        productSetId = intent.getStringExtra("productSetId") ?: ""
        writerUserName = intent.getStringExtra("writerUserName") ?: ""
        isWriter = intent.getBooleanExtra("isWriter", false)
        // Writers always download a fresh copy the first time the record comes back empty.
        isForceDownloadFile = isWriter
        purchased = intent.getBooleanExtra("purchased", false)
        isFree = intent.getBooleanExtra("isFree", false)
        isExample = intent.getBooleanExtra("isExample", false)
        // The example flag also marks mEpubViewModel as sample, while viewModel.isSample comes
        // from the separate isSample extra.
        mEpubViewModel.isSample = isExample
        freeType = EbookFreeType.safeValueOf(intent.getStringExtra("freeType") ?: "")
        googleFreeType = EbookFreeType.safeValueOf(intent.getStringExtra("googleFreeType") ?: "")
        // A 0 here means absent, and freeEndedAt is left null.
        val freeEndedDate = intent.getLongExtra("freeEndedAt", 0)
        if (freeEndedDate != 0L) freeEndedAt = Date(freeEndedDate)
        mEpubViewModel.checkUsingSdCard()

        // Closing follows the same path as the system back key and then clears any text highlight
        // in the reader.
        binding.btnClose.setOnClickListener {
            onBackPressed()
            fragmentEpubReader?.removeHighlight()
        }

        // Colors the toolbar and bottom bar from the stored mode before any content loads.
        checkTheme()

        mEpubViewModel.selectLibraryItem()

        // Clears highlights before opening search, so the search results are not shown on top of
        // an old selection.
        binding.btnSearch.setOnClickListener {
            fragmentEpubReader?.removeHighlight()
            EpubSearchBottomDialog.newInstance().show(supportFragmentManager, EpubSearchBottomDialog::class.java.canonicalName)
        }

        if (EpubModuleCache.orientation == "vertical")
            binding.btnSearch.visibleView()
        else
            binding.btnSearch.visibleView()
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, which the Activity Result API requires to happen before the STARTED state. Only
     * RESULT_OK with data is handled, and the review action code chooses a dialog or a toast.
     */
    private val resultReviewActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.let {
                // A missing extra is read as 0. Any value that does not map to one of the listed
                // results falls to the empty else.
                when (ReviewActionResult.fromValue(it.getIntExtra("REVIEW_ACTION_RESULT", 0))) {
                    ReviewActionResult.ADD_SUCCESS -> {
                        DialogUtils.showSpannableOneButtonDialog(this, co.obdedex.core.R.drawable.icon_check_circle,
                            getString(co.obdedex.core.R.string.review_success_title_label),
                            getString(co.obdedex.core.R.string.review_success_description_label).spannedString,
                            getString(co.obdedex.core.R.string.action_agree),
                            object : DialogUtils.Companion.DialogOneButtonListener {
                                override fun onButtonClick(dialog: AppCompatDialog) {}
                            }
                        )
                    }

                    ReviewActionResult.EDIT_SUCCESS -> {
                        showToastReviewSuccess(getString(co.obdedex.core.R.string.edit_success))
                    }

                    ReviewActionResult.DELETE_SUCCESS -> {
                        showToastReviewSuccess(getString(co.obdedex.core.R.string.delete_success))
                    }

                    ReviewActionResult.ADD_SUCCESS_WITH_GC -> {
                        // The gold amount defaults to 0.0 when the extra is missing, and is passed
                        // unchanged to the success dialog.
                        val receivedGold = data.getDoubleExtra("REVIEW_RECEIVED_GOLD", 0.0)
                        DialogUtils.showDialogReviewSuccessWithGC(this, receivedGold,
                            object : DialogUtils.Companion.DialogOneButtonListener {
                                override fun onButtonClick(dialog: AppCompatDialog) {}
                            }
                        )
                    }

                    ReviewActionResult.ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN -> {
                        DialogUtils.showSpannableOneButtonDialog(
                            this, co.obdedex.core.R.drawable.icon_check_circle,
                            getString(co.obdedex.core.R.string.review_success_title_label),
                            getString(co.obdedex.core.R.string.review_success_description_label).spannedString,
                            getString(co.obdedex.core.R.string.action_agree),
                            object : DialogUtils.Companion.DialogOneButtonListener {
                                override fun onButtonClick(dialog: AppCompatDialog) {}
                            }
                        )
                        // In the out-of-campaign case the success dialog and a failure toast
                        // appear together.
                        showToastFail(getString(co.obdedex.core.R.string.review_error_out_of_campaign_label))
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Colors only the chapter title, using the stored mode and, for default and invert, the system
     * night flag. isUsingDisableColor picks the tertiary (03) color instead of the primary (01)
     * one. For example, the invert mode on a day-themed system with a missing chapter title gives
     * the dark-mode tertiary color. An unknown mode string behaves like default. A uiMode that is
     * neither NIGHT_NO nor NIGHT_YES leaves the color unchanged.
     */
    fun checkThemeTitleTheme(isUsingDisableColor: Boolean) {
        if (EpubModuleCache.getNightMode() == "default") {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO ->
                    if (!isUsingDisableColor) {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_01_label_primary_day_mode
                            )
                        )
                    } else {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_03_label_tertiary_day_mode
                            )
                        )
                    }
                Configuration.UI_MODE_NIGHT_YES ->
                    if (!isUsingDisableColor) {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_01_label_primary_dark_mode
                            )
                        )
                    } else {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_03_label_tertiary_dark_mode
                            )
                        )
                    }
            }
        } else if (EpubModuleCache.getNightMode() == "invert") {
            // Inverted: the title uses the opposite of the system theme colors
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO ->
                    if (!isUsingDisableColor) {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_01_label_primary_dark_mode
                            )
                        )
                    } else {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_03_label_tertiary_dark_mode
                            )
                        )
                    }
                Configuration.UI_MODE_NIGHT_YES ->
                    if (!isUsingDisableColor) {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_01_label_primary_day_mode
                            )
                        )
                    } else {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_03_label_tertiary_day_mode
                            )
                        )
                    }
            }
        } else if (EpubModuleCache.getNightMode() == "sepia") {
            // Sepia, gray and night ignore the system theme and use their fixed palettes.
            if (!isUsingDisableColor) {
                binding.tvBookTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.warm_black_01_label_primary_sepia_mode
                    )
                )
            } else {
                binding.tvBookTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.warm_black_03_label_tertiary_sepia_mode
                    )
                )
            }
        } else if (EpubModuleCache.getNightMode() == "gray") {
            if (!isUsingDisableColor) {
                binding.tvBookTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.warm_black_01_label_primary_grey_mode
                    )
                )
            } else {
                binding.tvBookTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.warm_black_03_label_tertiary_grey_mode
                    )
                )
            }
        } else if (EpubModuleCache.getNightMode() == "night") {
            if (!isUsingDisableColor) {
                binding.tvBookTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.warm_black_01_label_primary_dark_mode
                    )
                )
            } else {
                binding.tvBookTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.warm_black_03_label_tertiary_dark_mode
                    )
                )
            }
        } else {
            // Fallback for any unrecognised mode string. It follows the system theme exactly as
            // default does.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO ->
                    if (!isUsingDisableColor) {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_01_label_primary_day_mode
                            )
                        )
                    } else {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_03_label_tertiary_day_mode
                            )
                        )
                    }
                Configuration.UI_MODE_NIGHT_YES ->
                    if (!isUsingDisableColor) {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_01_label_primary_dark_mode
                            )
                        )
                    } else {
                        binding.tvBookTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.warm_black_03_label_tertiary_dark_mode
                            )
                        )
                    }
            }
        }
    }


    /**
     * Maps the stored mode to one of the five view setters. Default follows the system night flag,
     * invert picks the opposite setter, and any other string falls back to the default behaviour.
     */
    fun checkTheme() {
        if (EpubModuleCache.getNightMode() == "default") {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO ->
                    setDayModeView()
                Configuration.UI_MODE_NIGHT_YES ->
                    setDarkModeView()
            }
        } else if (EpubModuleCache.getNightMode() == "invert") {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO ->
                    setDarkModeView()
                Configuration.UI_MODE_NIGHT_YES ->
                    setDayModeView()
            }
        } else if (EpubModuleCache.getNightMode() == "sepia") {
            setSepiaModeView()
        } else if (EpubModuleCache.getNightMode() == "night") {
            setNightModeView()
        } else if (EpubModuleCache.getNightMode() == "gray") {
            setGrayModeView()
        } else {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO ->
                    setDayModeView()
                Configuration.UI_MODE_NIGHT_YES ->
                    setDarkModeView()
            }
        }
    }


    /**
     * Only delegates to the superclass. A system theme change is not re-applied to the toolbar
     * here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }


    /**
     * Handles the storage permission result. If every result is granted, the library record is
     * loaded. If any result is -1, a toast is shown and the activity closes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == READ_PERMISSION) {
            var allow = false
            // An empty result array, as delivered when the request is interrupted, leads to
            // neither loading nor finishing.
            if (grantResults.isNotEmpty()) {
                // -1 is PERMISSION_DENIED
                for (result in grantResults) {
                    if (result == -1) {
                        allow = true
                    }
                }
                if (!allow) {
                    downloadFromDB()
                } else {
                    Toast.makeText(
                        this,
                        "กรุณาอนุญาตสิทธิการเข้าถึง รูปภาพ และไฟล์บนอุปกรณ์ของคุณ",
                        Toast.LENGTH_LONG
                    ).show()
                    this.finish()
                }
            }
        }
    }


    /**
     * Shared entry point for initLibraryItems, insertComplete and doDownloadOrRead. All three
     * currently lead to the same record load.
     */
    private fun checkDownloadOrRead() {
        downloadFromDB()
    }


    /**
     * Asks mEpubViewModel to load the stored record for ebookID. Nothing is returned here, so any
     * follow-up happens in this activity's observers.
     */
    private fun downloadFromDB() {
        mEpubViewModel.getEBookFormDB(ebookID)
    }


    /**
     * Chooses between opening the local file and replacing it. The prompt only appears when the
     * record reports a newer file and hasInternet is exactly true. Otherwise, including when
     * hasInternet is still null, the existing file opens directly.
     */
    private fun checkFileUpdate(isUpdate: Boolean) {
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
                        startEpubReader(fileName)
                    }

                    override fun onButtonRightClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        // A missing size counts as 0. Files of 1000 bytes or less are left in
                        // place and are overwritten by the new download.
                        val fileSize = FileUtil().getFileSizeFromEbookId(ebookID) ?: 0
                        if (fileSize > 1000) {
                            FileUtil().deleteAllFile(ebookID)
                        }
                        downloadService()
                    }
                }
            )
        } else {
            startEpubReader(fileName)
        }
    }


    /**
     * Starts a background download when a URL is known. Without a URL, it either offers the
     * wish-list dialog to a user with no right to read, or shows an error and finishes.
     */
    fun downloadService() {
        val currentDate = DateTimeJava8.currentTimeZoneLondonDateType
        // true while an original-type free period has not ended yet
        val freeTypeCheck = if ((googleFreeType == EbookFreeType.Original || freeType == EbookFreeType.Original) && currentDate.isBefore(freeEndedAt)) true else false

        // Download path. The loading dialog reports completion or cancellation back through
        // onDismissFinish, onDismiss and onDismissNoInternet.
        if (!mEpubViewModel.url.isNullOrEmpty()) {
            fragmentDialog = LoadingContentDialog.newInstance(this, ebookID)
            fragmentDialog?.isCancelable = true
            fragmentDialog?.show(supportFragmentManager, "fragmentDialog")

            // The work waits in the queue until a connected network is available, and does not
            // fail when offline.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Full books get the fixed name "<id>_epub". Samples and examples keep the name they
            // came with, and so does any id that contains the text fileName.
            if (!ebookID!!.contains("fileName") && !viewModel.isSample && !isExample) {
                fileName = "${ebookID}_epub"
            }

            val data = workDataOf(
                "ebookId" to ebookID,
                "name" to fileName,
                "url" to mEpubViewModel.url,
                "title" to title,
                "ebookCoverImage" to ebookCoverImage,
                "writerUserId" to writerUserId,
                "productSetId" to productSetId,
                EpubConstant.ZIP_PASSWORD to zipPassword,
                EpubConstant.ENCRYPTING_KEY to encryptPassword,
                "isPdf" to false
            )

            // Tagged with the ebook id, so onDismiss and onDismissNoInternet can cancel this work
            // by tag.
            val request = OneTimeWorkRequestBuilder<DownloadContentWorkManager>()
                .setConstraints(constraints)
                .setInputData(data)
                .addTag(ebookID!!)
                .build()

            with(WorkManager.getInstance(this)) {
                enqueue(request)
                // The observer follows the activity's lifecycle. Only a FAILED state whose output
                // has InsufficientStorage set shows the storage dialog; other failures produce no
                // dialog here.
                getWorkInfoByIdLiveData(request.id).observe(
                    this@EpubReaderActivity
                ) { info ->
                    if (info.state == WorkInfo.State.FAILED) {
                        info.outputData.getBoolean("InsufficientStorage", false)
                            .let {
                                if (it) {
                                    DialogUtils.showErrorDialogOneButton(
                                        this@EpubReaderActivity,
                                        this@EpubReaderActivity.getString(co.obdedex.core.R.string.exception_title),
                                        "พื้นที่จัดเก็บไม่เพียงพอ",
                                        object : DialogUtils.Companion.DialogOneButtonListener {
                                            override fun onButtonClick(dialog: AppCompatDialog) {
                                                dialog.dismiss()
                                                this@EpubReaderActivity.finish()
                                            }
                                        }
                                    )
                                }
                            }
                    }
                }
            }

            // Runs right after enqueueing, without waiting for the worker to finish.
            mEpubViewModel.createEbookSampleFiles()
        } else {
            // Entitlement check. The book is readable if it was bought, is free, is Original-type
            // (free or Google free), or is inside a running free period. Only when all of these
            // are false is the reader switched to sample mode and the wish-list dialog offered.
            // Example: purchased=false, isFree=false and both free types not Original leads to the
            // wish-list dialog.
            if (!purchased && !isFree && !freeTypeCheck &&
                googleFreeType != EbookFreeType.Original && freeType != EbookFreeType.Original
            ) {
                viewModel.isSample = true
                showDialogAddToWishList()
            } else {
                DialogUtils.showErrorDialogOneButton(
                    this,
                    this.getString(R.string.exception_title),
                    "พบปัญหาบางอย่างกับไฟล์อีบุ๊ก กรุณาลองใหม่อีกครั้ง",
                    object : DialogUtils.Companion.DialogOneButtonListener {
                        override fun onButtonClick(dialog: AppCompatDialog) {
                            dialog.dismiss()
                            this@EpubReaderActivity.finish()
                        }
                    }
                )
            }
        }
    }


    /**
     * Called when the loading dialog reports a finished download. Unless the reader is in sample
     * mode, a file flag is updated on the IO dispatcher. The record is then reloaded, which runs
     * the initEpub or epubIsEmpty handling again, now with the file on disk.
     */
    override fun onDismissFinish(name: String) {
        fragmentDialog?.apply {
            dismiss()
            this@EpubReaderActivity.lifecycleScope.launch {
                if (!viewModel.isSample()) {
                    withContext(Dispatchers.IO) {
                        EpubDismissFinishUpdate(this@EpubReaderActivity).updateEpubFileFlag()
                    }
                }
                mEpubViewModel.getEBookFormDB(ebookID)
            }
            // Cleared synchronously, before the launched coroutine runs, so a second callback
            // finds no dialog and does nothing.
            fragmentDialog = null

        }
    }


    /**
     * The user cancelled the download. Queued or running work for this ebook is cancelled and the
     * screen closes.
     */
    override fun onDismiss(name: String) {
        fragmentDialog?.apply {
            WorkManager.getInstance(this@EpubReaderActivity).cancelAllWorkByTag(ebookID)
            this.dismiss()
            finish()
        }
    }


    /**
     * Cancels the download and shows the no-internet error. Unlike onDismiss, the activity stays
     * open.
     */
    override fun onDismissNoInternet(ebookId: String) {
        fragmentDialog?.apply {
            WorkManager.getInstance(this@EpubReaderActivity).cancelAllWorkByTag(ebookID)
            this.dismiss()
            ActionError.noInternetError(this@EpubReaderActivity)
        }
    }



    /**
     * Opens the given file in a new reader fragment. It first sends read analytics: the AppsFlyer
     * event always gets the id with "_sample" removed, and the Amplitude event is either the
     * sample or the full-read event.
     */
    fun startEpubReader(fileName: String) {
        AppFlyerEventManager.read(
            this,
            ebookID.replace("_sample", ""),
            title,
            category,
            writerUserName,
        )
        if (viewModel.isSample()) {
            AmplitudeTagEBookEvent.readEBookSample(
                ebookID.replace("_sample", ""),
                writerUserId, category, productSetId,
                "epub"

            )
        } else {
            AmplitudeTagEBookEvent.readEBook(
                ebookID,
                writerUserId, category, productSetId,
                "epub"
            )
        }

        // Pops a reader left from an earlier open, so the reader is always the single back stack
        // entry. onBackPressed relies on that count.
        if (supportFragmentManager.backStackEntryCount >= 1) {
            supportFragmentManager.popBackStack()
        }
        // Wires the toolbar buttons before the fragment exists. Their handlers use
        // fragmentEpubReader only when tapped.
        initView()
        fragmentEpubReader =
            EpubReaderFragment.newInstance(fileName, epubSpineProgress, epubSpineIndex,
                encryptPassword, zipPassword, object :
                    EpubReaderListener {
                    // Called by the fragment once the publication is parsed. The publication must
                    // be set before the position and bookmarks, because those are resolved against
                    // it.
                    override fun initToc(publication: Publication) {
                        mEpubViewModel.setPublication(publication)
                        mEpubViewModel.setCurrentPosition(epubSpineIndex, epubSpineProgress)
                        mEpubViewModel.getBookmarkByEbookId()
                    }
                }
            )
        fragmentEpubReader?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment)
                .addToBackStack(null)
                .commit()
        }
        // Records the read time through the database query on the calling thread. If the database
        // is unavailable the ?. chain skips it.
        MyDatabase.getDatabase()?.libraryQuery()?.updateEbookReadAt(ebookID)
        mEpubViewModel.setCurrentPosition(epubSpineIndex, epubSpineProgress)

    }



    /**
     * Sets up the title, the drawer and the three bottom buttons on the UI thread. The drawer is
     * locked closed, so it cannot be swiped open.
     */
    private fun initView() {
        runOnUiThread {
            binding.apply {
                tvTitle.text = title
                tvTitle.setOnClickListener {
                    fragmentEpubReader?.removeHighlight()
                }
                val drawerListener = object : ActionBarDrawerToggle(
                    this@EpubReaderActivity,
                    drawerLayout,
                    EpubR.string.open,
                    EpubR.string.close
                ) {}
                drawerLayout.addDrawerListener(drawerListener)
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                // The chapter index is added above the reader rather than replacing it, so popping
                // one entry returns to the same reading position.
                btnList.setOnClickListener {
                    mEpubViewModel.setHref(viewModel.getEpubSpineIndex())
                    fragmentEpubReader?.removeHighlight()
                    fragmentMainIndex = EpubMainIndexFragment(this@EpubReaderActivity, this@EpubReaderActivity)
                    supportFragmentManager.beginTransaction()
                        .add(R.id.epub_fragment_container, fragmentMainIndex!!)
                        .addToBackStack(localClassName)
                        .commit()
                }
                // The style dialog only opens once the fragment reports an EPUB publication.
                // Before that, or for other content, a "not supported" toast is shown.
                btnChar.setDebounceOnClickListener {
                    if (fragmentEpubReader != null && fragmentEpubReader!!.isPublicationHasEpub) {
                        fragmentEpubReader?.removeHighlight()
                        EpubStyleSizeDialog.newInstance(btnChar, this@EpubReaderActivity).show(
                            supportFragmentManager,
                            EpubStyleSizeDialog::class.java.simpleName
                        )
                    } else {
                        showToastFail(getString(R.string.no_support_txt))
                    }
                }
                btnBookmark.setOnClickListener {
                    fragmentEpubReader?.removeHighlight()
                    mEpubViewModel.onClickBookmark()
                }
            }

        }
    }


    private fun showToastReviewSuccess(message: String) {
        binding.root.toastSuccess(this, message)
    }


    private fun showToastFail(message: String) {
        binding.root.toastFail(this, message)
    }


    /**
     * The style dialog callbacks from here down to changeSarabunFont forward directly to the
     * reader fragment. Before a book is open they do nothing.
     */
    override fun onIncreaseTextSizeClick() {
        fragmentEpubReader?.onIncreaseTextSizeClick()
    }


    override fun onDecreaseTextSizeClick() {
        fragmentEpubReader?.onDecreaseTextSizeClick()
    }


    override fun seekBarTextSizeChange(textSize: Int) {
        fragmentEpubReader?.setTextSize(textSize)
    }


    override fun seekBarLineHeightChange(lineHeight: Float) {
        fragmentEpubReader?.setLineHeight(lineHeight)
    }


    override fun changePaeThaiFont() {
        fragmentEpubReader?.changePaeThaiFont()
    }


    override fun changeDefaultFont() {
        fragmentEpubReader?.changeDefaultFont()
    }


    override fun changeLannaFont() {
        fragmentEpubReader?.changeLannaFont()
    }


    override fun changeSarabunFont() {
        fragmentEpubReader?.changeSarabunFont()
    }


    /**
     * Both direction changes keep the search button visible before telling the fragment to
     * relayout.
     */
    override fun changeHorizontalDirection() {
        binding.btnSearch.visibleView()
        fragmentEpubReader?.changeHorizontalDirection()
    }


    override fun changeVerticalDirection() {
        binding.btnSearch.visibleView()
        fragmentEpubReader?.changeVerticalDirection()
    }


    /**
     * Applies the system-following theme in this order: fragment background, toolbar colors,
     * fragment text colors. The mode string is saved before setBookmarkTheme runs, because
     * setBookmarkTheme reads the stored mode.
     */
    override fun onDefaultModeClick() {
        when (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                fragmentEpubReader?.setBackgroundDayMode()
                setDayModeView()
                fragmentEpubReader?.onDayModeClick()
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                fragmentEpubReader?.setBackgroundDarkMode()
                setDarkModeView()
                fragmentEpubReader?.onDarkModeClick()
            }
        }
        EpubModuleCache.nightMode = "default"
        mEpubViewModel.checkTheme()
        setBookmarkTheme()
    }


    /**
     * Same steps as onDefaultModeClick with the palettes swapped. A day-themed system gets the
     * dark palette, and a night-themed one gets the day palette.
     */
    override fun onInvertModeClick() {
        when (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                fragmentEpubReader?.setBackgroundDarkMode()
                setDarkModeView()
                fragmentEpubReader?.onDarkModeClick()
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                fragmentEpubReader?.setBackgroundDayMode()
                setDayModeView()
                fragmentEpubReader?.onDayModeClick()
            }
        }
        EpubModuleCache.nightMode = "invert"
        mEpubViewModel.checkTheme()
        setBookmarkTheme()
    }


    /**
     * Each hand option is written to both the app cache and the reader module cache, which use
     * separate enums.
     */
    override fun onLeftHandClick() {
        Cache.handSetting = HandSettingENUM.LEFTHAND
        EpubModuleCache.handSetting = EPubHandSettingENUM.LEFTHAND
    }


    override fun onRightHandClick() {
        Cache.handSetting = HandSettingENUM.RIGHTHAND
        EpubModuleCache.handSetting = EPubHandSettingENUM.RIGHTHAND
    }


    override fun onBothHandClick() {
        Cache.handSetting = HandSettingENUM.BOTHHAND
        EpubModuleCache.handSetting = EPubHandSettingENUM.BOTHHAND
    }


    /**
     * Saves the style in both caches, then sets the event LiveData to null. Observers in the
     * reader module react to the emission itself, not to its value.
     */
    override fun onTextStyleNormal() {
        Cache.textStyle = TextStyleSettingENUM.DEFAULT
        EpubModuleCache.textStyle = "default"
        viewModel.setTextToNormalEvent.value = null
    }


    override fun onTextStyleBold() {
        Cache.textStyle = TextStyleSettingENUM.BOLD
        EpubModuleCache.textStyle = "bold"
        viewModel.setTextToBoldEvent.value = null
    }


    /**
     * The night, sepia and gray handlers follow the same order as onDefaultModeClick, but use
     * fixed palettes that ignore the system theme.
     */
    override fun onNightModeClick() {
        fragmentEpubReader?.setBackgroundNightMode()
        setNightModeView()
        fragmentEpubReader?.onNightModeClick()
        EpubModuleCache.nightMode = "night"
        mEpubViewModel.checkTheme()
        setBookmarkTheme()
    }



    override fun onSepiaModeClick() {
        fragmentEpubReader?.setBackgroundSepiaMode()
        setSepiaModeView()
        fragmentEpubReader?.onSepiaModeClick()
        EpubModuleCache.nightMode = "sepia"
        mEpubViewModel.checkTheme()
        setBookmarkTheme()
    }


    override fun onGrayModeClick() {
        fragmentEpubReader?.setBackgroundGrayMode()
        setGrayModeView()
        fragmentEpubReader?.onGrayModeClick()
        EpubModuleCache.nightMode = "gray"
        mEpubViewModel.checkTheme()
        setBookmarkTheme()
    }


    /**
     * Asks the fragment to jump, then copies the spine index and progress from viewModel into
     * mEpubViewModel, and finally pops the index fragment that was on top.
     */
    fun goToChapter(href: String, isFormTOC: Boolean) {
        fragmentEpubReader?.goToChapter(href, isFormTOC)
        mEpubViewModel.setHref(viewModel.getEpubSpineIndex())
        mEpubViewModel.setCurrentPosition(
            viewModel.getEpubSpineIndex(),
            viewModel.getEpubSpineProgress()
        )
        onCloseMainIndex()
    }


    /**
     * Paints both bars white and gives every label and icon the day primary color, including the
     * search button tint.
     */
    private fun setDayModeView() {
        binding.tabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.colorWhite
            )
        )
        binding.bottomTabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.colorWhite
            )
        )
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_day_mode
            )
        )
        binding.tvBookTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_day_mode
            )
        )
        binding.tvBookProgress.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_day_mode
            )
        )
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.ivChar.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.ivList.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.tvList.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_day_mode
            )
        )
        binding.tvChar.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_day_mode
            )
        )
        binding.tvBookmark.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_day_mode
            )
        )
        binding.btnSearch.setTint(R.color.warm_black_01_label_primary_day_mode)
    }


    /**
     * Same set of views as the day palette, with the sepia background from the reader module and
     * sepia labels.
     */
    private fun setSepiaModeView() {
        binding.tabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode
            )
        )
        binding.bottomTabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode
            )
        )
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_sepia_mode
            )
        )
        binding.tvBookTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_sepia_mode
            )
        )
        binding.tvBookProgress.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_sepia_mode
            )
        )
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.ivChar.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.ivList.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.tvList.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_sepia_mode
            )
        )
        binding.tvChar.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_sepia_mode
            )
        )
        binding.tvBookmark.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_sepia_mode
            )
        )
        binding.btnSearch.setTint(R.color.warm_black_01_label_primary_sepia_mode)
    }


    /**
     * Dark palette used by default mode on a night-themed system and by invert mode on a
     * day-themed one.
     */
    private fun setDarkModeView() {
        binding.tabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.background_dark_mode
            )
        )
        binding.bottomTabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.background_dark_mode
            )
        )
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvBookTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvBookProgress.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivChar.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivList.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.tvList.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvChar.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvBookmark.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.btnSearch.setTint(R.color.warm_black_01_label_primary_dark_mode)
    }


    /**
     * Gives the same colors as setDarkModeView, but is reached only through the explicit night
     * mode.
     */
    private fun setNightModeView() {
        binding.tabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.background_dark_mode
            )
        )
        binding.bottomTabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.obdedex.epubreader.R.color.background_dark_mode
            )
        )
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvBookTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvBookProgress.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivChar.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivList.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.tvList.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvChar.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.tvBookmark.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_dark_mode
            )
        )
        binding.btnSearch.setTint(R.color.warm_black_01_label_primary_dark_mode)
    }


    /**
     * Unlike the other palettes, the gray background color comes from the app's own resources.
     */
    private fun setGrayModeView() {
        binding.tabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.backgrounds_grouped_secondary_chapter_gray_mode
            )
        )
        binding.bottomTabBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.backgrounds_grouped_secondary_chapter_gray_mode
            )
        )
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_grey_mode
            )
        )
        binding.tvBookTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_grey_mode
            )
        )
        binding.tvBookProgress.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_grey_mode
            )
        )
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.ivChar.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.ivList.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.ivBookmark.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.tvList.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_grey_mode
            )
        )
        binding.tvChar.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_grey_mode
            )
        )
        binding.tvBookmark.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.warm_black_01_label_primary_grey_mode
            )
        )
        binding.btnSearch.setTint(R.color.warm_black_01_label_primary_grey_mode)
    }


    /**
     * Updates only the label while the slider is dragged. mSeeking is set so page events do not
     * overwrite it. In vertical mode the value is a percent, such as "42 %". In horizontal mode
     * the label shows the page and binding.viewProgress.max, such as 3/12.
     */
    fun onSlideChange(progress: Int, seeking: Boolean, mScrolling: Boolean) {
        mSeeking = true

        if (EpubModuleCache.orientation == "vertical") {

            runOnUiThread {
                binding.tvBookProgress.text =
                    progress.toString() + " %"
            }
        } else {

            runOnUiThread {
                binding.tvBookProgress.text =
                    "หน้าที่ " + progress + "/" + binding.viewProgress.max.toInt()
            }
        }
    }


    /**
     * Commits a slider release. mSeeking stays true for one more second, then the timer thread
     * clears it, so a page event that arrives right after the jump does not move the slider back.
     */
    fun onSlideStop(progress: Int, seeking: Boolean, mScrolling: Boolean) {
        mSeeking = true


        timer2?.cancel()
        timer2 = Timer()
        // Clear the seeking flag one second after the slider is released
        this.timer2?.schedule(object : TimerTask() {
            override fun run() {
                mSeeking = false
            }

        }, 1000)
        // In vertical mode the slider already runs 0 to 100, so its value is used directly as the
        // spine progress and scroll target.
        if (EpubModuleCache.orientation == "vertical") {

            runOnUiThread {
                viewModel.setEpubSpineProgress(progress.toDouble())
                viewModel.changeVerticalPageEvent.value = progress
            }
        } else {
            // Horizontal: converts a 1-based page to a percent of the chapter. For example, page 5
            // of max 20 gives 5*100/20 = 25.0. The page event receives 4, the zero-based page.
            val current = progress.toFloat() * 100
            val total = binding.viewProgress.max
            val percent = current / total.toFloat()


            Log.e("check Percent", percent.toString())

            runOnUiThread {
                viewModel.setEpubSpineProgress(percent.toDouble())
                viewModel.changeHorizontalPageEvent.value = progress - 1
            }


        }

    }


    /**
     * Subscribes to the reader module's events and to mEpubViewModel's events. Most handlers
     * update the toolbar, open dialogs or continue the download-or-open chain.
     */
    override fun subscribeLiveData() {
        super.subscribeLiveData()
        // Runs on every page change. A reader with no right to read gets the wish-list dialog.
        // After back navigation nothing is updated. Otherwise the chapter title and the progress
        // label and slider are refreshed for the current spine index.
        viewModel.setPageEvent.observe(this) {
            val currentDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
            // Not in a running free period, not owned and not a sample: offer the wish list instead
            if (!((googleFreeType == EbookFreeType.Original || freeType == EbookFreeType.Original)
                    && currentDate.isBefore(freeEndedAt))
                && !purchased && !isFree && googleFreeType != EbookFreeType.Original && freeType != EbookFreeType.Original && !viewModel.isSample()
            ) {
                showDialogAddToWishList()
            } else if (isOnBackPress) {
            } else {
                // Both lists hold pairs keyed by spine index. find gives the chapter's horizontal
                // page count, and titleList gives its title.
                val find = viewModel.epubHorizontalPageCount.filter { i -> i.first == viewModel.epubSpineIndex }
                val titleList = viewModel.epubTitleList.filter { i -> i.first == viewModel.epubSpineIndex }
                if (EpubModuleCache.orientation.equals("vertical")) {
                    if (titleList.isNotEmpty() && titleList.first().second.isNotEmpty()) {
                        checkThemeTitleTheme(false)
                        binding.tvBookTitle.text = titleList.first().second
                    } else {
                        checkThemeTitleTheme(true)
                        // Chapters without a title get a placeholder in the dimmed tertiary color.
                        binding.tvBookTitle.text = "ไม่มีชื่อบท"
                    }
                    if (!mSeeking) {
                        binding.tvBookProgress.text = (viewModel.epubSpineProgress.toInt()).toString() + " %"
                        binding.viewProgress.setProgress(viewModel.epubSpineProgress.toInt().toFloat())
                        binding.viewProgress.setMax(100F)
                    }
                    // The screen result code is set to 99 once the slider is at its maximum, which
                    // is how reaching the end is reported to the caller.
                    if (binding.viewProgress.progress.toFloat() == binding.viewProgress.max) {
                        setResult(99)
                    }
                } else {
                    // In horizontal mode nothing is updated until the page count for the current
                    // chapter is known.
                    if (find.isNotEmpty()) {
                        if (titleList.isNotEmpty() && titleList.first().second.isNotEmpty()) {
                            checkThemeTitleTheme(false)
                            binding.tvBookTitle.text = titleList.first().second
                        } else {
                            checkThemeTitleTheme(true)
                            binding.tvBookTitle.text = "ไม่มีชื่อบท"
                        }
                        if (!mSeeking) {
                            // Converts chapter percent to a 0-based page. For example, 25% of 8
                            // pages gives 2, and the label shows page 3 of 8, with the slider at 3
                            // out of 8.
                            val index = (viewModel.epubSpineProgress.toDouble() * find.first().second.toDouble() / 100).roundToInt()
                            binding.tvBookProgress.text = "หน้าที่ " + (index + 1) + "/" + find.first().second
                            binding.viewProgress.setProgress((index + 1).toFloat())
                            binding.viewProgress.setMax(find.first().second.toFloat())
                        }
                        if (binding.viewProgress.progress.toFloat() == binding.viewProgress.max) {
                            setResult(99)
                        }
                    }
                }
            }
            // The listener is set again on every page event. Releasing the slider sends a percent
            // in vertical mode and a rounded page number in horizontal mode.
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
        // A file could not be opened. Context is attached to Crashlytics and the event value is
        // recorded with an as cast, which throws if the value is not a Throwable. A dialog then
        // offers to leave or to download again.
        viewModel.fileNotFoundOrErrorEvent.observe(this) {
            //  Firebase Crashlytics
            val crashlytics = FirebaseCrashlytics.getInstance()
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
            crashlytics.recordException(it as Throwable)

            DialogUtils.showDialogTwoButtonWithoutImage(
                this,
                "เกิดข้อผิดพลาด",
                "ไม่สามารถอ่านไฟล์ได้ กรุณาดาวน์โหลดใหม่อีกครั้ง",
                "ออกจากหน้านี้",
                "ดาวน์โหลด",
                EpubDownloadDialogListener2(this)
            )
        }
        // Reaching the end of a book is one of the triggers for the wish-list dialog. It is
        // guarded against duplicates inside showDialogAddToWishList.
        viewModel.lastPageOfTheBookEvent.observe(this) {
            showDialogAddToWishList()
        }
        // Saves the reading position to the database and copies it into mEpubViewModel, so
        // bookmarks and the index use the latest place.
        viewModel.saveLastReadLocatorEvent.observe(this) {
            saveToDB()
            mEpubViewModel.href = viewModel.epubSpineIndex
            mEpubViewModel.setCurrentPosition(viewModel.epubSpineIndex, viewModel.epubSpineProgress)
        }
        // Search failures are only reported to Crashlytics. The user sees no dialog.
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
        // Hides the reader's loading view first, so the error dialog is not covered, then reports
        // the error the same way as a missing file.
        viewModel.bookError.observe(this) {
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
                EpubDownloadDialogListener2(this)
            )
        }
        // Toggles both bars on a tap. Because mLastClickTime is updated on every tap, taps at
        // 1000, 1200 and 1400 ms toggle only once: each later tap is within 300 ms of the one
        // before it.
        viewModel.onClickWebView.observe(this) {
            if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
                if (binding.tabBar.visibility == View.VISIBLE) {
                    binding.tabBar.goneView()
                    binding.bottomTabBar.goneView()
                } else {
                    binding.tabBar.visibleView()
                    binding.bottomTabBar.visibleView()
                }
                fragmentEpubReader?.removeHighlight()
                mEpubViewModel.href = viewModel.epubSpineIndex
                mEpubViewModel.setCurrentPosition(viewModel.epubSpineIndex, viewModel.epubSpineProgress)
            }
            mLastClickTime = SystemClock.elapsedRealtime()
        }
        // Only Google-priced books continue to a transaction request. The prices are parsed into
        // doubles and the request is sent through the purchase view model, together with an event
        // model built from the book id, title and product id.
        mEpubViewModel.getTransactionEvent.observe(this) {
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
                        bookId = it.id.orEmpty(),
                        googlePriceTHB = data.price.toPriceDouble(),
                        googleOriginalPriceTHB = data.originalPrice.toPriceDouble(),
                        purchaseEventRequestModel = eventModel
                    )
                }
                else -> {}
            }
        }
        mEpubViewModel.showDialogAddToLibrary.observe(this) {
            DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                this,
                getString(R.string.in_app_purchase_add_to_library_title),
                getString(R.string.in_app_purchase_add_to_library_detail),
                getString(R.string.action_cancel),
                getString(R.string.action_confirm),
                ConfirmAddBookDialogListener(this, it)
            )
        }
        // The wish-list dialog, if it was created, is told about the purchase before the success
        // dialog appears.
        mEpubViewModel.showDialogSuccessToPurchase.observe(this) {
            addToWishListDialog?.updatePurchaseSuccess(it)
            DialogUtils.showDialogTwoButtonWithTitle(
                this,
                getString(R.string.in_app_purchase_success_title),
                getString(R.string.in_app_purchase_success_detail),
                R.drawable.purchase_ebook_01,
                getString(R.string.in_app_purchase_go_to_library),
                getString(R.string.close_label),
                EpubLibraryDialogListener10(this)
            )
        }
        mEpubViewModel.showDialogSuccessAddedToLibrary.observe(this) {
            addToWishListDialog?.updatePurchaseSuccess(it)
            DialogUtils.showDialogTwoButtonWithTitle(
                this,
                getString(R.string.in_app_purchase_success_add_to_library_title),
                getString(R.string.in_app_purchase_success_add_to_library_detail),
                R.drawable.purchase_ebook_01,
                getString(R.string.in_app_purchase_go_to_library),
                getString(R.string.close_label),
                EpubLibraryDialogListener11(this)
            )
        }
        mEpubViewModel.showLoginDialogEvent.observe(this) {
            DialogUtils.loginDialog(
                supportFragmentManager,
                EpubLoginDialogListener(this)
            )
        }
        // Receives the library record. It first stores an EpubReaderModel snapshot of the current
        // fields, then decides between downloading and opening.
        mEpubViewModel.initEpub.observe(this) { checkEpubUpdate ->
            mEpubViewModel.epub = EpubReaderModel(
                ebookID = ebookID,
                fileName = fileName,
                url = mEpubViewModel.url,
                title = title,
                zipPassword = zipPassword,
                encryptPassword = encryptPassword,
                category = category,
                ebookCoverImage = ebookCoverImage,
                productSetId = productSetId,
                writerUserId = writerUserId
            )
            // Sample reading: an empty stored file name means nothing is downloaded yet. Otherwise
            // the record's name, URL, position and pricing replace the intent values before the
            // update check. In this branch isSample is true, so the sample URL is always chosen.
            if (viewModel.isSample() && !isExample) {
                if (checkEpubUpdate.epubFileNameFormDB.isBlank()) {
                    downloadService()
                } else {
                    fileName = checkEpubUpdate.epubFileNameFormDB
                    mEpubViewModel.url = if (viewModel.isSample()) checkEpubUpdate.sampleEpubUrlFormDB else checkEpubUpdate.epubUrlFormDB
                    ebookCoverImage = checkEpubUpdate.coverImageUrl ?: ""
                    title = checkEpubUpdate.titleFormDB
                    epubSpineProgress = checkEpubUpdate.epubSpineProgress
                    epubSpineIndex = checkEpubUpdate.epubSpineIndex
                    purchased = checkEpubUpdate.purchased
                    freeType = checkEpubUpdate.freeType
                    googleFreeType = checkEpubUpdate.googleFreeType
                    freeEndedAt = checkEpubUpdate.discount?.endedAt
                    checkFileUpdate(checkEpubUpdate.isEpubSampleFileUpdate)
                }
            } else {
                // Full or example reading: a file of 500 bytes or less counts as missing and is
                // downloaded. A larger file goes on to checkFile2, which applies its own 1000-byte
                // threshold.
                val size = if (!isExample) {
                    FileUtil().getEpubFileSizeFromEbookId(ebookID)
                } else FileUtil().getSampleEpubFileSizeFromEbookId(ebookID)
                if ((size ?: 0) > 500) {
                    checkFile2(checkEpubUpdate)
                } else {
                    downloadService()
                }
            }
        }
        // No usable record was found. A writer is forced to download once. Otherwise a local file
        // larger than 500 bytes is opened under its conventional name, and anything smaller is
        // downloaded.
        mEpubViewModel.epubIsEmpty.observe(this) {
            if (isForceDownloadFile == true) {
                downloadService()
                isForceDownloadFile = false
            } else {
                if (viewModel.isSample()) {
                    if ((FileUtil().getSampleEpubFileSizeFromEbookId(ebookID) ?: 0) > 500) {
                        startEpubReader(fileName = "${ebookID}_sample_epub")
                    } else {
                        downloadService()
                    }
                } else {
                    if ((FileUtil().getEpubFileSizeFromEbookId(ebookID) ?: 0) > 500) {
                        startEpubReader(fileName = "${ebookID}_epub")
                    } else {
                        downloadService()
                    }
                }

            }
        }

        // The review model is passed as a Serializable extra, and the result comes back through
        // resultReviewActivity.
        mEpubViewModel.navigateToAddReviewEvent.observe(this) {
            val intent = Intent(this, AddReviewActivity::class.java)
            intent.putExtra("uiAddEditReviewModel", it as Serializable)
            resultReviewActivity.launch(intent)
        }

        // Copies the target's position fields into a ChildNoteModel, so the fragment can scroll to
        // the exact element and text range.
        viewModel.reDirectEvent.observe(this) {
            val elementInfo = ChildNoteModel()
            elementInfo.siblingIndex = it.siblingIndex
            elementInfo.text = it.text
            elementInfo.startRange = it.startRange
            elementInfo.endRange = it.endRange
            elementInfo.matchIndex = it.matchIndex

            fragmentEpubReader?.goToElement(it.href, elementInfo)
        }

        // A null value is ignored. Otherwise the button's selected state is set first, because
        // setBookmarkTheme reads it.
        mEpubViewModel.isActiveBookmark.observe(this) {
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
        // The three events from here to doDownloadOrRead all restart the record load.
        mEpubViewModel.initLibraryItems.observe(this) {
            checkDownloadOrRead()
        }
        mEpubViewModel.insertComplete.observe(this) {
            checkDownloadOrRead()
        }
        mEpubViewModel.doDownloadOrRead.observe(this) {
            checkDownloadOrRead()
        }
        // Books made of full-page images hide search, text style, chapter title and progress. A
        // null value is stored as false in mEpubViewModel.
        viewModel.isEpubFullPageImages.observe(this) {
            mEpubViewModel.epubFullPageImages = it ?: false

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


    // region OnCallback
    fun checkFile2(ebook: EbookModel) {
        // Chooses between opening and downloading, based on the record and the size on disk. A
        // full-book record still pointing at a "_sample" file is downloaded again. A file over
        // 1000 bytes opens after the update check. Smaller files copy the record's position and
        // are downloaded. Because initEpub already required more than 500 bytes, a file of 501 to
        // 1000 bytes ends up downloaded here.
        if (!isExample) {
            if (ebook.epubFileNameFormDB.contains("_sample")) {
                downloadService()
            } else {
                if ((FileUtil().getEpubFileSizeFromEbookId(ebookID)
                        ?: 0) > 1000
                ) {
                    fileName = if (ebook.epubFileNameFormDB.isNullOrBlank())
                        "${ebookID}_epub"
                    else
                        ebook.epubFileNameFormDB

                    epubSpineProgress = ebook.epubSpineProgress
                    epubSpineIndex = ebook.epubSpineIndex
                    ebookCoverImage = ebook.coverImageUrl ?: ""
                    title = ebook.titleFormDB
                    checkFileUpdate(ebook.isEpubFileUpdate)
                } else {
                    fileName = ebook.epubFileNameFormDB
                    epubSpineProgress = ebook.epubSpineProgress
                    epubSpineIndex = ebook.epubSpineIndex
                    ebookCoverImage = ebook.coverImageUrl ?: ""
                    title = ebook.titleFormDB
                    downloadService()
                }
            }
        } else {
            // Example mode checks the sample file instead and uses the sample update flag.
            if ((FileUtil().getSampleEpubFileSizeFromEbookId(ebookID)
                    ?: 0) > 1000
            ) {
                fileName = ebook.epubFileNameFormDB
                epubSpineProgress = ebook.epubSpineProgress
                epubSpineIndex = ebook.epubSpineIndex
                ebookCoverImage = ebook.coverImageUrl ?: ""
                title = ebook.titleFormDB
                checkFileUpdate(ebook.isEpubSampleFileUpdate)
            } else {
                // Doubled underscores in the stored name are collapsed to one before the file name
                // is handed to the download worker.
                fileName = ebook.epubFileNameFormDB.replace("__", "_")
                epubSpineProgress = ebook.epubSpineProgress
                epubSpineIndex = ebook.epubSpineIndex
                ebookCoverImage = ebook.coverImageUrl ?: ""
                title = ebook.titleFormDB
                downloadService()
            }
        }
    }


    /**
     * Asks the bottom bar to show the library tab, then returns to the main activity with the back
     * stack above it cleared.
     */
    override fun onClickNavigateToLibrary() {
        super.onClickNavigateToLibrary()
        BottomBarNavigator.setIsShowLibrary(true)
        startMainActivityWithClearTop(activity)
    }


    override fun onClickDismiss() {
        super.onClickDismiss()
        onBackPressed()
    }


    /**
     * Tints the bookmark icon for the stored mode and system theme. Selected icons use red shades
     * and unselected ones use label colors. Unknown modes fall back to the grey shades.
     */
    private fun setBookmarkTheme() {
        if (binding.btnBookmark.isSelected) {
            when (EpubModuleCache.getNightMode()) {
                "default" -> {
                    when (resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            binding.ivBookmark.setTint(core.R.color.red_01_primary_dark_mode)
                        }

                        Configuration.UI_MODE_NIGHT_NO -> {
                            binding.ivBookmark.setTint(core.R.color.red_01_primary_grey_mode)
                        }
                    }

                }

                "sepia" -> {
                    binding.ivBookmark.setTint(core.R.color.red_01_primary_sepia_mode)
                }

                "night" -> {
                    binding.ivBookmark.setTint(core.R.color.red_01_primary_dark_mode)
                }

                "invert" -> {
                    when (resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            binding.ivBookmark.setTint(core.R.color.red_01_primary_grey_mode)
                        }

                        Configuration.UI_MODE_NIGHT_NO -> {
                            binding.ivBookmark.setTint(core.R.color.red_01_primary_dark_mode)
                        }
                    }
                }

                else -> {
                    binding.ivBookmark.setTint(core.R.color.red_01_primary_grey_mode)
                }
            }
            // Runs after the mode-specific tint above, so in every mode a selected bookmark ends
            // with this color.
            binding.ivBookmark.setTint(core.R.color.red_01_primary)
        } else {
            when (EpubModuleCache.getNightMode()) {
                "default" -> {
                    when (resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            binding.ivBookmark.setTint(core.R.color.warm_black_01_label_primary_dark_mode)
                        }

                        Configuration.UI_MODE_NIGHT_NO -> {
                            binding.ivBookmark.setTint(core.R.color.warm_black_01_label_primary_day_mode)
                        }
                    }

                }

                "sepia" -> {
                    binding.ivBookmark.setTint(core.R.color.warm_black_01_label_primary_sepia_mode)
                }

                "night" -> {
                    binding.ivBookmark.setTint(core.R.color.warm_black_01_label_primary_dark_mode)
                }

                "invert" -> {
                    when (resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            binding.ivBookmark.setTint(core.R.color.warm_black_01_label_primary_day_mode)
                        }

                        Configuration.UI_MODE_NIGHT_NO -> {
                            binding.ivBookmark.setTint(core.R.color.warm_black_01_label_primary_dark_mode)
                        }
                    }
                }

                else -> {
                    binding.ivBookmark.setTint(core.R.color.warm_black_01_label_primary_grey_mode)
                }
            }
        }
    }


    /**
     * A back stack above one entry means the chapter index is open, so only it is closed.
     * Otherwise the position is saved, and a non-writer on the last page of a full book is asked
     * to mark it finished. A logged-in sample reader returns RESULT_OK, and every other case
     * closes the screen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val backStackEntry = supportFragmentManager.backStackEntryCount
        if (backStackEntry > 1) {
            onCloseMainIndex()
        } else {
            isOnBackPress = true
            if (fragmentEpubReader != null) {
                fragmentEpubReader?.setLastReadLocator()

                if (backStackEntry == 1) {
                    when {
                        viewModel.isLastPageOfTheBook.value == true && !viewModel.isSample()
                                && isWriter == false -> {
                            DialogUtils.showDialogTwoButtonWithoutImage(this,
                                getString(core.R.string.read_finish_title),
                                getString(core.R.string.read_finish_content),
                                getString(core.R.string.action_cancel),
                                getString(core.R.string.action_confirm),
                                object : DialogUtils.Companion.DialogTwoButtonListener {
                                    override fun onButtonLeftClick(dialog: AppCompatDialog) {
                                        dialog.dismiss()
                                        finish()
                                    }

                                    override fun onButtonRightClick(dialog: AppCompatDialog) {
                                        dialog.dismiss()
                                        MyDatabase.getDatabase()?.libraryQuery()
                                            ?.updateEbookFinishedStatus(
                                                ebookID,
                                                true,
                                                object : LibraryQuery.LibraryQueryListener {
                                                    // The screen only closes after the database reports
                                                    // the finished flag is written. If the database is
                                                    // unavailable, the dialog is dismissed and the
                                                    // screen stays open.
                                                    override fun updateFinishListener() {
                                                        finish()
                                                    }
                                                }
                                            )
                                    }
                                })
                        }

                        viewModel.isSample() && isUserLogin -> {
                            setResult(Activity.RESULT_OK, Intent())
                            finish()
                        }

                        else -> {
                            finish()
                        }
                    }
                } else {
                    // Reached with a fragment but an empty back stack. Popping then does nothing,
                    // and the screen stays open.
                    supportFragmentManager.popBackStack()
                }
            } else {
                // No reader fragment: the same three outcomes as above, but without saving a
                // reading position.
                if (viewModel.isLastPageOfTheBook.value == true && !viewModel.isSample()
                    && isWriter == false
                ) {
                    DialogUtils.showDialogTwoButtonWithoutImage(this,
                        getString(core.R.string.read_finish_title),
                        getString(core.R.string.read_finish_content),
                        getString(core.R.string.action_cancel),
                        getString(core.R.string.action_confirm),
                        object : DialogUtils.Companion.DialogTwoButtonListener {
                            override fun onButtonLeftClick(dialog: AppCompatDialog) {
                                dialog.dismiss()
                                finish()
                            }

                            override fun onButtonRightClick(dialog: AppCompatDialog) {
                                dialog.dismiss()
                                MyDatabase.getDatabase()?.libraryQuery()
                                    ?.updateEbookFinishedStatus(
                                        ebookID,
                                        true,
                                        object : LibraryQuery.LibraryQueryListener {
                                            override fun updateFinishListener() {
                                                finish()
                                            }
                                        }
                                    )
                            }
                        })
                } else if (viewModel.isSample() && isUserLogin) {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                } else {
                    finish()
                }
            }
        }
    }


    /**
     * Copies the latest position from viewModel into the fields before the save task runs on the
     * IO dispatcher, so the task sees current values.
     */
    private fun saveToDB() {
        epubSpineProgress = viewModel.getEpubSpineProgress()
        epubSpineIndex = viewModel.getEpubSpineIndex()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                EpubSaveToDbTask(activity).saveToDb()
            }
            Log.e("save_to_db_done", "")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    // endregion

    // region connectivity
    private fun hasInternet(networkState: ConnectivityProvider.NetworkState) =
        (networkState as? ConnectivityProvider.NetworkState.ConnectedState)?.hasInternet ?: false


    /**
     * Only a connected state that reports internet sets true. Any other state sets false, which
     * replaces the initial null.
     */
    override fun onStateChange(state: ConnectivityProvider.NetworkState) {
        hasInternet = hasInternet(state)
    }


    override fun onPause() {
        super.onPause()
        // Each time the screen is paused, mEpubViewModel checks whether the library data needs
        // syncing.
        mEpubViewModel.checkNeedSyncLibraryData()
    }


    override fun onStart() {
        super.onStart()
        // The listener is only registered between onStart and onStop. While the screen is stopped,
        // hasInternet keeps its last value.
        provider.addListener(this)
    }


    override fun onStop() {
        super.onStop()
        provider.removeListener(this)
    }

    // endregion

    override fun onEpubBookMarkSelected(uiEpubBookMark: UiEpubBookMark) {

        // Jumps to the bookmark, closes the index that listed it, and stores the same position and
        // href in mEpubViewModel.
        fragmentEpubReader?.goToProgress(uiEpubBookMark.position, uiEpubBookMark.percentOfChapter)
        onCloseMainIndex()
        mEpubViewModel.setCurrentPosition(
            uiEpubBookMark.position,
            uiEpubBookMark.percentOfChapter
        )
        mEpubViewModel.setHref(uiEpubBookMark.position)
    }


    /**
     * Pops the top entry. Callers use it while the index fragment is that entry.
     */
    private fun onCloseMainIndex() {
        supportFragmentManager.popBackStack()
    }


    override fun onClickCloseButton() {
        onCloseMainIndex()
    }


    /**
     * Volume keys turn pages: down calls setPage(false) and up calls setPage(true). They return
     * true even when no book is open, so the volume never changes on this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                fragmentEpubReader?.setPage(false)
                return true
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                fragmentEpubReader?.setPage(true)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onClickPurchase(item: EbookModel) {
        mEpubViewModel.onClickPurchase(item)
    }


    override fun onDialogAddToWishlistDismiss() {
        isDialogAddToWishlistShowing = false
    }

    override fun setUserLogin() {
        isUserLogin = true
        mEpubViewModel.refreshLogin()
    }


    override fun setActivityFinish() {
        finish()
    }

    /**
     * Shows at most one wish-list dialog at a time. isFreeBeforeEnd is true only for an
     * Original-type book whose free period ends after now. The flag is set before the writer
     * check, so a writer gets no dialog and later calls also return early.
     */
    fun showDialogAddToWishList() {
        if (!isDialogAddToWishlistShowing) {
            val dateNow = DateTimeJava8.getCurrentTimeZoneLondonDateType()
            val isFreeBeforeEnd = (googleFreeType == EbookFreeType.Original || freeType == EbookFreeType.Original) && dateNow.isBefore(freeEndedAt)
            isDialogAddToWishlistShowing = true
            if (isWriter == false) {
                addToWishListDialog = AddToWishListDialog.newInstance(ebookID, viewModel.isSample(), false, isFreeBeforeEnd, purchased, this)
                addToWishListDialog?.show(supportFragmentManager, AddToWishListDialog::class.java.canonicalName)
            }
        }
    }

    /**
     * Runs the base purchase handling, updates the open wish-list dialog, then offers to go to the
     * library or close. Going to the library uses onClickNavigateToLibrary.
     */
    override fun purchaseSuccess(ebookId: String) {
        super.purchaseSuccess(ebookId)
        addToWishListDialog?.updatePurchaseSuccess(ebookId)
        DialogUtils.showDialogTwoButtonWithTitle(this, getString(core.R.string.in_app_purchase_success_title),
            getString(core.R.string.in_app_purchase_success_detail),
            core.R.drawable.purchase_ebook_01,
            getString(core.R.string.go_to_library),
            getString(core.R.string.close_label),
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
}
