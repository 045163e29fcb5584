/*
 * Screen for writing, editing or deleting a reply to a review. The activity forwards text changes
 * and button clicks to AddReplyViewModel, then observes its LiveData to show reviewer details, the
 * length counter, validation colours, progress states and error recovery. Confirmation dialogs sit
 * between the clicks and the delete, edit and leave actions. When the view model reports a
 * successful submit, the activity returns RESULT_OK with the action value and reply id, then
 * closes.
 */
package co.obdedex.pinto.ui.review

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatDialog
import co.obdedex.core.base.BaseActivity
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImageRoundedCorners
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.ActivityAddReplyBinding
import co.obdedex.pinto.ui.review.model.ReplyActionResult
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddReplyActivity : BaseActivity<ActivityAddReplyBinding>() {

    override var layoutResource: Int = R.layout.activity_add_reply

    /**
     * Koin builds the view model lazily with the serializable "uiAddEditReplyModel" extra as its
     * parameter, so the launching intent must carry that extra before mViewModel is first touched.
     */
    private val mViewModel: AddReplyViewModel by viewModel {
        parametersOf(intent.getSerializableExtra("uiAddEditReplyModel"))
    }

    /**
     * Holds the delete button's text, captured just before its progress spinner replaces it, so
     * the label can be put back afterwards; while it is still null the restore is skipped.
     */
    private var deleteLabel: String? = null

    /**
     * Extra keys for the result intent that the calling screen reads after RESULT_OK.
     */
    companion object {
        const val REPLY_ACTION_RESULT = "REPLY_ACTION_RESULT"
        const val REPLY_ID_RESULT = "REPLY_ID_RESULT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.apply {
            // Binding the button to this lifecycle owner lets the progress library animate and
            // clean up its drawables, and the text animator fades between labels when progress
            // starts and stops.
            this@AddReplyActivity.bindProgressButton(btnReply)
            btnReply.attachTextChangeAnimator()

            edtReply.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The text is trimmed before validation, so surrounding whitespace does not
                    // count; for example "  thanks " is reported as "thanks".
                    mViewModel.onValidationReviewChanged(s?.trim().toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            btnBack.setOnClickListener {
                mViewModel.onClickBack()
            }

            btnReply.setOnClickListener {
                mViewModel.submitReply()
            }

            btnDelete.setOnClickListener {
                showDialogConfirmDelete()
            }
        }
    }

    override fun subscribeLiveData() {
        // Edit mode shows the edit title, a save label and the delete button; otherwise the review
        // title, the reply label and no delete button. hideProgress with a string resource also
        // sets the button text.
        mViewModel.isEditState.observe(this) {
            binding.tvTitleToolbar.text = getString(if (it) core.R.string.edit_label else core.R.string.review_label)
            if (it) binding.btnReply.hideProgress(core.R.string.save_label) else binding.btnReply.hideProgress(core.R.string.read_reply)
            if (it) binding.btnDelete.visibleView() else binding.btnDelete.goneView()
        }

        mViewModel.uiAddEditReplyModel.observe(this) { uiAddEditReplyModel ->
            binding.apply {
                imvReviewerImage.loadImageRoundedCorners(uiAddEditReplyModel.imageUrl, 20)
                tvReviewerName.text = uiAddEditReplyModel.reviewerName
                tvReviewerPublishDate.text = uiAddEditReplyModel.publicDate
                // A missing rating is shown as zero stars.
                ratingReview.rating = uiAddEditReplyModel.rating?.toFloat() ?: 0.0f
                tvReviewerMessage.text = uiAddEditReplyModel.review
                // The review text view is hidden when the reviewer left no text or only blanks.
                if (uiAddEditReplyModel.review.isNullOrBlank()) tvReviewerMessage.goneView() else tvReviewerMessage.visibleView()
                // setText fires the TextWatcher above, so an existing reply is validated and
                // counted as soon as it loads.
                edtReply.setText(uiAddEditReplyModel.reply)
            }
        }

        mViewModel.replyLength.observe(this) {
            binding.tvLength.text = getString(core.R.string.add_edit_reply_comment_length, it)
        }

        mViewModel.validateReplyError.observe(this) {
            // A true value means the reply fails validation, which turns the counter red and gives
            // the field a red outline; false restores the gray style.
            val color = if (it) core.R.color.red_01_primary else core.R.color.warm_black_02_label_secondary
            val background = if (it) core.R.drawable.ghost_button_red_radius8 else core.R.drawable.ghost_button_gray_radius8
            binding.apply {
                tvLength.setTextColor(getColor(color))
                edtReply.setBackgroundResource(background)
            }
        }

        mViewModel.isEnableReplyButton.observe(this) {
            binding.btnReply.isEnabled = it
        }

        // While sending, the field and reply button are locked and the button shows a sending
        // label with a spinner; when sending ends they are unlocked and the view model is asked to
        // restore the title state.
        mViewModel.onSubmitReplyProgress.observe(this) {
            binding.apply {
                edtReply.isEnabled = !it
                btnReply.isEnabled = !it
                if (it) {
                    btnReply.showProgress {
                        buttonTextRes = core.R.string.add_edit_dialog_sending_reply
                        progressColorRes = com.obdedex.epubreader.R.color.gray_450
                    }
                } else {
                    mViewModel.setStateTitle()
                }
            }
        }

        mViewModel.onSubmitReplySuccess.observe(this) { pair ->
            setResultSuccess(pair)
        }

        // The view model emits this when an edit needs extra confirmation; only the confirm button
        // goes on to editReply.
        mViewModel.showDialogDryRunEditReply.observe(this) {
            showDialogContinueEditMyReview()
        }

        mViewModel.onDeleteProgress.observe(this) {
            binding.apply {
                // When deletion stops, the saved label comes back and the early return skips the
                // locking steps below.
                if (!it) {
                    deleteLabel?.let { label -> btnDelete.hideProgress(label) }
                    return@observe
                }
                edtReply.isEnabled = false
                btnReply.isEnabled = false
                btnDelete.isEnabled = false
                // Read before showProgress, which swaps the button text for the deleting label.
                deleteLabel = btnDelete.text.toString()
                btnDelete.showProgress {
                    buttonTextRes = core.R.string.add_edit_dialog_deleting_reply
                    progressColorRes = core.R.color.red_02_darker
                }
            }
        }

        // After any error the controls locked by either the submit or the delete progress are
        // unlocked, and the title state is restored, so the user can retry.
        mViewModel.showError.observe(this) {
            ActionError.checkError(it, this)
            mViewModel.setStateTitle()
            binding.apply {
                btnReply.isEnabled = true
                btnDelete.isEnabled = true
                edtReply.isEnabled = true
            }
        }

        mViewModel.exitWithOutSave.observe(this) {
            // True means leaving would discard changes, so the user confirms first; false closes
            // the screen at once.
            if (it) showDialogBackWithOutSave() else finish()
        }
    }

    private fun showDialogContinueEditMyReview() {
        DialogUtils.showDialogTwoButtonWithoutImage(
            this,
            getString(core.R.string.edit_message),
            getString(core.R.string.add_edit_dialog_continue_review_description),
            getString(core.R.string.action_cancel),
            getString(core.R.string.action_confirm),
            object : DialogUtils.Companion.DialogTwoButtonListener {
                // Cancelling the dry-run prompt leaves the reply unsent. The button label is
                // restored and the reply field and button are unlocked, because the submit progress
                // disabled them.
                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    mViewModel.setStateTitle()
                    binding.btnReply.isEnabled = true
                    binding.edtReply.isEnabled = true
                    dialog.dismiss()
                }

                // Confirming goes on with the edit, which runs through the submit progress and
                // success observers.
                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    mViewModel.editReply()
                    dialog.dismiss()
                }
            }
        )
    }

    private fun showDialogConfirmDelete() {
        DialogUtils.showDialogTwoButtonWithoutImage(
            this,
            getString(core.R.string.add_edit_dialog_confirm_delete_reply_title),
            getString(core.R.string.add_edit_dialog_confirm_delete_reply_description),
            getString(core.R.string.action_cancel),
            getString(core.R.string.action_confirm),
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }

                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    // The dialog is dismissed first so the delete progress on the button is
                    // visible while deleteReply runs.
                    dialog.dismiss()
                    mViewModel.deleteReply()
                }
            }
        )
    }

    private fun showDialogBackWithOutSave() {
        DialogUtils.showDialogTwoButtonWithoutImage(
            this,
            getString(core.R.string.leave_this_page_label),
            getString(core.R.string.add_edit_dialog_back_with_out_save_description),
            getString(core.R.string.action_cancel),
            getString(core.R.string.action_confirm),
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }

                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    // Confirming closes the screen without saving and without setting a result.
                    finish()
                }
            }
        )
    }

    private fun setResultSuccess(value: Pair<ReplyActionResult, String>) {
        // The result carries the enum's value rather than the enum itself, along with the reply id
        // from the pair's second element.
        val intent = Intent().apply {
            putExtra(REPLY_ACTION_RESULT, value.first.value)
            putExtra(REPLY_ID_RESULT, value.second)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
