package co.obdedex.pinto.ui.epub

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import co.obdedex.core.extension.getSpannedString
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

class EpubReaderActivity : BasePurchaseActivity<ActivityEpubReaderBinding>() ,
    LoadingContentDialog.OnDialogDismiss, EpubStyleSizeDialog.OnClick,
    ConnectivityProvider.ConnectivityStateListener, OnEpubBookMarkSelectedListener,
    EpubMainIndexFragment.MainIndexListener, AddToWishListDialog.AddToWishListDialogInterface {

    override var layoutResource: Int = R.layout.activity_epub_reader

    /**
     * The ebook id is read from the intent when the view model is first accessed. A missing extra
     * becomes an empty string.
     */
    val mEpubViewModel: EpubViewModel by viewModel(parameters = { parametersOf(intent.getStringExtra("ebookID") ?: "") })

    var fragmentEpubReader: EpubReaderFragment? = null
    var fragmentMainIndex: EpubMainIndexFragment? = null

    var PERMISSIONS: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    /**
     * The provider is created only on first access to provider, not when the activity is
     * constructed.
     */
    private val providerLazy: Lazy<ConnectivityProvider> = lazy { ConnectivityProvider.createProvider(this) }

    private val provider: ConnectivityProvider get() = providerLazy.value

    var fileName = ""
    var ebookID = ""
    var zipPassword = ""
    var encryptPassword = ""
    var title = ""


    private var timerForUploadLibrary: Timer? = null
    private var timer2: Timer? = null
    var isFree = false
    var category: String = ""
    var READ_PERMISSION: Int = 1221
    var fragmentDialog: LoadingContentDialog? = null
    var ebookCoverImage: String = ""
    var writerUserId: String = ""

    var writerUserName: String = ""
    var activity = this
    var freeType = EbookFreeType.UNKNOWN__
    var freeEndedAt: Date? = null
    var epubSpineIndex: Int = 0
    var epubSpineProgress: Double = 0.0
    var hasInternet: Boolean? = null
    private var isWriter: Boolean? = null
    var googleFreeType = EbookFreeType.UNKNOWN__
    var productSetId: String? = null
    var purchased: Boolean = false
    var isDialogAddToWishlistShowing: Boolean = false
    var isUserLogin: Boolean = false
    var isOnBackPress: Boolean = false
    var isExample = false
    private var mLastClickTime: Long = 0L
    private var mSeeking: Boolean = false
    private var addToWishListDialog: AddToWishListDialog? = null

    var isForceDownloadFile: Boolean? = null

    lateinit var viewModel: EpubReaderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Full-screen and screen-protection setup runs before super.onCreate, so it is in place
        // before the base class builds the layout.
        ScreenUtil.initFullScreen(this)
        ScreenUtil.initScreenProtector(this)
        // initInstance reads this lateinit property. Assigning it before super.onCreate keeps it
        // initialized if the base class calls initInstance from there.
        viewModel = ViewModelProvider(this).get(EpubReaderViewModel::class.java)
        (viewModel as EpubBaseViewModel).mActivity = this
        super.onCreate(savedInstanceState)
    }

    override fun initInstance() {
        super.initInstance()
        // The reader view model's isSample comes from the "isSample" extra. EpubViewModel's
        // isSample comes from "isExample" below, so the two flags can differ.
        viewModel.isSample = intent.getBooleanExtra("isSample", false)
        ebookID = intent.getStringExtra("ebookID") ?: ""
        fileName = intent.getStringExtra("fileName") ?: ""
        title = intent.getStringExtra("title") ?: ""
        // Archive and content passwords are derived from the ebook id
        zipPassword = Utils.md5(ebookID + "-" + Constant.SECRET_KEY_ZIP)
        // The key has the form "<ebookID>-<SECRET_KEY>". For example, id "42" gives "42-" followed
        // by the key.
        encryptPassword = "$ebookID-${Constant.SECRET_KEY}"
        category = intent.getStringExtra("category") ?: ""
        ebookCoverImage = intent.getStringExtra("ebookCoverImage") ?: ""
        writerUserId = intent.getStringExtra("writerUserId") ?: ""
        // A missing extra becomes an empty string rather than null, even though the property is
        // nullable.
        productSetId = intent.getStringExtra("productSetId") ?: ""
        writerUserName = intent.getStringExtra("writerUserName") ?: ""
        isWriter = intent.getBooleanExtra("isWriter", false)
        // Forced file download follows the writer flag. It is true only when the intent marks the
        // user as the writer.
        isForceDownloadFile = isWriter
        purchased = intent.getBooleanExtra("purchased", false)
        isFree = intent.getBooleanExtra("isFree", false)
        isExample = intent.getBooleanExtra("isExample", false)
        mEpubViewModel.isSample = isExample
        // A missing extra is passed as an empty string, so the lookup falls back to whatever
        // safeValueOf returns for an unknown name.
        freeType = EbookFreeType.safeValueOf(intent.getStringExtra("freeType") ?: "")
        googleFreeType = EbookFreeType.safeValueOf(intent.getStringExtra("googleFreeType") ?: "")
        // A value of 0 means the extra was absent, and freeEndedAt then stays null. For example,
        // 1700000000000 is treated as epoch milliseconds for the Date.
        val freeEndedDate = intent.getLongExtra("freeEndedAt", 0)
        if (freeEndedDate != 0L) freeEndedAt = Date(freeEndedDate)
        mEpubViewModel.checkUsingSdCard()

        binding.btnClose.setOnClickListener {
            // Back handling runs first. The highlight is cleared afterwards through the nullable
            // reference, so this is a no-op if the fragment is gone.
            onBackPressed()
            fragmentEpubReader?.removeHighlight()
        }

        checkTheme()

        mEpubViewModel.selectLibraryItem()

        binding.btnSearch.setOnClickListener {
            // The current highlight is cleared before the search sheet opens.
            fragmentEpubReader?.removeHighlight()
            EpubSearchBottomDialog.newInstance().show(supportFragmentManager, EpubSearchBottomDialog::class.java.canonicalName)
        }

        if (EpubModuleCache.orientation == "vertical")
            binding.btnSearch.visibleView()
        else
            binding.btnSearch.visibleView()
    }

    /**
     * The launcher is registered as a property initializer, which registerForActivityResult
     * requires before the activity reaches STARTED.
     */
    private val resultReviewActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.let {
                // A missing result extra is read as 0 and mapped by fromValue. Unmatched values
                // fall through to the empty else branch.
                when (ReviewActionResult.fromValue(it.getIntExtra("REVIEW_ACTION_RESULT", 0))) {
                    ReviewActionResult.ADD_SUCCESS -> {
                        DialogUtils.showSpannableOneButtonDialog(this, co.obdedex.core.R.drawable.icon_check_circle,
                            getString(co.obdedex.core.R.string.review_success_title_label),
                            getString(co.obdedex.core.R.string.review_success_description_label).getSpannedString(),
                            getString(co.obdedex.core.R.string.action_agree),
                            object : DialogUtils.Companion.DialogOneButtonListener {
                                // The dialog only needs dismissing, so the button does nothing
                                // else.
                                override fun onClick() {}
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
                        // A missing gold amount is shown as 0.0.
                        val receivedGold = data.getDoubleExtra("REVIEW_RECEIVED_GOLD", 0.0)
                        DialogUtils.showDialogReviewSuccessWithGC(this, receivedGold,
                            object : DialogUtils.Companion.DialogOneButtonListener {
                                override fun onClick() {}
                            }
                        )
                    }

                    ReviewActionResult.ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN -> {
                        DialogUtils.showSpannableOneButtonDialog(
                            this, co.obdedex.core.R.drawable.icon_check_circle,
                            getString(co.obdedex.core.R.string.review_success_title_label),
                            getString(co.obdedex.core.R.string.review_success_description_label).getSpannedString(),
                            getString(co.obdedex.core.R.string.action_agree),
                            object : DialogUtils.Companion.DialogOneButtonListener {
                                override fun onClick() {}
                            }
                        )
                        // The success dialog is still shown because the review was added. The
                        // toast additionally reports that the campaign had ended.
                        showToastFail(getString(co.obdedex.core.R.string.review_error_out_of_campaign_label))
                    }

                    else -> {}
                }
            }
        }
    }
}
