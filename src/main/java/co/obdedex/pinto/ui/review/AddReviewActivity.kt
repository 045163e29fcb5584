/*
 * Lets a user write, edit or delete a rating and text review of an ebook and returns the outcome
 * to the screen that started it. Input from the text field, rating bar and buttons goes into the
 * AddReviewViewModel, which holds the review state and validation. The view model exposes LiveData
 * streams that subscribeLiveData maps onto views, dialogs and the final result. A tap on the
 * membership card shows a web view, and asks the user to log in first when there is no access
 * token. Once a review action succeeds, setResultSuccess packs the action, the coins received and
 * the ebook id into a RESULT_OK intent and closes the screen.
 */
package co.obdedex.pinto.ui.review

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import co.obdedex.core.base.BaseActivity
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImageRoundedCorners
import co.obdedex.core.extension.visibleView
import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.ActivityAddReviewBinding
import co.obdedex.pinto.ui.ebookdetail.model.ReviewActionResult
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.review.model.UiReviewResult
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.WebViewDialogFragment
import co.obdedex.pinto.view.WebViewHaveTitleDialogFragment
import com.github.razir.progressbutton.hideProgress
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddReviewActivity : BaseActivity<ActivityAddReviewBinding>() {

    /**
     * Layout resource handed to BaseActivity through this override.
     */
    override var layoutResource: Int = R.layout.activity_add_review

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wires every listener once. The view model is a lazy delegate, so its first use here is
        // what creates it.
        initView()
    }

    private fun initView() {
        binding.apply {
            btnReview.setOnClickListener {
                mViewModel.onSubmitReview();
            }

            edtReview.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Leading and trailing whitespace is trimmed before the view model stores the
                    // text, so a comment made only of spaces reaches it as empty. Validation runs
                    // right after, so it always checks the newest text and rating.
                    mViewModel.setReviewChange(sequence?.trim().toString())
                    mViewModel.onValidationReviewChanged()
                }
                override fun afterTextChanged(editable: Editable?) {
                }
            })

            btnBack.setOnClickListener {
                mViewModel.onClickBack()
            }

            btnDelete.setOnClickListener {
                showDialogConfirmDelete()
            }

            // Fires for programmatic rating changes as well as user ones, so a rating loaded from
            // the model also updates the view model and reruns validation.
            ratingReview.setOnRatingBarChangeListener { _, rating, _ ->
                mViewModel.setRatingChange(rating)
                mViewModel.onValidationReviewChanged()
            }

            // The underline span runs from the length before the append to the length after it, so
            // it covers exactly the appended label. INCLUSIVE_EXCLUSIVE means later text typed at
            // the start would be underlined but text typed at the end would not.
            textViewReadMoreMembership.text = SpannableStringBuilder().apply {
                val underline = UnderlineSpan()
                val start = length
                append("\u0e2d\u0e48\u0e32\u0e19\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21")
                setSpan(underline, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            cardMembershipDescription.setOnClickListener {
                val membershipUri = Uri.parse("https://ebook-store.example/")
                // With a stored token the web view opens at once. Without one, the login dialog
                // opens first, and only loginSuccess goes on to the same URI.
                if (AccessToken.checkAccessToken()) {
                    openMembershipWebView(membershipUri)
                } else {
                    DialogUtils.loginDialog(supportFragmentManager, object :
                        LoginDialogFragment.LoginDialogListener {
                        override fun dismiss() {
                        }

                        override fun dismissLoading() {
                        }

                        override fun loading() {
                        }

                        override fun loginSuccess() {
                            dismiss()
                            openMembershipWebView(membershipUri)
                        }

                        override fun loginFail(message: String) {
                            // A failed login goes to the shared error handler. The other callbacks
                            // are left empty, so loading and register events do nothing on this
                            // screen.
                            ActionError.checkError(message, this@AddReviewActivity)
                        }

                        override fun onRegisterSuccess(email: String) {
                        }
                    })
                }

            }
        }
    }

    /**
     * Adds three query parameters to the URI: the hide-header/footer flag set to "true", the
     * current user id from the view model, and the stored access token. The web page therefore
     * gets the session without its own login. The names of the parameters come from string
     * resources.
     */
    fun openMembershipWebView(uri: Uri) {
        // Runs in lifecycleScope, so the work is tied to this activity and is cancelled if it is
        // destroyed first.
        lifecycleScope.launch {
            val membershipUri = uri.buildUpon()
                .appendQueryParameter(
                    getString(R.string.web_query_parameter_hide_header_footer),
                    "true"
                )
                .appendQueryParameter(
                    getString(R.string.web_query_parameter_userid),
                    mViewModel.userModel.value?.id
                )
                .appendQueryParameter(
                    getString(R.string.web_query_parameter_accesstoken),
                    AccessToken.getAccessToken()
                ).build()
            // The dialog is tagged with WebViewDialogFragment's canonical name, even though it is
            // a WebViewHaveTitleDialogFragment.
            WebViewHaveTitleDialogFragment.newInstance(
                getString(R.string.membership_label),
                membershipUri.toString()
            ).show(supportFragmentManager, WebViewDialogFragment::class.java.canonicalName)
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates stop when it is destroyed
     * and resume when it is started again.
     */
    override fun subscribeLiveData() {
        mViewModel.apply {
            isEnableCampaign.observe(this@AddReviewActivity) {
                if (it) {
                    binding.llRatingGetCoin.visibleView()
                    binding.llCommentGetCoin.visibleView()
                } else {
                    binding.llRatingGetCoin.goneView()
                    binding.llCommentGetCoin.goneView()
                }
            }

            reviewLength.observe(this@AddReviewActivity) {
                binding.tvLength.text =
                    getString(R.string.add_edit_review_comment_length, it)
            }

            commentCampaignCoinToGet.observe(this@AddReviewActivity) {
                it?.let {
                    binding.tvCommentCoinToGet.text = it.addComma()
                }
            }

            ratingCampaignCoinToGet.observe(this@AddReviewActivity) {
                it?.let {
                    binding.tvRatingCoinToGet.text = it.addComma()
                }
            }

            totalCoinToEarned.observe(this@AddReviewActivity) {
                it?.let {
                    // The leading slash makes this read as the total after the current-coins text,
                    // for example "120/500".
                    binding.tvTotalCoinsToEarn.text = "/${it.addComma()}"
                }
            }

            currentCoinToEarned.observe(this@AddReviewActivity) {
                it?.let {
                    // Zero is written as a plain "0" and not passed through addComma. Any other
                    // value, e.g. 1500.0, goes through addComma.
                    binding.tvCurrentTotalCoinsToEarn.text = if (it == 0.0) "0" else it.addComma()
                }
            }

            // A true value turns the length counter red and gives the input a red outline. False
            // puts back the gray secondary style.
            validateReviewError.observe(this@AddReviewActivity) {
                val textColor =
                    if (it)
                        R.color.red_01_primary
                    else
                        R.color.warm_black_02_label_secondary
                val background =
                    if (it)
                        R.drawable.ghost_button_red_radius8
                    else
                        R.drawable.ghost_button_gray_radius8
                binding.tvLength.setTextColor(getColor(textColor))
                binding.edtReview.setBackgroundResource(background)
            }

            // setText and the rating assignment below fire the listeners set in initView, so
            // loading the model also pushes the review and rating back into the view model and
            // revalidates. A null rating shows as zero stars.
            mUiAddEditReviewModel.observe(this@AddReviewActivity) {
                binding.imvBook.loadImageRoundedCorners(it.imageUrl, COVER_RADIUS)
                binding.tvTitleName.text = it.titleName
                binding.tvAuthorName.text = it.authorName
                binding.edtReview.setText(it.review)
                binding.ratingReview.rating = it.rating?.toFloat() ?: 0f
            }

            // Also hides the submit button's progress state and restores its confirm label. The
            // delete button shows only when editing an existing review.
            isEditState.observe(this@AddReviewActivity) {
                binding.tvTitleToolbar.text =
                    getString(if (it) R.string.edit_review else R.string.write_review_label)
                binding.btnReview.hideProgress(getString(R.string.action_confirm))
                if (it) {
                    binding.btnDelete.visibleView()
                } else {
                    binding.btnDelete.goneView()
                }

                binding.edtReview.requestFocus()
            }

            // Null values are skipped. Each listed result value picks the add, edit or delete
            // failure message, and any other value shows nothing.
            onSubmitReviewFail.observe(this@AddReviewActivity) {
                it ?: return@observe
                when (it) {
                    ReviewActionResult.ADD_SUCCESS -> {
                        showDialogError(getString(R.string.add_edit_review_add_review_fail))
                    }

                    ReviewActionResult.EDIT_SUCCESS -> {
                        showDialogError(getString(R.string.add_edit_review_edit_review_fail))
                    }

                    ReviewActionResult.DELETE_SUCCESS -> {
                        showDialogError(getString(R.string.add_edit_review_delete_review_fail))
                    }

                    ReviewActionResult.ADD_SUCCESS_WITH_GC -> {
                        showDialogError(getString(R.string.add_edit_review_add_review_fail))
                    }

                    ReviewActionResult.ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN -> {
                        showDialogError(getString(R.string.add_edit_review_add_review_fail))
                    }

                    else -> {}
                }
            }

            // Closes the loading dialog before asking the view model to build the result, which
            // later arrives through setReviewResultEvent.
            onSubmitReviewSuccess.observe(this@AddReviewActivity) {
                dismissDialogLoading()
                mViewModel.setResultData(it)
            }

            setReviewResultEvent.observe(this@AddReviewActivity) {
                setResultSuccess(it)
            }

            showErrorTimeOutCampaign.observe(this@AddReviewActivity) {
                showDialogError(getString(R.string.add_edit_review_add_review_fail))
            }

            // Turns off the text field and the submit button while a submit is running, so there
            // is no second submit. When the submit ends, the loading dialog is closed and the view
            // model reworks the edit state.
            onSubmitReviewProgress.observe(this@AddReviewActivity) {
                binding.edtReview.isEnabled = !it
                binding.btnReview.isEnabled = !it
                if (it) {
                    showLoading()
                } else {
                    dismissDialogLoading()
                    mViewModel.setIsEditState()
                }
            }

            // True asks the user to confirm leaving with unsaved changes. False closes the screen
            // at once.
            showDialogBackWithOutSave.observe(this@AddReviewActivity) {
                if (it) showDialogBackWithOutSave()
                else finish()
            }

            // Null is ignored. Any other value asks the user whether to go on with the edit.
            isDryRunEditMyEbookReviewEvent.observe(this@AddReviewActivity) {
                it ?: return@observe
                showDialogContinueEditMyReview()
            }

            showError.observe(this@AddReviewActivity) {
                ActionError.checkError(it, this@AddReviewActivity)
            }

            showReviewsLoading.observe(this@AddReviewActivity) {
                // Child index 1 of the flipper is the loading view and 0 is the content.
                if (it) binding.vfTransactionContent.displayedChild = 1
                else binding.vfTransactionContent.displayedChild = 0
            }

            isShowErrorNotReview.observe(this@AddReviewActivity) {
                if (it) binding.tvDoNotGiveAReview.visibleView()
                else binding.tvDoNotGiveAReview.goneView()
            }

            shouldShowMemberShipDescription.observe(this@AddReviewActivity) {
                binding.cardMembershipDescription.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Cancel tells the view model to hide its progress, so the submit controls come back. Confirm
     * asks the view model to make the edit.
     */
    private fun showDialogContinueEditMyReview() {
        DialogUtils.showDialogTwoButtonWithoutImage(
            mActivity = this@AddReviewActivity,
            title = getString(R.string.edit_message),
            content = getString(R.string.add_edit_dialog_continue_review_description),
            buttonLeftText = getString(R.string.action_cancel),
            buttonRightText = getString(R.string.action_confirm),
            listener = object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    mViewModel.hideProgress()
                    dialog.dismiss()
                }

                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    mViewModel.editReview()
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * The screen closes only when the user confirms. Cancel just closes the dialog and keeps the
     * unsaved review.
     */
    private fun showDialogBackWithOutSave() {
        DialogUtils.showDialogTwoButtonWithoutImage(
            this,
            title = getString(R.string.leave_this_page_label),
            content = getString(R.string.add_edit_dialog_back_with_out_save_description),
            buttonLeftText = getString(R.string.action_cancel),
            buttonRightText = getString(R.string.action_confirm),
            listener = object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }

                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    finish()
                }
            }
        )
    }

    /**
     * The dialog is closed before deleteReview is called. The delete and its result then go
     * through the progress and result observers.
     */
    private fun showDialogConfirmDelete() {
        DialogUtils.showDialogTwoButtonWithoutImage(
            this,
            title = getString(R.string.confirm_delete),
            content = getString(R.string.add_edit_dialog_confirm_delete_description),
            buttonLeftText = getString(R.string.action_cancel),
            buttonRightText = getString(R.string.action_confirm),
            listener = object : DialogUtils.Companion.DialogTwoButtonListener {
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

    /**
     * Shows one-button error dialogs with a fixed title and icon. The button only closes the
     * dialog, so the user stays on the screen and can try again.
     */
    private fun showDialogError(text: String) {
        DialogUtils.showInformationOneButtonDialog(
            mActivity = this,
            drawableRes = R.drawable.icon_exclamation_circle,
            title = getString(R.string.exception_title),
            content = text,
            buttonText = getString(R.string.action_confirm),
            listener = object : DialogUtils.Companion.DialogOneButtonListener {
                override fun onButtonClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * actionResult may be null, and then the action extra is stored as null. Finishing right after
     * setResult delivers the intent to the caller.
     */
    private fun setResultSuccess(data: UiReviewResult) {
        val intent = Intent()
        intent.putExtra(REVIEW_ACTION_RESULT, data.actionResult?.value)
        intent.putExtra(REVIEW_RECEIVED_GOLD, data.reviewReceivedGoldCoin)
        intent.putExtra(REVIEW_EBOOK_ID, data.ebookId)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * Extra keys the caller reads from the result intent.
         */
        const val REVIEW_ACTION_RESULT = "REVIEW_ACTION_RESULT"
        const val REVIEW_RECEIVED_GOLD = "REVIEW_RECEIVED_GOLD"
        const val REVIEW_EBOOK_ID = "REVIEW_EBOOK_ID"
        /**
         * Corner radius passed to loadImageRoundedCorners for the book cover.
         */
        const val COVER_RADIUS = 6
    }

    /**
     * Koin builds the view model with the serializable "uiAddEditReviewModel" extra from the
     * launching intent as its parameter. It is created lazily on first access.
     */
    private val mViewModel: AddReviewViewModel by viewModel {
        parametersOf(
            intent.getSerializableExtra("uiAddEditReviewModel"),
        )
    }
}
