/*
 * Runs a review screen for one ebook. It loads the reviews named by reviewIds and the ebook's
 * details, turns them into UI items and publishes them through LiveData, and sends one-shot events
 * for dialogs, navigation and completed deletes. Like and unlike calls change the published list
 * first and then call the matching use case; a failure only shows its message, and the local
 * change stays in place. The raw review list, the ebook detail and the UI list are filled only by
 * getReviewList, so methods that look things up in them find nothing until a load has succeeded.
 */
package co.obdedex.pinto.ui.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.review.EbookReviewItem
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.model.EbookReviewItemToUiReviewItem
import co.obdedex.pinto.ui.review.model.MyReviewToAddEditReviewModel
import co.obdedex.pinto.ui.review.model.ReviewToAddEditReplyModel
import co.obdedex.pinto.ui.review.model.UiAddEditReplyModel
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.ui.review.model.UiReviewItem
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.review.DeleteReviewReplyUseCase
import co.obdedex.pinto.usecase.review.DeleteReviewUseCase
import co.obdedex.pinto.usecase.review.GetReviewsListUseCase
import co.obdedex.pinto.usecase.review.LikeReplyReviewUseCase
import co.obdedex.pinto.usecase.review.LikeReviewUseCase
import co.obdedex.pinto.usecase.review.UnlikeReplyReviewUseCase
import co.obdedex.pinto.usecase.review.UnlikeReviewUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewViewModel(
    private val reviewIds: List<String>,
    private val ebookId: String,
    private val coroutineProvider: CorutineProvider,
    private val getEbookUseCase: GetEbookUseCase2,
    private val getReviewsList: GetReviewsListUseCase,
    private val likeReviewUseCase: LikeReviewUseCase,
    private val unlikeReviewUseCase: UnlikeReviewUseCase,
    private val likeReplyReviewUseCase: LikeReplyReviewUseCase,
    private val unlikeReplyReviewUseCase: UnlikeReplyReviewUseCase,
    private val deleteReviewReplyUseCase: DeleteReviewReplyUseCase,
    private val deleteReviewUseCase: DeleteReviewUseCase,
    private val networkStateDelegateImpl: NetworkStateDelegateImpl,
) : BaseViewModel(), NetworkStateDelegate by networkStateDelegateImpl {
    /**
     * Raw reviews from the last successful load. The list is empty until then, so
     * navigateToAddReview passes a null review to its mapper.
     */
    private var ebookReviewItem = listOf<EbookReviewItem>()

    var eBookModel: MutableLiveData<EbookModel> = MutableLiveData(EbookModel())

    val isScrollToFirstPosition = SingleLiveEvent<Boolean?>()
    var showReviewsLoading = SingleLiveEvent<Boolean?>()
    /**
     * Each edit below replaces this value with a new list built by map and copy, so observers
     * always receive a fresh list. The value stays null until the first load, and while it is null
     * every edit does nothing.
     */
    var initEBookReviewList = MutableLiveData<List<UiReviewItem>>()
    var initBookDetail = MutableLiveData<EbookModel?>()

    val deleteReviewSuccess = SingleLiveEvent<Unit?>()
    val deleteReplySuccess = SingleLiveEvent<Unit?>()

    val openDialogEditDeleteReply = SingleLiveEvent<String?>()
    val openDialogEditDeleteReview = SingleLiveEvent<String?>()

    val intentAddReplyActivity = SingleLiveEvent<UiAddEditReplyModel?>()
    val intentUserProfileActivity = SingleLiveEvent<UserModel?>()
    val intentAddReviewActivity = SingleLiveEvent<UiAddEditReviewModel?>()

    val navigateToUserProfileEvent = SingleLiveEvent<Pair<String, String>>()

    fun onOpenDialogEditDeleteReply(ebookReviewId: String) {
        openDialogEditDeleteReply.value = ebookReviewId
    }

    fun onOpenDialogEditDeleteReview(id: String) {
        openDialogEditDeleteReview.value = id
    }

    fun navigateToUserProfile(user: UserModel?) {
        intentUserProfileActivity.value = user
    }

    /**
     * Combines the loaded ebook detail with the raw review whose id matches. Either one can be
     * null: the detail before a load, and the review when no id matches.
     */
    fun navigateToAddReview(id: String) {
        val ebookModel = initBookDetail.value
        val reviewModel =
            ebookReviewItem.find {
                it.id == id
            }
        intentAddReviewActivity.value =
            MyReviewToAddEditReviewModel.map(
                MyReviewToAddEditReviewModel.Params(
                    ebookModel,
                    reviewModel,
                ),
            )
    }

    /**
     * Only the item with the matching id changes. Other items keep the same instance, and a null
     * list stays null.
     */
    fun setIsSeeMoreReplyByReviewId(reviewId: String) {
        initEBookReviewList.value =
            initEBookReviewList.value?.map { reviewItem ->
                if (reviewItem.id == reviewId) {
                    reviewItem.copy(isSeeMoreReply = true)
                } else {
                    reviewItem
                }
            }
    }

    /**
     * Steps: show loading, fetch the reviews and then the ebook on the IO dispatcher, build the UI
     * list, hide loading, and then emit the scroll event.
     */
    fun getReviewList(isEnableScrollToFirstPosition: Boolean = false) {
        showReviewsLoading.value = true
        viewModelScope.launch {
            try {
                // The previous list is read before anything is fetched, so the mapper can carry
                // state over from the items already shown. On the first load it receives an empty
                // list.
                val lastInitEbookReviewList = initEBookReviewList.value
                // successOrThrow turns a failed result into an exception for the catch below. The
                // reviews are stored before the ebook is fetched. If the ebook call fails,
                // ebookReviewItem already holds the new reviews while the UI list keeps its old
                // value.
                ebookReviewItem =
                    withContext(coroutineProvider.io()) {
                        getReviewsList(reviewIds).successOrThrow()
                    }
                initBookDetail.value =
                    withContext(coroutineProvider.io()) {
                        getEbookUseCase(ebookId).successOrThrow()
                    }
                initEBookReviewList.value =
                    ebookReviewItem
                        .map {
                            EbookReviewItemToUiReviewItem(
                                lastInitEbookReviewList ?: emptyList(),
                            ).map(it)
                        }
                        .map {
                            // Sets every item to expanded, whatever the mapper produced.
                            it.copy(isSeeMoreReply = true)
                        }
                        .map {
                            // The same isWriter flag from the ebook detail goes on every item. A
                            // null detail or a null flag becomes false.
                            val user = initBookDetail.value?.isWriter
                            val isMeOrWriter = user ?: false
                            it.copy(isWriter = isMeOrWriter)
                        }
                showReviewsLoading.value = false
                // The scroll event is emitted 100 ms after the list and the loading flag are set.
                delay(100)
                // This is emitted even when it is false, so observers receive a value after every
                // successful load.
                isScrollToFirstPosition.value = isEnableScrollToFirstPosition
            } catch (error: Exception) {
                showReviewsLoading.value = false
                showError.value = error.message
            }
        }
    }

    /**
     * Updates the list before the server call. For example, a review with likeCount 4 shows 5 and
     * is marked liked right away.
     */
    fun onLikeReview(ebookReviewId: String) {
        initEBookReviewList.value =
            initEBookReviewList.value?.map { reviewItem ->
                if (reviewItem.id == ebookReviewId) {
                    reviewItem.copy(
                        likeCount = reviewItem.likeCount + 1,
                        isLikedReview = true,
                    )
                } else {
                    reviewItem
                }
            }
        // Calls the use case from viewModelScope without switching dispatcher. Success needs no
        // action because the list already shows the like.
        viewModelScope.launch {
            when (val result = likeReviewUseCase.execute(ebookReviewId)) {
                is CallbackResult.Success -> {
                }

                is CallbackResult.Error -> {
                    showError.postValue(result.message)
                }
            }
        }
    }

    /**
     * Mirror of onLikeReview: a likeCount of 5 shows 4 and the review is marked unliked before the
     * call.
     */
    fun onUnlikeReview(ebookReviewId: String) {
        initEBookReviewList.value =
            initEBookReviewList.value?.map { reviewItem ->
                if (reviewItem.id == ebookReviewId) {
                    reviewItem.copy(
                        likeCount = reviewItem.likeCount - 1,
                        isLikedReview = false,
                    )
                } else {
                    reviewItem
                }
            }

        viewModelScope.launch {
            when (val result = unlikeReviewUseCase.execute(ebookReviewId)) {
                is CallbackResult.Success -> {
                }

                is CallbackResult.Error -> {
                    showError.postValue(result.message)
                }
            }
        }
    }

    /**
     * Matches on the reply id, not the review id. An item with no reply has a null replyId, which
     * never equals the non-null argument. For example, a reply likeCount of 2 becomes 3, and a
     * null count becomes 0.
     */
    fun onLikeReply(ebookReviewReplyId: String) {
        initEBookReviewList.value =
            initEBookReviewList.value?.map { reviewItem ->
                if (reviewItem.reviewReply?.replyId == ebookReviewReplyId) {
                    reviewItem.copy(
                        reviewReply =
                            reviewItem.reviewReply?.copy(
                                likeCount = reviewItem.reviewReply?.likeCount?.plus(1) ?: 0,
                            ),
                        isLikedReply = true,
                    )
                } else {
                    reviewItem
                }
            }

        viewModelScope.launch {
            when (val result = likeReplyReviewUseCase.execute(ebookReviewReplyId)) {
                is CallbackResult.Success -> {
                }

                is CallbackResult.Error -> {
                    showError.postValue(result.message)
                }
            }
        }
    }

    /**
     * Same matching as onLikeReply, counting down. For example, a reply likeCount of 3 becomes 2,
     * and a null count becomes 0.
     */
    fun onUnlikeReply(ebookReviewReplyId: String) {
        initEBookReviewList.value =
            initEBookReviewList.value?.map { reviewItem ->
                if (reviewItem.reviewReply?.replyId == ebookReviewReplyId) {
                    reviewItem.copy(
                        reviewReply =
                            reviewItem.reviewReply?.copy(
                                likeCount = reviewItem.reviewReply?.likeCount?.minus(1) ?: 0,
                            ),
                        isLikedReply = false,
                    )
                } else {
                    reviewItem
                }
            }
        viewModelScope.launch {
            when (val result = unlikeReplyReviewUseCase.execute(ebookReviewReplyId)) {
                is CallbackResult.Success -> {
                }

                is CallbackResult.Error -> {
                    showError.postValue(result.message)
                }
            }
        }
    }

    /**
     * Searches the UI list rather than the raw list. When no item matches, the mapper receives
     * null.
     */
    fun navigateToAddEditReply(reviewId: String) {
        val review = initEBookReviewList.value?.find { it.id == reviewId }
        val addEditReplyModel = ReviewToAddEditReplyModel.map(review)
        intentAddReplyActivity.value = addEditReplyModel
    }

    /**
     * Passes ebookId to the use case. On success it only fires deleteReviewSuccess and does not
     * change the list here.
     */
    fun deleteReview() {
        viewModelScope.launch {
            val result =
                withContext(coroutineProvider.io()) {
                    deleteReviewUseCase.execute(ebookId)
                }
            when (result) {
                is CallbackResult.Success -> deleteReviewSuccess.value = Unit
                is CallbackResult.Error -> showError.value = result.message
            }
        }
    }

    /**
     * The given id goes straight to the reply delete use case. Success fires deleteReplySuccess
     * without changing the list, and a failure shows its message.
     */
    fun deleteReply(ebookReviewId: String) {
        viewModelScope.launch {
            val result =
                withContext(coroutineProvider.io()) {
                    deleteReviewReplyUseCase.execute(ebookReviewId)
                }
            when (result) {
                is CallbackResult.Success -> deleteReplySuccess.value = Unit
                is CallbackResult.Error -> showError.value = result.message
            }
        }
    }
}
