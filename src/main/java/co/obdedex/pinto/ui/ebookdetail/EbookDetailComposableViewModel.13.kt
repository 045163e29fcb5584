package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.review.EbookReviewItem
import co.obdedex.network.model.review.ReviewFilter
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.model.MyReviewToAddEditReviewModel
import co.obdedex.pinto.ui.review.model.ReviewToAddEditReplyModel
import co.obdedex.pinto.ui.review.model.UiAddEditReplyModel
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.ui.review.model.UiReviewFilter
import co.obdedex.pinto.ui.review.model.UiReviewFilterToReviewFilter
import co.obdedex.pinto.ui.review.model.UiReviewItem
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EbookDetailComposableViewModel(
    private val context: Context,
    private val coroutineProvider: CorutineProvider,
    private val deleteReplyUseCase: DeleteReplyUseCase,
) : BaseViewModel(), NetworkStateDelegate {
    // LiveData for book detail and reviews
    private val reviewFilter: SingleLiveEvent<ReviewFilter?> = SingleLiveEvent()
    private var initBookDetail = MutableLiveData<EbookModel?>()
    var initEBookReviewList = MutableLiveData<List<UiReviewItem>?>()
        private set
    /**
     * Shared flows here have no replay, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    val deleteReplySuccess: MutableSharedFlow<Unit> = MutableSharedFlow()

    // LiveData to show or hide the add library icon
    val isShowIconAddLibrary: MutableLiveData<Boolean> = MutableLiveData(false)

    // Shared flows for UI events
    val intentAddReviewActivity: MutableSharedFlow<UiAddEditReviewModel> = MutableSharedFlow()
    val intentAddReplyActivity: MutableSharedFlow<UiAddEditReplyModel> = MutableSharedFlow()
    val openDialogEditDeleteReview: MutableSharedFlow<String> = MutableSharedFlow()
    val openDialogEditDeleteReply: MutableSharedFlow<String> = MutableSharedFlow()

    private var ebookMyReview: MutableLiveData<EbookReviewItem?> = MutableLiveData()

    fun deleteReply(ebookReviewId: String) {
        viewModelScope.launch {
            // The use case runs on the IO dispatcher, and the result is handled back in
            // viewModelScope's context.
            val result = withContext(coroutineProvider.io()) {
                deleteReplyUseCase.getCallbackResult(
                    ebookReviewId,
                )
            }

            // Result types other than Success and Error are ignored.
            when (result) {
                is CallbackResult.Success -> {
                    // The success event goes out before initData reloads the data.
                    deleteReplySuccess.emit(Unit)
                    initData(false)
                }

                is CallbackResult.Error -> {
                    showErrorForCompose.emit(result.message)
                }

                else -> Unit
            }
        }
    }

    private fun onClearState() {
        reviewFilter.value = null
        isShowIconAddLibrary.value = false
    }

    fun navigateToAddReview() {
        // Params are read when the method is called, not when the coroutine runs, so later changes
        // to the detail or my review are not picked up.
        val params = MyReviewToAddEditReviewModel.Params(
            ebookDetail = initBookDetail.value,
            ebookReviewItem = ebookMyReview.value,
        )
        viewModelScope.launch {
            val model = MyReviewToAddEditReviewModel.map(params)
            intentAddReviewActivity.emit(model)
        }
    }

    fun navigateToAddEditReply(reviewId: String){
        viewModelScope.launch {
            // The item is null when no review matches the id or the list is not loaded, and it is
            // passed to the mapper as null.
            val item = initEBookReviewList.value?.find { it.id == reviewId }
            val model = ReviewToAddEditReplyModel.map(item)
            intentAddReplyActivity.emit(model)
        }
    }

    fun onSetReviewFilter(it: UiReviewFilter) {
        viewModelScope.launch {
            // When offline, only the no-internet dialog is shown and the current filter stays as
            // it is.
            if (!getIsOnline()) {
                showDialogNoInternetForCompose.emit(Unit)
            } else {
                // The new filter keeps the current page cursor, or an empty one if no filter is
                // set yet. If the mapper returns null, the filter becomes null.
                val filter = UiReviewFilterToReviewFilter.map(it)?.copy(
                    afterCursor = reviewFilter.value?.afterCursor ?: ""
                )
                reviewFilter.value = filter
            }
        }
    }

    fun clearStateIsSeeMoreReply() {
        val curList = initEBookReviewList.value
        // This resets isSeeMoreReply on every item. A null list stays null.
        initEBookReviewList.value = curList?.map { it.copy(isSeeMoreReply = false) }
    }

    // Function to open the dialog for editing or deleting a review
    fun onOpenDialogEditDeleteReview(id: String) {
        viewModelScope.launch {
            openDialogEditDeleteReview.emit(id)
        }
    }

    // Function to open the dialog for editing or deleting a reply
    fun onOpenDialogEditDeleteReply(ebookReviewId: String) {
        viewModelScope.launch {
            openDialogEditDeleteReply.emit(ebookReviewId)
        }
    }
}
