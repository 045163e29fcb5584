/*
 * Shows a scrolling list of ebook reviews and their replies, and turns taps on them into calls to
 * ReviewViewModel, which is built from the review ids and ebook id carried in the launching
 * Intent. The view model answers through LiveData observed in subscribeLiveData. List data goes to
 * the review adapter, loading flags swap the list for a spinner, and navigation events start the
 * add-review, add-reply and user-profile screens. Each of those screens is started through its own
 * result launcher, and a RESULT_OK result shows a dialog or toast and, for each handled outcome,
 * asks the view model to reload the list. Edit and delete choices come back from a bottom sheet,
 * and deletes go through a confirm dialog first.
 */
package co.obdedex.pinto.ui.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.base.BaseActivity
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.spannedString
import co.obdedex.core.extension.visibleView
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.ActivityReviewBinding
import co.obdedex.pinto.ui.ebookdetail.model.ReviewActionResult
import co.obdedex.pinto.ui.review.adapter.EbookReviewAdapter
import co.obdedex.pinto.ui.review.adapter.LoadMoreAdapter
import co.obdedex.pinto.ui.review.model.ReplyActionResult
import co.obdedex.pinto.ui.review.model.UiReviewItem
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.utils.toastFail
import co.obdedex.pinto.utils.toastSuccess
import co.obdedex.pinto.view.bottomdialog.review.ReviewEditDeleteBottomDialog
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Serves both as the item listener handed to EbookReviewAdapter and as the callback of the
 * edit/delete bottom sheet, so taps on rows and sheet choices all end in this class.
 */
