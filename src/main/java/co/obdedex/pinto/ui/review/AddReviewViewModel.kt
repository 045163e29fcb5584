/*
 * Drives the add-or-edit review screen for one ebook: on creation it loads the ebook, the user's
 * own review and the current user, maps them into a UiAddEditReviewModel and seeds the rating and
 * text state from it. The view then feeds edits through setRatingChange, setReviewChange and
 * onValidationReviewChanged, which update the length counter and validation flag and, outside edit
 * mode, the campaign coins previewed as earned. onSubmitReview routes to an add when no earlier
 * rating exists, or to a dry-run check followed by an edit otherwise. Outcomes and progress are
 * published as LiveData and single events, and setResultData packages the chosen outcome with the
 * earned coins. Every use case call takes its ebook id from ebookModel, which is set only once
 * getMyReview finishes.
 */
package co.obdedex.pinto.ui.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.amplitude.ebook.AmplitudeTagEBookEvent
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOr
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.extension.isBetweenDate
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.extension.combineLatest
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.ReviewActionResult
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.ui.review.model.UiReviewResult
import co.obdedex.pinto.ui.review.model.mapper.EbookModelToUiAddEditReviewMapper
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase
import co.obdedex.pinto.usecase.review.AddReviewUseCase
import co.obdedex.pinto.usecase.review.DeleteReviewUseCase
import co.obdedex.pinto.usecase.review.DryRunEditEbookReviewUseCase
import co.obdedex.pinto.usecase.review.EditReviewUseCase
import co.obdedex.pinto.usecase.review.GetMyReviewUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor's uiAddEditReviewModel is read only for its ebookId in getMyReview; the screen
 * state lives in the private LiveData of the same name.
 */
