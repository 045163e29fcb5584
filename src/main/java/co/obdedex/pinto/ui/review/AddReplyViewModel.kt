/*
 * Backs a screen where a reply to a review is added, edited or deleted. The constructor's model is
 * published at start, and its reply text is kept as the original to compare against. Each text
 * change from onValidationReviewChanged stores the current text, which every submit call then
 * sends. In edit mode, submitReply first runs a dry-run check and only edits if it returns true;
 * otherwise it adds directly. Use cases run on the provider's IO dispatcher, successes post a
 * (result kind, reviewId) pair, and errors go to the inherited showError.
 */
package co.obdedex.pinto.ui.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.model.ReplyActionResult
import co.obdedex.pinto.ui.review.model.UiAddEditReplyModel
import co.obdedex.pinto.usecase.review.AddReviewReplyUseCase
import co.obdedex.pinto.usecase.review.DeleteReviewReplyUseCase
import co.obdedex.pinto.usecase.review.DryRunEditEbookReviewReplyUseCase
import co.obdedex.pinto.usecase.review.EditReviewReplyUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddReplyViewModel(
    private val uiAddEditReply: UiAddEditReplyModel,
    private val addReviewReplyUseCase: AddReviewReplyUseCase,
    private val editReviewReplyUseCase: EditReviewReplyUseCase,
    private val deleteReviewReplyUseCase: DeleteReviewReplyUseCase,
    private val dryRunEditEbookReviewReplyUseCase: DryRunEditEbookReviewReplyUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    //region private properties
    private val _uiAddEditReplyModel = MutableLiveData<UiAddEditReplyModel>()
    /**
     * One-shot flag that is true whenever the typed text is longer than 1000 characters.
     */
    private val _validateReplyError = SingleLiveEvent<Boolean>()
    private val _isEnableReplyButton = MutableLiveData(false)
    private val _replyLength = MutableLiveData("0")
    private val _onSubmitReplyProgress = SingleLiveEvent<Boolean>()
    private val _onDeleteProgress = SingleLiveEvent<Boolean>()
    private val _onSubmitReplySuccess = MutableLiveData<Pair<ReplyActionResult, String>>()
    private val _isEditState = MutableLiveData<Boolean>()
    private val _showDialogDryRunEditReply = SingleLiveEvent<Unit>()
    private val _exitWithOutSave = SingleLiveEvent<Boolean>()
    /**
     * Original reply text from the constructor model, compared with _replyChanged to decide button
     * state and the exit prompt.
     */
    private val _oldReply = SingleLiveEvent<String>()
    /**
     * Latest text passed to onValidationReviewChanged; null until that is first called, in which
     * case submissions send an empty string.
     */
    private val _replyChanged = SingleLiveEvent<String?>()
    //endregion private properties

    //region public properties
    val uiAddEditReplyModel: LiveData<UiAddEditReplyModel> get() = _uiAddEditReplyModel
    val validateReplyError: LiveData<Boolean> get() = _validateReplyError
    val isEnableReplyButton: LiveData<Boolean> get() = _isEnableReplyButton
    val replyLength: LiveData<String> get() = _replyLength
    val onSubmitReplyProgress: LiveData<Boolean> get() = _onSubmitReplyProgress
    val onDeleteProgress: LiveData<Boolean> get() = _onDeleteProgress
    val onSubmitReplySuccess
        get() = _onSubmitReplySuccess as LiveData<Pair<ReplyActionResult, String>>
    val isEditState
        get() = _isEditState as LiveData<Boolean>
    val showDialogDryRunEditReply: LiveData<Unit> get() = _showDialogDryRunEditReply
    val exitWithOutSave get() = _exitWithOutSave as LiveData<Boolean>

    //endregion

    //region init
    init {
        _uiAddEditReplyModel.value = uiAddEditReply
        // Recording the original reply lets later checks tell whether the user actually changed
        // anything.
        _oldReply.value = uiAddEditReply.reply
        setStateTitle()
    }
    //endregion init


    //region public methods
    fun onValidationReviewChanged(text: String) {
        _replyChanged.value = text
        _replyLength.value = text.length.toString()
        // Because _replyChanged was just set to text, this compares the new text with the
        // original. Example: original "Thanks" and typed "Thanks" gives false; 1001 characters
        // gives false here and true for the error below.
        _isEnableReplyButton.value =
            text.length <= 1000 && text.isNotBlank() && (_replyChanged.value != _oldReply.value)
        _validateReplyError.value = text.length > 1000
    }

    fun submitReply() {
        // A null model value counts as not editing, so the reply is added.
        if (_uiAddEditReplyModel.value?.isEdit == true) {
            // Dry run edit reply and see conditions
            dryRunEditReply()
        } else {
            addReply()
        }
    }

    fun setStateTitle() {
        _isEditState.value = uiAddEditReply.isEdit
    }

    private fun dryRunEditReply() {
        _onSubmitReplyProgress.value = true
        viewModelScope.launch {
            // The use case runs on the IO dispatcher, while the when branches resume in
            // viewModelScope, so the LiveData values are set back on its dispatcher.
            when (val result = withContext(coroutineProvider.io()) {
                dryRunEditEbookReviewReplyUseCase.execute(
                    uiAddEditReply.reviewId,
                    _replyChanged.value ?: ""
                )
            }) {
                is CallbackResult.Success -> {
                    // A true result starts editReply, which sets the progress flag again and
                    // clears it when its own call finishes.
                    if (result.data) editReply()
                    else {
                        _showDialogDryRunEditReply.value = Unit
                    }
                }

                is CallbackResult.Error -> {
                    showError.value = result.message
                    // This error branch is the only path in the dry run that clears the progress
                    // flag.
                    _onSubmitReplyProgress.value = false
                }
            }
        }
    }

    private fun addReply() {
        viewModelScope.launch {
            _onSubmitReplyProgress.value = true
            when (val result = withContext(coroutineProvider.io()) {
                addReviewReplyUseCase.execute(
                    uiAddEditReply.reviewId,
                    _replyChanged.value ?: ""
                )
            }) {
                is CallbackResult.Success -> {
                    _onSubmitReplySuccess.value = Pair(
                        ReplyActionResult.ADD_SUCCESS,
                        uiAddEditReply.reviewId
                    )
                }

                is CallbackResult.Error -> showError.value = result.message
            }
            // Runs after either branch, so progress ends whether the add succeeded or failed.
            _onSubmitReplyProgress.value = false
        }
    }

    /**
     * Calls the edit use case directly, without the dry-run check that submitReply performs first.
     */
    fun editReply() {
        viewModelScope.launch {
            _onSubmitReplyProgress.value = true
            when (val result = withContext(coroutineProvider.io()) {
                editReviewReplyUseCase.execute(
                    uiAddEditReply.reviewId,
                    _replyChanged.value ?: ""
                )
            }) {
                is CallbackResult.Success -> {
                    _onSubmitReplySuccess.value = Pair(
                        ReplyActionResult.EDIT_SUCCESS,
                        uiAddEditReply.reviewId
                    )
                }

                is CallbackResult.Error -> showError.value = result.message
            }
            _onSubmitReplyProgress.value = false
        }
    }

    fun deleteReply() {
        viewModelScope.launch {
            _onDeleteProgress.value = true
            when (val result = withContext(coroutineProvider.io()) {
                deleteReviewReplyUseCase.execute(
                    uiAddEditReply.reviewId
                )
            }) {
                is CallbackResult.Success -> {
                    // Deletion reports through the same success stream as add and edit, told apart
                    // by DELETE_SUCCESS.
                    _onSubmitReplySuccess.value = Pair(
                        ReplyActionResult.DELETE_SUCCESS,
                        uiAddEditReply.reviewId
                    )
                }

                is CallbackResult.Error -> showError.value = result.message
            }
            // Delete has its own progress flag, so its indicator is separate from the submit one.
            _onDeleteProgress.value = false
        }
    }

    fun onClickBack() {

        // True when the last typed text differs from the original reply, including when nothing
        // has been typed yet and the original is not null.
        _exitWithOutSave.value = _oldReply.value != _replyChanged.value

    }
    //endregion public methods
}