class ReviewActivity : BaseActivity<ActivityReviewBinding>(),
    EbookReviewAdapter.ReviewItemListener,
    ReviewEditDeleteBottomDialog.OnDialogEditDeleteClick {

    companion object {
        /**
         * Key under which the launcher puts a Serializable list of review ids; the view model
         * factory casts it to List<String>.
         */
        const val EXTRA_EBOOK_REVIEW_IDS = "extra-ids"
        /**
         * Key for the ebook id; when the extra is absent the view model receives an empty string.
         */
        const val EXTRA_EBOOK_ID = "extra-ebook-id"
    }

    /**
     * Reset to false each time a new list arrives from initEBookReviewList.
     */
    var isLoading = false
    /**
     * Created in setAdapter during onCreate, so it is null before then; setDataAdapter uses a safe
     * call on it.
     */
    private var mReviewAdapter: EbookReviewAdapter? = null
    override var layoutResource: Int = R.layout.activity_review

    /**
     * Koin builds the view model lazily on first access and reads the Intent extras at that
     * moment, passing the id list first and the ebook id second.
     */
    private val mViewModel: ReviewViewModel by viewModel {
        parametersOf(
            intent.getSerializableExtra(EXTRA_EBOOK_REVIEW_IDS) as List<String>,
            intent.getStringExtra(EXTRA_EBOOK_ID) ?: ""
        )
    }

    /**
     * Footer adapter placed after the review adapter in the ConcatAdapter, so it renders below the
     * last review.
     */
    private val mLoadMoreAdapter = LoadMoreAdapter()

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires. REVIEW_ACTION_RESULT defaults to 0 and is mapped by
     * ReviewActionResult.fromValue; a value matching no branch falls into else and does nothing.
     */
    private val resultReviewActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result without a data Intent is ignored even when it is RESULT_OK.
                result.data?.let {
                    val resultAction = ReviewActionResult.fromValue(
                        it.getIntExtra("REVIEW_ACTION_RESULT", 0)
                    )
                    when (resultAction) {
                        ReviewActionResult.ADD_SUCCESS -> {
                            // The reload below runs right away while the dialog is still open, not
                            // when its button is pressed.
                            DialogUtils.showSpannableOneButtonDialog(
                                this,
                                R.drawable.icon_check_circle,
                                getString(R.string.review_success_title_label),
                                getString(R.string.review_success_description_label).spannedString,
                                getString(R.string.action_agree),
                                object : DialogUtils.Companion.DialogOneButtonListener {
                                    override fun onButtonClick(dialog: AppCompatDialog) {
                                    }
                                }
                            )
                            mViewModel.getReviewList()
                        }
                        ReviewActionResult.EDIT_SUCCESS -> {
                            showToastReviewSuccess(getString(R.string.edit_success))
                            mViewModel.getReviewList()
                        }
                        ReviewActionResult.DELETE_SUCCESS -> {
                            showToastReviewSuccess(getString(R.string.delete_success))
                            mViewModel.getReviewList()

                        }
                        // Shows the same success dialog as ADD_SUCCESS plus a fail toast with the
                        // out-of-campaign message, then reloads.
                        ReviewActionResult.ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN -> {
                            DialogUtils.showSpannableOneButtonDialog(
                                this,
                                R.drawable.icon_check_circle,
                                getString(R.string.review_success_title_label),
                                getString(R.string.review_success_description_label).spannedString,
                                getString(R.string.action_agree),
                                object : DialogUtils.Companion.DialogOneButtonListener {
                                    override fun onButtonClick(dialog: AppCompatDialog) {
                                    }
                                }
                            )
                            showToastReviewFail(getString(R.string.review_error_out_of_campaign_label))
                            mViewModel.getReviewList()
                        }
                        ReviewActionResult.ADD_SUCCESS_WITH_GC -> {
                            // Gold amount read from REVIEW_RECEIVED_GOLD, 0.0 when the extra is
                            // absent, and shown in the GC success dialog.
                            val value = it.getDoubleExtra("REVIEW_RECEIVED_GOLD", 0.0)
                            DialogUtils.showDialogReviewSuccessWithGC(this,value,object : DialogUtils.Companion.DialogOneButtonListener{
                                override fun onButtonClick(dialog: AppCompatDialog) {

                                }

                            })
                            mViewModel.getReviewList()
                        }
                        else -> {}
                    }
                }

            }
        }

    /**
     * Reply results carry REPLY_ID_RESULT (empty string if missing) and REPLY_ACTION_RESULT; every
     * handled case goes through showToastReplySuccess, which also reloads the list.
     */
    private val resultReplyActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val reviewId = it.getStringExtra("REPLY_ID_RESULT") ?: ""
                    val resultAction = ReplyActionResult.fromValue(
                        it.getIntExtra("REPLY_ACTION_RESULT", 0)
                    )
                    when (resultAction) {
                        ReplyActionResult.ADD_SUCCESS -> {
                            // The see-more flag for the replied review is set before
                            // showToastReplySuccess starts the reload.
                            mViewModel.setIsSeeMoreReplyByReviewId(reviewId)
                            showToastReplySuccess(getString(R.string.ebook_detail_reply_add_success))
                        }
                        ReplyActionResult.EDIT_SUCCESS -> {
                            showToastReplySuccess(getString(R.string.ebook_detail_reply_edit_success))
                        }
                        ReplyActionResult.DELETE_SUCCESS -> {
                            showToastReplySuccess(getString(R.string.ebook_detail_reply_delete_success))
                        }
                        else -> {
                        }
                    }
                }
            }
        }

    /**
     * Any RESULT_OK from the profile screen reloads the list; its data Intent is not read.
     */
    private val resultUserProfile =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mViewModel.getReviewList()
            }
        }

    /**
     * initView requests the first load before setAdapter builds the adapter; the list reaches the
     * adapter only through initEBookReviewList, and setDataAdapter copes with a null adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setAdapter()
    }

    private fun initView() {
        // The true argument is passed here and after a review delete; every other reload uses the
        // default.
        mViewModel.getReviewList(true)
        binding.btnBack.setOnClickListener(this)
    }

    private fun setAdapter() {
        mReviewAdapter = EbookReviewAdapter(this)
        binding.rvReviewer.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = ConcatAdapter(mReviewAdapter, mLoadMoreAdapter)
            // With no item animator, changes submitted to the list appear without item animations.
            itemAnimator = null
        }
    }

    override fun initInstance() {
        super.initInstance()
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        // A null value is treated as not loading.
        mViewModel.showReviewsLoading.observe(this, Observer { isLoading ->
            showRVLoading(isLoading == true)
        })

        // Scrolls to the top only when the flag is true; false or null does nothing.
        mViewModel.isScrollToFirstPosition.observe(this, Observer { isLoading ->
            if (isLoading == true) {
                binding.rvReviewer.smoothScrollToPosition(0)
            }
        })
        mViewModel.initEBookReviewList.observe(this, Observer { newData ->
            setDataAdapter(newData)
            isLoading = false
        })

        // After a review delete, shows a toast and reloads with true, the same argument as the
        // first load.
        mViewModel.deleteReviewSuccess.observe(this, Observer {
            showToastReviewSuccess(getString(R.string.delete_success))
            mViewModel.getReviewList(true)

        })

        // After a reply delete, shows a toast and reloads with the default argument.
        mViewModel.deleteReplySuccess.observe(this, Observer {
            showToastReviewSuccess(getString(R.string.ebook_detail_reply_delete_success))
            mViewModel.getReviewList()

        })

        // The sheet gets the id, or an empty string for null, and this activity as its callback;
        // both sheets use the same fragment tag.
        mViewModel.openDialogEditDeleteReply.observe(this, Observer {
            ReviewEditDeleteBottomDialog.newInstance(
                it ?: "", ReviewEditDeleteBottomDialog.Type.REPLY, this
            ).show(
                supportFragmentManager,
                ReviewEditDeleteBottomDialog::class.java.canonicalName
            )
        })

        mViewModel.openDialogEditDeleteReview.observe(this, Observer {
            ReviewEditDeleteBottomDialog.newInstance(
                it ?: "", ReviewEditDeleteBottomDialog.Type.REVIEW, this
            ).show(
                supportFragmentManager,
                ReviewEditDeleteBottomDialog::class.java.canonicalName
            )
        })

        mViewModel.intentAddReplyActivity.observe(this, Observer {
            val intent = Intent(this, AddReplyActivity::class.java)
            // The model must be Serializable to travel as an Intent extra; the cast throws
            // ClassCastException otherwise.
            intent.putExtra("uiAddEditReplyModel", it as Serializable)
            resultReplyActivity.launch(intent)
        })

        mViewModel.intentUserProfileActivity.observe(this, Observer {
            val intent = Intent(this, UserProfileActivity::class.java)
            // An empty user id is sent when the user is null.
            intent.putExtra("extra-user-id", it?.id ?: "")
            resultUserProfile.launch(intent)
        })

        mViewModel.intentAddReviewActivity.observe(this, Observer {
            val intent = Intent(this, AddReviewActivity::class.java)
            intent.putExtra("uiAddEditReviewModel", it as Serializable)
            resultReviewActivity.launch(intent)
        })

        mViewModel.showError.observe(this, Observer {
            ActionError.checkError(it, this)
        })
    }

    /**
     * Only the back button is handled here, after BaseActivity's own onClick runs.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            binding.btnBack -> {
                onBackPressed()
            }
        }
    }


    /**
     * The empty-state view is shown when the list is null or empty and hidden otherwise.
     */
    private fun setDataAdapter(data: List<UiReviewItem>?) {
        mReviewAdapter?.submitList(data)
        if (data.isNullOrEmpty()) {
            binding.emptyReview.visibleView()
        } else {
            binding.emptyReview.goneView()
        }
    }

    /**
     * While loading, both the list and the empty view are hidden; when loading ends only the list
     * comes back, and setDataAdapter decides on the empty view.
     */
    private fun showRVLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.rvReviewer.goneView()
            binding.emptyReview.goneView()
            binding.viewLoadingGroup.visibleView()
            binding.viewLoading.llLoading.visibleView()
        } else {
            binding.rvReviewer.visibleView()
            binding.viewLoadingGroup.goneView()
            binding.viewLoading.llLoading.goneView()
        }
    }

    /**
     * Unlike the review toast helpers this one also reloads the list, so callers for reply results
     * need no separate reload.
     */
    private fun showToastReplySuccess(message: String) {
        binding.root.toastSuccess(this, message)
        mViewModel.getReviewList()
    }

    private fun showToastReviewSuccess(message: String) {
        binding.root.toastSuccess(this, message)
    }

    private fun showToastReviewFail(message: String) {
        binding.root.toastFail(this, message)
    }


    /**
     * Likes and unlikes of a review are keyed by the item's id.
     */
    override fun onClickLikeReview(item: UiReviewItem) {
        mViewModel.onLikeReview(item.id)
    }

    override fun onClickUnLikeReview(item: UiReviewItem) {
        mViewModel.onUnlikeReview(item.id)
    }

    override fun onClickReviewSetting(item: UiReviewItem) {
        mViewModel.onOpenDialogEditDeleteReview(item.id)
    }

    /**
     * Reply likes use the nested reply's replyId, or an empty string when the item has no reply.
     */
    override fun onClickLikeReply(item: UiReviewItem) {
        mViewModel.onLikeReply(item.reviewReply?.replyId ?: "")
    }

    override fun onClickUnlikeReply(item: UiReviewItem) {
        mViewModel.onUnlikeReply(item.reviewReply?.replyId ?: "")
    }

    /**
     * Passes the item id, not the reply id; the edit and delete reply callbacks receive it as
     * ebookReviewId.
     */
    override fun onClickReplySetting(item: UiReviewItem) {
        mViewModel.onOpenDialogEditDeleteReply(item.id)
    }

    override fun onReviewClickSeeMoreReply(item: UiReviewItem) {
    }

    /**
     * Opens the reply editor for this review's id through the intentAddReplyActivity event.
     */
    override fun onReviewClickReply(item: UiReviewItem) {
        mViewModel.navigateToAddEditReply(item.id)
    }

    override fun onClickedReviewer(item: UiReviewItem) {
        mViewModel.navigateToUserProfile(item.user)
    }

    /**
     * The replier may be null when the item has no reply; intentUserProfileActivity then sends an
     * empty user id.
     */
    override fun onClickedReplier(item: UiReviewItem) {
        mViewModel.navigateToUserProfile(item.reviewReply?.user)
    }

    override fun onDialogClickEditReview(id: String) {
        /*
        *  warn when the ebook has been removed or hidden
        * */

        if(mViewModel.initBookDetail.value?.status == EbookStatus.Removed || mViewModel.initBookDetail.value?.status == EbookStatus.Hidden){
            // The error dialog is shown, and the editor not opened, when the loaded ebook's status
            // is Removed or Hidden. A null initBookDetail value matches neither status.
            DialogUtils.showErrorDialogWithTitle(
                this,
                getString(R.string.error_review_title),
                getString(R.string.error_review_des)
            )
        } else {
            mViewModel.navigateToAddReview(id)
        }
    }

    /**
     * Only asks for confirmation; the delete runs from the dialog's confirm button.
     */
    override fun onDialogClickDeleteReview(id: String) {
        showDialogConfirmDeleteReview()
    }

    override fun onDialogClickEditReply(ebookReviewId: String) {
        mViewModel.navigateToAddEditReply(ebookReviewId)
    }

    /**
     * Cancel only dismisses. Confirm dismisses and calls deleteReply, whose success comes back
     * through deleteReplySuccess, which shows a toast and reloads.
     */
    override fun onDialogClickDeleteReply(ebookReviewId: String) {
        DialogUtils.showDialogTwoButtonWithoutImage(
            this,
            getString(R.string.add_edit_dialog_confirm_delete_reply_title),
            getString(R.string.add_edit_dialog_confirm_delete_reply_description),
            getString(R.string.action_cancel),
            getString(R.string.action_confirm),
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }

                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    mViewModel.deleteReply(ebookReviewId)
                }
            }
        )
    }

    /**
     * Confirm dismisses the dialog and then calls deleteReview with no id, and success arrives
     * through deleteReviewSuccess. Cancel only dismisses.
     */
    private fun showDialogConfirmDeleteReview() {
        DialogUtils.showDialogTwoButtonWithoutImage(
            this,
            getString(R.string.confirm_delete),
            getString(R.string.add_edit_dialog_confirm_delete_description),
            getString(R.string.action_cancel),
            getString(R.string.action_confirm),
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }

                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    mViewModel.deleteReview()
                }
            }
        )
    }
}
