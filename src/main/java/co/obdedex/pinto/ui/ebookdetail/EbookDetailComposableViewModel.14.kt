package co.obdedex.pinto.ui.ebookdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.review.ReviewFilter
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.review.model.ReviewFilterToUiReviewFilter
import co.obdedex.pinto.ui.review.model.UiReviewFilter
import co.obdedex.pinto.ui.review.model.UiReviewItem
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.usecase.review.LikeReviewUseCase
import co.obdedex.pinto.usecase.review.UnlikeReviewUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class EbookDetailComposableViewModel(
    private val likeReviewUseCase: LikeReviewUseCase,
    private val unlikeReviewUseCase: UnlikeReviewUseCase,
) : BaseViewModel(),
    NetworkStateDelegate {

    val reviewFilter: SingleLiveEvent<ReviewFilter> = SingleLiveEvent()
    val isLogin = MutableLiveData(false)
    var initEBookReviewList = MutableLiveData<List<UiReviewItem>>()

    val openDialogReviewSortBy = MutableSharedFlow<UiReviewFilter>()
    val openLoginDialogEvent = MutableSharedFlow<Unit>()

    fun onOpenDialogReviewSortBy() {
        viewModelScope.launch {
            // Emitted from a coroutine because emit suspends until collectors receive it when
            // there is no buffer.
            openDialogReviewSortBy.emit(ReviewFilterToUiReviewFilter.map(reviewFilter.value))
        }
    }

    fun onClickReplySeeMore(ebookReviewId: String) {
        // A null list stays null; an unknown id yields an unchanged copy of the list.
        val newList = initEBookReviewList.value?.map {
            if (it.id == ebookReviewId) {
                it.copy(isSeeMoreReply = !it.isSeeMoreReply)
            } else {
                it
            }
        }
        // A new list is assigned so observers see the change; the items themselves are immutable
        // copies.
        initEBookReviewList.value = newList
    }

    fun onLikeReview(ebookReviewId: String) {
        // An unknown login state is treated as logged in
        val isLogin = isLogin.value ?: true

        if (!isLogin) {
            // A logged-out user gets the login dialog and the list is left untouched.
            viewModelScope.launch { openLoginDialogEvent.emit(Unit) }
        } else {
            val newList = initEBookReviewList.value?.map {
                if (it.id == ebookReviewId) {
                    // Only the matching review gets a new copy; e.g. likeCount 4 becomes 5 with
                    // isLiked true. Calling this twice adds two.
                    it.copy(isLiked = true , likeCount = it.likeCount + 1)
                } else {
                    it
                }
            }
            initEBookReviewList.value = newList

            // Optimistic update: the list already shows the review as liked before the request
            // runs. On an error only the message is emitted; the like flag and count stay changed.
            viewModelScope.launch {
                when (val response = likeReviewUseCase.execute(ebookReviewId)) {
                    is CallbackResult.Success -> {
                    }
                    is CallbackResult.Error -> {
                        showErrorForCompose.emit(response.message)
                    }
                }
            }
        }
    }

    fun onUnlikeReview(ebookReviewId: String) {
        // An unknown login state is treated as logged in
        val isLogin = isLogin.value ?: true

        if (!isLogin) {
            viewModelScope.launch { openLoginDialogEvent.emit(Unit) }
        } else {
            val newList = initEBookReviewList.value?.map {
                if (it.id == ebookReviewId) {
                    // The count is lowered without a floor, so a review at 0 likes becomes -1.
                    it.copy(isLiked = false , likeCount = it.likeCount - 1)
                } else {
                    it
                }
            }
            initEBookReviewList.value = newList

            // Optimistic update: the list already shows the review as unliked before the request
            // runs. On an error only the message is emitted; the like flag and count stay changed.
            viewModelScope.launch {
                when (val response = unlikeReviewUseCase.execute(ebookReviewId)) {
                    is CallbackResult.Success -> {
                    }
                    is CallbackResult.Error -> {
                        showErrorForCompose.emit(response.message)
                    }
                }
            }
        }
    }
}