@Suppress("TooManyFunctions")
class AddReviewViewModel(
    var uiAddEditReviewModel: UiAddEditReviewModel,
    private val addReviewUseCase: AddReviewUseCase,
    private val editReviewUseCase: EditReviewUseCase,
    private val deleteReviewUseCase: DeleteReviewUseCase,
    private val dryRunEditEbookReviewUseCase: DryRunEditEbookReviewUseCase,
    private val coroutineProvider: CorutineProvider,
    private val getMyReview: GetMyReviewUseCase,
    private val getEbookUseCase: GetEbookUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
) : BaseViewModel() {

    /**
     * Holds the picked rating, with 0.0 meaning none; it is seeded from the loaded review and read
     * by submit, back handling and analytics.
     */
    private val _ratingChange = SingleLiveEvent<Double>()

    /**
     * Holds the current review text, or null when the text is blank.
     */
    private val _reviewChanged = SingleLiveEvent<String>()

    var showReviewsLoading = SingleLiveEvent<Boolean>()
    private val ebookModel = MutableLiveData<EbookModel>()

    private val _uiAddEditReviewModel = MutableLiveData<UiAddEditReviewModel>()
    val mUiAddEditReviewModel: LiveData<UiAddEditReviewModel>
        get() = _uiAddEditReviewModel
    /**
     * Starts at "0" so the counter has a value before any input.
     */
    private val _reviewLength = MutableLiveData("0")
    val reviewLength: LiveData<String>
        get() = _reviewLength

    private val _validateReviewError = SingleLiveEvent<Boolean>()
    val validateReviewError: LiveData<Boolean>
        get() = _validateReviewError

    /**
     * True when a rating already existed on load; this switches submit to the edit path and
     * freezes the coin preview.
     */
    private val _isEditState = MutableLiveData<Boolean>()
    val isEditState: LiveData<Boolean>
        get() = _isEditState

    private val _onSubmitReviewProgress = SingleLiveEvent<Boolean>()
    val onSubmitReviewProgress: LiveData<Boolean>
        get() = _onSubmitReviewProgress

    private val _onSubmitReviewSuccess = MutableLiveData<ReviewActionResult>()
    val onSubmitReviewSuccess: LiveData<ReviewActionResult>
        get() = _onSubmitReviewSuccess

    private val _onSubmitReviewFail = MutableLiveData<ReviewActionResult>()
    val onSubmitReviewFail: LiveData<ReviewActionResult>
        get() = _onSubmitReviewFail

    private val _showDialogBackWithOutSave = SingleLiveEvent<Boolean>()
    val showDialogBackWithOutSave: LiveData<Boolean>
        get() = _showDialogBackWithOutSave

    private val _isDryRunEditMyEbookReviewEvent = SingleLiveEvent<Unit>()
    val isDryRunEditMyEbookReviewEvent: LiveData<Unit>
        get() = _isDryRunEditMyEbookReviewEvent

    /**
     * Set when an add is submitted without a rating, and cleared by any rating change.
     */
    private val _isShowErrorNotReview = MutableLiveData(false)
    val isShowErrorNotReview: LiveData<Boolean>
        get() = _isShowErrorNotReview

    val ratingCampaignCoinToGet = MutableLiveData<Double>()
    val commentCampaignCoinToGet = MutableLiveData<Double>()
    val totalCoinToEarned = MutableLiveData<Double>()
    val isEnableCampaign = MutableLiveData<Boolean>()
    /**
     * Coins the rating has earned so far; stays 0.0 until a non-zero rating is picked outside edit
     * mode.
     */
    private val reviewRecentlyEarnedCoins = MutableLiveData(0.0)
    private val commentRecentlyEarnedCoins = MutableLiveData(0.0)
    val setReviewResultEvent = SingleLiveEvent<UiReviewResult>()
    val showErrorTimeOutCampaign = SingleLiveEvent<Unit>()

    // Comment coins only count once rating coins are present
    val currentCoinToEarned: LiveData<Double> =
        combineLatest(
            reviewRecentlyEarnedCoins,
            commentRecentlyEarnedCoins,
        ) { first, second -> first?.let { it + (second ?: 0.0) } ?: 0.0 }

    var userModel = MutableLiveData<UserModel>()
    private val _shouldShowMembershipDescription = MutableLiveData<Boolean>()
    val shouldShowMemberShipDescription: LiveData<Boolean>
        get() = _shouldShowMembershipDescription

    /**
     * Loading starts at construction, so state is being filled before the view first observes it.
     */
    init {
        getMyReview()
    }

    fun setIsEditState() {
        // A loaded rating of 4.0 gives true and 0.0 gives false; with no model loaded, null != 0.0
        // also gives true.
        _isEditState.value =
            _uiAddEditReviewModel.value?.rating != 0.0
    }

    fun onValidationReviewChanged() {
        // A null text reports "0"; 1001 characters sets the error flag, while 1000 does not.
        _reviewLength.value = _reviewChanged.value?.length?.toString() ?: "0"
        _validateReviewError.value =
            _reviewChanged.value?.let { it.length > 1000 } ?: false
        // In edit mode the comment coins are left as they are; isEnableCampaign is false in that
        // state.
        if (_isEditState.value == true) return
        // The comment coin rate counts from 10 characters on: 9 characters resets it to 0.0, while
        // 10 sets it to commentCampaignCoinToGet, so a 5.0 rating rate plus a 3.0 comment rate
        // previews 8.0.
        if ((_reviewChanged.value?.length ?: 0) >= 10) {
            commentRecentlyEarnedCoins setValueIfNew commentCampaignCoinToGet.value
        } else {
            commentRecentlyEarnedCoins setValueIfNew 0.0
        }
    }

    fun setRatingChange(rating: Float) {
        _isShowErrorNotReview.value = false
        if (rating.toDouble() != 0.0 && _isEditState.value != true) {
            // The rating coins are set once a non-zero rating is picked; picking 0 afterwards does
            // not clear them.
            reviewRecentlyEarnedCoins setValueIfNew ratingCampaignCoinToGet.value
        }
        _ratingChange.value = if (rating.toDouble() == 0.0) 0.0 else rating.toDouble()
    }

    fun setReviewChange(text: String) {
        // Blank text such as "   " is stored as null, so it counts as length 0 and is sent as an
        // empty string.
        _reviewChanged.value = if (text.isBlank()) null else text
    }

    fun hideProgress() {
        _onSubmitReviewProgress.value = false
    }

    fun onSubmitReview() {
        // Edit mode goes through the dry run first; a new review needs a non-zero rating, or only
        // the error flag is raised.
        if (isEditState.value == true) {
            checkDryRunEditEbookReview()
        } else if (_ratingChange.value == null || _ratingChange.value == 0.0) {
            _isShowErrorNotReview.value = true
        } else {
            _isShowErrorNotReview.value = false
            addReview()
        }
    }

    fun onClickBack() {
        // The dialog flag is true if either field differs from the loaded model; for example, a
        // loaded rating of 4.0 changed to 3.0 asks before leaving.
        _showDialogBackWithOutSave.value =
            (_reviewChanged.value != _uiAddEditReviewModel.value?.review) ||
                (_ratingChange.value != _uiAddEditReviewModel.value?.rating)
    }

    private fun getMyReview() {
        showReviewsLoading.value = true
        viewModelScope.launch {
            // The three fetches run one after another on the IO dispatcher, and successOr turns
            // any failed result into null.
            val ebookDeferred = withContext(coroutineProvider.io()) {
                getEbookUseCase.execute(uiAddEditReviewModel.ebookId)
            }
            val myReviewDeferred = withContext(coroutineProvider.io()) {
                getMyReview.execute(uiAddEditReviewModel.ebookId)
            }
            val ebook = ebookDeferred.successOr(null)
            val myReview = myReviewDeferred.successOr(null)
            userModel.value = withContext(coroutineProvider.io()) {
                getCurrentUserUseCase.execute().successOr(null)
            }
            val isMemberShip = userModel.value?.isMembership ?: false
            // The mapper combines the user's review with the ebook; the rating and text then come
            // from its output.
            _uiAddEditReviewModel.value = EbookModelToUiAddEditReviewMapper(myReview).map(ebook)
            _reviewChanged.value = _uiAddEditReviewModel.value?.review
            _ratingChange.value = _uiAddEditReviewModel.value?.rating ?: 0.0
            showReviewsLoading.value = false
            // The membership description is shown only with no earlier rating, a non-member user,
            // a loaded model and an ebook that is not free.
            val shouldShowMembershipDescription = _uiAddEditReviewModel.value?.rating == 0.0 &&
                !isMemberShip &&
                _uiAddEditReviewModel.value != null &&
                !_uiAddEditReviewModel.value!!.isFree
            _shouldShowMembershipDescription.value = shouldShowMembershipDescription
            // This must follow the model update, because isEnableCampaign below reads
            // _isEditState.
            setIsEditState()
            ebookModel.value = ebook
            val ebookReviewCampaign = ebook?.ebookReviewCampaign?.isEnable ?: false
            val deletedMyReview = ebook?.myReviewed?.deletedAt
            // The campaign applies only when it is enabled on the ebook, the user's review was not
            // deleted, this is not an edit, and the ebook is loaded and not free.
            isEnableCampaign.value =
                ebookReviewCampaign && deletedMyReview == null && _isEditState.value == false &&
                _uiAddEditReviewModel.value != null && !_uiAddEditReviewModel.value!!.isFree
            // Members get the membership rates; a missing campaign leaves both rates null.
            ratingCampaignCoinToGet.value =
                if (isMemberShip) {
                    ebook?.ebookReviewCampaign?.membershipGoldCoinStarRate?.toDouble()
                } else {
                    ebook?.ebookReviewCampaign?.goldCoinStarRate?.toDouble()
                }
            commentCampaignCoinToGet.value =
                if (isMemberShip) {
                    ebook?.ebookReviewCampaign?.membershipGoldCoinContentRate?.toDouble()
                } else {
                    ebook?.ebookReviewCampaign?.goldCoinContentRate?.toDouble()
                }
            // Missing rates count as zero: a 5.0 rating rate with no comment rate totals 5.0.
            totalCoinToEarned.value = (ratingCampaignCoinToGet.value ?: 0.0) +
                (commentCampaignCoinToGet.value ?: 0.0)
        }
    }

    private fun addReview() {
        viewModelScope.launch {
            _onSubmitReviewProgress.value = true
            val response = withContext(coroutineProvider.io()) {
                // An unloaded ebook sends an empty id, a missing rating sends 0.0, and blank text
                // is sent as "".
                addReviewUseCase.execute(
                    ebookModel.value?.id ?: "",
                    _ratingChange.value ?: 0.0,
                    if (_reviewChanged.value.isNullOrBlank()) {
                        ""
                    } else {
                        _reviewChanged.value.orEmpty()
                    },
                )
            }
            if (response is CallbackResult.Success) {
                if (isEnableCampaign.value == true) {
                    // With the campaign on, a false result from isBetweenDate and a set endedAt
                    // gives the time-out result; with no end date, or inside the dates, the result
                    // is the gold-coin one.
                    if (!(
                        isBetweenDate(
                            ebookModel.value?.ebookReviewCampaign?.startedAt,
                            ebookModel.value?.ebookReviewCampaign?.endedAt,
                        )
                        )
                    ) {
                        if (ebookModel.value?.ebookReviewCampaign?.endedAt != null) {
                            _onSubmitReviewSuccess.value =
                                ReviewActionResult.ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN
                        } else {
                            _onSubmitReviewSuccess.value = ReviewActionResult.ADD_SUCCESS_WITH_GC
                        }
                    } else {
                        _onSubmitReviewSuccess.value = ReviewActionResult.ADD_SUCCESS_WITH_GC
                    }
                } else {
                    // Without a campaign the plain add result is posted.
                    _onSubmitReviewSuccess.value = ReviewActionResult.ADD_SUCCESS
                }
                // Analytics are tagged only after a successful add.
                tagReViewEbookAmplitude()
                tagRatingEbookAmplitude()
            } else if (response is CallbackResult.Error) {
                _onSubmitReviewProgress.value = false
                showError.value = response.message
            }
            // Progress is cleared on every path, including a result that is neither Success nor
            // Error.
            _onSubmitReviewProgress.value = false
        }
    }

    private fun checkDryRunEditEbookReview() {
        _onSubmitReviewProgress.value = true
        viewModelScope.launch {
            val response =
                withContext(coroutineProvider.io()) {
                    dryRunEditEbookReviewUseCase.execute(
                        ebookModel.value?.id ?: "",
                        _ratingChange.value ?: 0.0,
                        if (_reviewChanged.value.isNullOrBlank()) {
                            ""
                        } else {
                            _reviewChanged.value.orEmpty()
                        },
                    )
                }
            when (response) {
                is CallbackResult.Success -> {
                    // A true result goes straight on to editReview; anything else raises the
                    // dry-run event and leaves progress on until hideProgress or editReview clears
                    // it.
                    if (response.data == true) {
                        editReview()
                    } else {
                        _isDryRunEditMyEbookReviewEvent.value = Unit
                    }
                }
                is CallbackResult.Error -> {
                    showError.value = response.message
                    _onSubmitReviewProgress.value = false
                }
            }
        }
    }

    /**
     * Public so the view can call it after the dry-run event; it does not repeat the dry-run
     * check.
     */
    fun editReview() {
        viewModelScope.launch {
            // Progress may already be true from the dry run.
            _onSubmitReviewProgress setValueIfNew true
            val response = withContext(coroutineProvider.io()) {
                editReviewUseCase.execute(
                    ebookModel.value?.id ?: "",
                    _ratingChange.value ?: 0.0,
                    if (_reviewChanged.value.isNullOrBlank()) "" else _reviewChanged.value.orEmpty(),
                )
            }
            if (response is CallbackResult.Success) {
                _onSubmitReviewSuccess.value = ReviewActionResult.EDIT_SUCCESS
            } else if (response is CallbackResult.Error) {
                _onSubmitReviewFail.value = ReviewActionResult.EDIT_SUCCESS
            }
            _onSubmitReviewProgress setValueIfNew false
        }
    }

    /**
     * Deletes without a dry run, using the same progress flag and result channels as add and edit.
     */
    fun deleteReview() {
        viewModelScope.launch {
            _onSubmitReviewProgress.value = true
            val response =
                withContext(coroutineProvider.io()) {
                    deleteReviewUseCase.execute(
                        ebookModel.value?.id ?: "",
                    )
                }
            if (response is CallbackResult.Success) {
                _onSubmitReviewSuccess.value = ReviewActionResult.DELETE_SUCCESS
            } else if (response is CallbackResult.Error) {
                _onSubmitReviewFail.value = ReviewActionResult.DELETE_SUCCESS
            }
            _onSubmitReviewProgress.value = false
        }
    }

    /**
     * Missing ebook, author or category values are sent as empty strings.
     */
    private fun tagReViewEbookAmplitude() {
        AmplitudeTagEBookEvent.reviewEbook(
            ebookModel.value?.id ?: "",
            ebookModel.value?.user?.id ?: "",
            ebookModel.value?.category?.name ?: "",
        )
    }

    /**
     * Sends the rating as submitted, or 0.0 if none is held.
     */
    private fun tagRatingEbookAmplitude() {
        AmplitudeTagEBookEvent.ratingEbook(
            ebookModel.value?.id ?: "",
            ebookModel.value?.user?.id ?: "",
            ebookModel.value?.category?.name ?: "",
            _ratingChange.value ?: 0.0,
        )
    }

    fun setResultData(reviewActionResult: ReviewActionResult) {
        // The coin total is read once at call time, so later changes to the coin preview are not
        // reflected in the posted result.
        val currentCoinToEarned = currentCoinToEarned.value
        val ebookId = ebookModel.value?.id ?: ""
        setReviewResultEvent.value =
            UiReviewResult(
                actionResult = reviewActionResult,
                reviewReceivedGoldCoin = currentCoinToEarned,
                ebookId = ebookId,
            )
    }
}
