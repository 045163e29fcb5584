package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOr
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.database.MyDatabase
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.review.EbookReviewModel
import co.obdedex.network.model.review.ReviewFilter
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.review.model.EbookReviewItemToUiReviewItem
import co.obdedex.pinto.ui.review.model.UiReviewItem
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EbookDetailComposableViewModel(
    private val context: Context,
    private val coroutineProvider: CorutineProvider,
    private val ebookPlayRepository: EbookPlayRepository,
    private val ebookRepository: EbookRepository,
    private val reviewRepository: ReviewRepository
) : BaseViewModel(), NetworkStateDelegate {
    private var currentPageInfo: PageInfoModel? = null
    var initEBookReviewList = MutableLiveData<List<UiReviewItem>>()
    var showReviewLoadMore = MutableLiveData<LoadMoreState>(LoadMoreState.Idle)
    var showReviewsLoading = SingleLiveEvent<Boolean>()

    /**
     * Replay of one means a collector that subscribes after a deletion still receives that signal.
     */
    val deleteReviewSuccess = MutableSharedFlow<Unit>(1)
    /**
     * A buffer of one lets emit return without waiting for a slow collector. With no collector,
     * the value is dropped.
     */
    val isScrollToFirstPosition = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val isWriter: MutableLiveData<Boolean> = MutableLiveData(false)

    fun updateEbookFileCountToDB (id: String, size: Int){
        Single.fromCallable {
            // Throws if the database has not been initialised. The work runs on the computation
            // scheduler, and its result is ignored.
            val database = MyDatabase.database!!
            database.ebookQuery().updateEbookFileCount(id, size) }
            .subscribeOn(Schedulers.computation())
            .subscribe {}
    }

    fun getReviewList(isEnableScrollToFirstPosition: Boolean = false) {
        showReviewsLoading.value = true
        viewModelScope.launch {
            val result = withContext(coroutineProvider.io()){ getReviewListCallbackResult() }
            // A failed call or a null review list yields an empty list. Every item's editability
            // is taken from the book detail's writer flag, defaulting to false.
            initEBookReviewList.value = result.successOr(EbookReviewModel(emptyList())).reviewItem?.map {
                EbookReviewItemToUiReviewItem(initEBookReviewList.value ?: emptyList()).map(it)
            }?.map { it.copy(
                isEditable = initBookDetail.value?.isWriter ?: false
            ) } ?: emptyList()

            // On failure the page info becomes null, so getReviewListLoadMore will not request
            // another page.
            currentPageInfo = result.successOr(EbookReviewModel(emptyList())).pageInfoModel
            showReviewsLoading.value = false
            // The scroll request is emitted only after the list and loading flag are updated, plus
            // a 100 ms pause, so collectors see the new list before scrolling.
            delay(100)
            isScrollToFirstPosition.emit(isEnableScrollToFirstPosition)
        }
    }

    fun getReviewListLoadMore() {
        // Loading is shown only when the last response reported a next page.
        showReviewLoadMore.value = if (currentPageInfo?.hasNextPage == true) LoadMoreState.Loading else LoadMoreState.Idle

        if (currentPageInfo?.hasNextPage == true) {
            viewModelScope.launch {
                val filter = ReviewFilter(after = currentPageInfo?.endCursor ?: "")
                val result = withContext(coroutineProvider.io()) {
                    getReviewListLoadMoreCallbackResult(filter)
                }
                when (result) {
                    is CallbackResult.Success -> {
                        // Snapshot taken before appending, so the mapper for every new item
                        // receives the list as it stood before this page.
                        val oldReviewList = initEBookReviewList.value
                        currentPageInfo = result.data.pageInfoModel
                        // Items are appended one at a time. If the list value is null, it stays
                        // null.
                        result.data.reviewItem?.map { item ->
                            initEBookReviewList.value = initEBookReviewList.value?.plus(
                                EbookReviewItemToUiReviewItem(oldReviewList ?: emptyList()).map(item)
                            )
                        }
                    }
                    is CallbackResult.Error -> {
                        // Offline errors reset the footer to Idle and show the no-internet dialog.
                        // Other errors only show the message.
                        if (getIsOnline().not()) {
                            showReviewLoadMore.value = LoadMoreState.Idle
                            getShowDialogNoInternetForCompose().emit(Unit)
                        } else {
                            getShowErrorForCompose().emit(result.message)
                        }
                    }
                }
            }
        }
    }

    fun deleteReview() {
        viewModelScope.launch {
            val result = withContext(coroutineProvider.io()) { deleteReviewCallbackResult() }
            when (result) {
                is CallbackResult.Success -> {
                    deleteReviewSuccess.emit(Unit)
                    // After a successful delete the screen data is reloaded.
                    initData(false)
                }
                is CallbackResult.Error -> {
                    getShowErrorForCompose().emit(result.message)
                }
            }
        }
    }
}
