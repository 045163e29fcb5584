package co.obdedex.pinto.ui.ebookdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.CallbackResult
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.review.model.UiEbookDetailReviewHeader
import co.obdedex.pinto.ui.review.model.UiReviewItem
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.usecase.review.LikeReplyReviewUseCase
import co.obdedex.pinto.usecase.review.UnlikeReplyReviewUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the ebook-detail review list and header state and turns like, unlike and back actions into
 * UI state changes and one-off events.
 */
class EbookDetailComposableViewModel(
    private val likeReplyReviewUseCase: LikeReplyReviewUseCase,
    private val unlikeReplyReviewUseCase: UnlikeReplyReviewUseCase
) : BaseViewModel(), NetworkStateDelegate {

    /**
     * Starts as true, so the like and unlike actions proceed until something sets this to false.
     */
    private val isLogin = MutableLiveData<Boolean>(true)

    private val uiEbookDetailHeader = MutableLiveData<UiEbookDetailReviewHeader?>(null)
    private var initEBookReviewList = MutableLiveData<List<UiReviewItem>?>(null)
    private var hasEdited = MutableLiveData<Boolean>(false)

    /**
     * With no replay or buffer, an emit while nothing collects is dropped, so these work only as
     * one-off events for active collectors.
     */
    private val clickBackEvent = MutableSharedFlow<Boolean>()
    private val openLoginDialogEvent = MutableSharedFlow<Unit>()

    fun onLikeReply(ebookReviewReplyId: String) {
        // Only an explicit false opens the login dialog; a null value is treated as logged in.
        if (isLogin.value == false) {
            viewModelScope.launch {
                getOpenLoginDialogEvent().emit(Unit)
            }
        } else {
            // Update the list optimistically before the request completes
            initEBookReviewList.value = initEBookReviewList.value?.map {
                // Items with no reviewReply never match; every item whose reply has this id is
                // updated.
                if (it.reviewReply?.replyId == ebookReviewReplyId) {
                    it.copy(
                        reviewReply = it.reviewReply?.copy(
                            likeCount = it.reviewReply!!.likeCount + 1
                        ),
                        isLiked = true
                    )
                } else {
                    it
                }
            }
            viewModelScope.launch {
                // The list has already been updated, so an error here only shows a message and
                // leaves the changed count and isLiked in place.
                val res = likeReplyReviewUseCase.execute(ebookReviewReplyId)
                if (res is CallbackResult.Success) {


                } else if (res is CallbackResult.Error) {
                    getShowErrorForCompose().emit(res.message)
                }
            }
        }
    }

    fun onUnlikeReply(ebookReviewReplyId: String) {
        if (isLogin.value == false) {
            viewModelScope.launch {
                getOpenLoginDialogEvent().emit(Unit)
            }
        } else {
            // Update the list optimistically before the request completes
            initEBookReviewList.value = initEBookReviewList.value?.map {
                // Mirrors onLikeReply: one fewer like and isLiked cleared on each matching item.
                if (it.reviewReply?.replyId == ebookReviewReplyId) {
                    it.copy(
                        reviewReply = it.reviewReply?.copy(
                            likeCount = it.reviewReply!!.likeCount - 1
                        ),
                        isLiked = false
                    )
                } else {
                    it
                }
            }
            viewModelScope.launch {
                val res = unlikeReplyReviewUseCase.execute(ebookReviewReplyId)
                if (res is CallbackResult.Success) {


                } else if (res is CallbackResult.Error) {
                    getShowErrorForCompose().emit(res.message)
                }
            }
        }
    }

    /**
     * reviewCount is kept as text, so it must hold a decimal integer or toInt throws; for example
     * "12" becomes "13".
     */
    fun plusTotalReviewCount() {
        uiEbookDetailHeader.value =
            uiEbookDetailHeader.value?.copy(
                reviewCount = uiEbookDetailHeader.value?.reviewCount?.toInt()?.plus(1).toString()
            )
    }

    /**
     * Same parsing rule as plusTotalReviewCount; for example "12" becomes "11".
     */
    fun minusTotalReviewCount() {
        uiEbookDetailHeader.value =
            uiEbookDetailHeader.value?.copy(
                reviewCount = uiEbookDetailHeader.value?.reviewCount?.toInt()?.minus(1).toString()
            )
    }

    fun setIsSeeMoreReplyByReviewId(reviewId: String, isSeeMoreReply: Boolean = true) {
        initEBookReviewList.value = initEBookReviewList.value?.map {
            if (it.id == reviewId) {
                it.copy(isSeeMoreReply = isSeeMoreReply)
            } else {
                it
            }
        }
    }

    /**
     * Each call flips the flag, so two calls restore the original state.
     */
    fun setIsSeeMoreReviewMessageById(reviewId: String) {
        initEBookReviewList.value = initEBookReviewList.value?.map {
            if (it.id == reviewId) {
                it.copy(isSeeMorMessage = !it.isSeeMorMessage)
            } else {
                it
            }
        }

    }

    fun setHasReplyById(reviewId: String, hasReply: Boolean) {
        initEBookReviewList.value = initEBookReviewList.value?.map {
            if (it.id == reviewId) {
                it.copy(
                    hasReply = false
                )
            } else {
                it
            }
        }

    }

    fun setHasEdited(edited: Boolean) {
        hasEdited.value = edited
    }

    fun onClickBack() {
        viewModelScope.launch {
            // A null hasEdited is sent as false.
            getClickBackEvent().emit(getHasEdited().value ?: false)
        }
    }

}
