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

class LibraryMainComposableFragment : BaseComposableFragment(),
    LibraryChangePriceNoticeDialog.LibraryChangePriceNoticeDialogInterface {

    var workManager: WorkManager? = null

    val mainListernerViewModel: MainListenerViewModel by sharedViewModel()

    var productSetId = ""

    var isHaveVol = false

    // Result code 99: the reader asks for the in-app review
    private val pdfReaderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Result code 99 from either reader asks for the in-app review.
            if (it.resultCode == 99) {
                requestInAppReviewFlow()
            }
        }

    private val epubReaderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 99) {
                requestInAppReviewFlow()
            }
        }

    ///////////////////////////
    ///////IN APP REVIEW///////
    ///////////////////////////

    private val inAppReviewManager: ReviewManager by lazy {
        ReviewManagerFactory.create(requireContext())
    }

    private fun requestInAppReviewFlow() {
        // The review flow is requested only when InAppReviewManager allows it; a failed request is
        // only logged and nothing is marked as shown.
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

    private fun launchInAppReviewFlow(reviewInfo: ReviewInfo) {
        // requireActivity() throws if the fragment is detached by the time the review request
        // completes.
        val flow = inAppReviewManager.launchReviewFlow(requireActivity(), reviewInfo)
        flow.addOnCompleteListener {
            // Nothing to do here.
        }
        // The review is marked as shown right after the flow is launched, without waiting for it
        // to complete.
        InAppReviewManager.setInAppReviewShowed()
    }

    private val resultRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val email = data.getStringExtra("email-extra")
                    // Posting null to updateUser comes before the success modal and the library
                    // reload.
                    mainViewModel.updateUser.postValue(null)
                    // A missing email extra is shown as an empty string.
                    mainViewModel.onShowModalRegisterSuccess(email.orEmpty())
                    // refresh library
                    viewModel.callServiceLibrary()
                }
            } else if (result.resultCode == 1234) {
                openLoginDialog()
            }
        }


    var isFirstTime = true
    val viewModel: LibraryComposableViewModel by viewModel()
    val mainViewModel: MainViewModel by sharedViewModel()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown by hide/show gets no onStart, so the first service load must also be
        // able to happen when it becomes visible.
        if (!hidden && LibraryConstant.isFirstTime) {
            LibraryConstant.isFirstTime = false
            viewModel.callServiceLibrary()
        }
    }

    override fun onResume() {
        super.onResume()
        checkShowSdCardDetectedDialog()
    }

    override fun onStart() {
        // LibraryConstant.isFirstTime is shared beyond this instance, so only the first visible
        // library, reached here or in onHiddenChanged, loads from the service; it is cleared
        // before the call so the other path does not load again.
        if (LibraryConstant.isFirstTime) {
            LibraryConstant.isFirstTime = false
            viewModel.callServiceLibrary()
        } else if (isFirstTime) {
            isFirstTime = false
        } else {
            // Update local data
            viewModel.updateLocal(false)
        }
        // The super call runs after the library refresh has been started.
        super.onStart()
    }

    private val resultReviewActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // A missing REVIEW_ACTION_RESULT extra is read as 0 and mapped by
                    // ReviewActionResult.fromValue; values with no branch do nothing.
                    when (ReviewActionResult.fromValue(data.getIntExtra("REVIEW_ACTION_RESULT", 0))) {
                        ReviewActionResult.ADD_SUCCESS_WITH_GC -> {
                            val gcCount = data.getDoubleExtra("REVIEW_RECEIVED_GOLD", 0.0)
                            DialogUtils.showDialogReviewSuccessWithGC(requireActivity(), gcCount) {

                            }
                        }
                        ReviewActionResult.ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN -> {
                            DialogUtils.showInformationOneButtonDialog(
                                requireActivity(),
                                R.drawable.ic_icon_check_circle,
                                getString(R.string.review_ebook_dialog_review_success),
                                getString(R.string.review_ebook_dialog_review_success_detail),
                                getString(R.string.action_agree),
                                {}
                            )
                            // Even when the campaign has timed out the review was added, so the
                            // book is marked reviewed and the timeout is reported through the fail
                            // toast.
                            val reviewBookId = data.getStringExtra("REVIEW_EBOOK_ID").orEmpty()
                            // No update happens when ebookQuery() returns null; a missing book id
                            // becomes an empty string.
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
                                {}
                            )
                            val reviewBookId = data.getStringExtra("REVIEW_EBOOK_ID").orEmpty()
                            MyDatabase.database.ebookQuery()?.updateReviewed(reviewBookId, true)
                        }
                        ReviewActionResult.DELETE_SUCCESS -> {
                            viewModel.onShowToastSuccess(getString(R.string.ebook_detail_reply_delete_success))
                            val reviewBookId = data.getStringExtra("REVIEW_EBOOK_ID").orEmpty()
                            // Deleting a review marks the book as not reviewed locally.
                            MyDatabase.database.ebookQuery()?.updateReviewed(reviewBookId, false)
                        }
                        ReviewActionResult.EDIT_SUCCESS -> {
                            // Editing leaves the reviewed flag as it is.
                            viewModel.onShowToastSuccess(getString(R.string.ebook_detail_reply_edit_success))
                        }
                        else -> {}
                    }
                }
            }
        }

    internal fun openLink(url: String) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // startActivity throws ActivityNotFoundException if no app can handle the URL.
        startActivity(intent)
    }

    internal fun openLibrarySettingActivity() {
        val intent = Intent(requireContext(), LibrarySettingComposableActivity::class.java)
        startActivity(intent)
    }

    companion object {
        fun newInstance() = LibraryMainComposableFragment()
    }
}
