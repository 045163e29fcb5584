/*
 * Backs a screen with two ebook lists, one for books still to review and one for books already
 * reviewed, plus a gold-coin header and an optional campaign banner. Creating the view model
 * starts getContent, which sets every state to Loading. It then fetches the campaign, the user,
 * the reviewed page and the remaining page in that order on the IO dispatcher and publishes them
 * to LiveData. The two held lists and their page infos are shared state: a full load replaces
 * them, and each load-more call appends its next page and moves the page info forward. One-off
 * events such as toasts, errors, navigation and the tab position go out through shared flows
 * launched in viewModelScope.
 */
package co.obdedex.pinto.ui.review

import co.obdedex.core.base.CallbackResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.addComma
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.review.model.ReviewState
import co.obdedex.pinto.ui.review.model.ReviewToGetGCEbookListState
import co.obdedex.pinto.ui.review.model.ReviewToGetGCHeaderState
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.ui.review.model.UiEbookReviewToGetGC
import co.obdedex.pinto.ui.review.model.UiEbookReviewToGetGCHeader
import co.obdedex.pinto.ui.review.model.mapper.EbookModelToUiEbookReviewToGetGCMapper
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.usecase.review.GetCurrentEbookReviewCampaignUseCase
import co.obdedex.pinto.usecase.review.GetMyReviewUseCase
import co.obdedex.pinto.usecase.review.GetRemainingReviewUseCase
import co.obdedex.pinto.usecase.review.GetReviewedUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class EbookReviewToGetGCComposableViewModel(
    private val currentSelectTab: Int,
    internal val getRemainingReviewUseCase: GetRemainingReviewUseCase,
    internal val getReviewedUseCase: GetReviewedUseCase,
    internal val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getMyReview: GetMyReviewUseCase,
    private val networkStateDelegateImpl: NetworkStateDelegateImpl,
    internal val getCurrentEbookReviewCampaignUseCase: GetCurrentEbookReviewCampaignUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel(), NetworkStateDelegate by networkStateDelegateImpl {

    /**
     * Null until the first full load finishes. After that it is true only when the fetched
     * campaign exists and its isEnable is true, and each published list state receives it as a
     * plain Boolean through == true.
     */
    var isEnableCampaign: Boolean? = null

    // Messages shown when a load fails without its own message, or when offline.
    private val defaultError = "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง"
    private val serverError = "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง"

    /**
     * Paging info from the last response for each list. The load-more functions stop early only
     * when hasNextPage is false, so a null value still lets a load-more call go ahead; this
     * happens before any load finishes or when every load has failed.
     */
    internal var remainingReviewPageInfo: PageInfoModel? = null
    internal var reviewedPageInfo: PageInfoModel? = null
    /**
     * Items already shown in each list, which load-more appends to. For example, a new page of 10
     * on top of the 20 already held publishes a list of 30.
     */
    private var currentRemainingList: List<UiEbookReviewToGetGC> = emptyList()
    private var currentReviewedList: List<UiEbookReviewToGetGC> = emptyList()

    /**
     * These shared flows have no replay or buffer, so a value emitted while nothing is collecting
     * is dropped rather than kept for a later collector.
     */
    val showToastSuccess = MutableSharedFlow<String>()
    val showToastFail = MutableSharedFlow<String>()

    val showLoadingRefresh = MutableLiveData<Boolean>()
    val headerState = MutableLiveData<ReviewToGetGCHeaderState>()
    val remainingPageState = MutableLiveData<ReviewToGetGCEbookListState>()
    val reviewedPageState = MutableLiveData<ReviewToGetGCEbookListState>()
    val navigateToAddEditReviewEvent = MutableSharedFlow<UiAddEditReviewModel>()
    /**
     * Set after every load from the matching hasNextPage: Loading when more pages exist, Idle
     * otherwise.
     */
    var showRemainingLoadMore = MutableLiveData<LoadMoreState>()
    var showReviewedLoadMore = MutableLiveData<LoadMoreState>()
    val navigateToPagePosition = MutableSharedFlow<Int>()
    val showCampaignBanner = MutableLiveData<String>()
    val showFullBannerImage = MutableLiveData<String>()

    /**
     * Loading starts as soon as the view model is built, before any observer attaches. LiveData
     * keeps the latest value, so later observers still receive it.
     */
    init {
        initData()
    }

    fun initData() {
        viewModelScope.launch {
            getContent()
        }
    }

    /**
     * Turns the refresh indicator on. The finally block in getContent turns it off whether the
     * load succeeds or fails.
     */
    fun onRefresh() {
        viewModelScope.launch {
            showLoadingRefresh.value = true
            getContent()
        }
    }

    fun onShowToastSuccess(value: String) {
        viewModelScope.launch {
            showToastSuccess.emit(value)
        }
    }

    /**
     * Sets the header and both lists to Loading on the caller's thread before launching the fetch,
     * so the UI shows Loading at once. It launches its own coroutine, so initData and onRefresh
     * return right after starting it.
     */
    private fun getContent() {
        headerState.value = ReviewToGetGCHeaderState.Loading
        remainingPageState.value = ReviewToGetGCEbookListState.Loading
        reviewedPageState.value = ReviewToGetGCEbookListState.Loading
        viewModelScope.launch {
            try {
                // Loaded one after another on the IO dispatcher
                val currentCampaign = withContext(coroutineProvider.io()) {
                    fetchCurrentCampaign()
                }
                // The user, reviewed and remaining results go through successOrThrow. An exception
                // from any of them skips the rest of the try block, which leaves the header and
                // lists at Loading and the page infos unchanged.
                val resultCurrentUser = withContext(coroutineProvider.io()) {
                    fetchCurrentUser()
                }.successOrThrow()
                val resultReviewed = withContext(coroutineProvider.io()) {
                    // Both lists restart from their first page on every load.
                    fetchReviewedList()
                }.successOrThrow()
                val resultRemainingReview = withContext(coroutineProvider.io()) {
                    fetchRemainingReviewList()
                }.successOrThrow()
                // addComma formats the wallet value. If the user, the wallet or the coin amount is
                // null, the header shows 0.00 instead.
                val totalGC = resultCurrentUser?.wallet?.goldCoin?.addComma() ?: "0.00"
                val totalEbookReviewable = resultCurrentUser?.wallet?.ebookReviewsGoldCoin?.addComma() ?: "0.00"
                headerState.value = ReviewToGetGCHeaderState.Success(
                    UiEbookReviewToGetGCHeader(
                        currentGC = totalGC,
                        earningGC = totalEbookReviewable
                    )
                )
                isEnableCampaign = currentCampaign?.isEnable == true
                currentReviewedList = resultReviewed?.edges?.map {
                    EbookModelToUiEbookReviewToGetGCMapper().map(it.ebookModel)
                } ?: emptyList()
                // Remaining items are forced to WRITER_REVIEW whatever state the mapper gave them,
                // while reviewed items keep the mapper's state.
                currentRemainingList = resultRemainingReview?.edges?.map {
                    EbookModelToUiEbookReviewToGetGCMapper().map(it.ebookModel).copy(reviewState = ReviewState.WRITER_REVIEW)
                } ?: emptyList()
                reviewedPageState.value = ReviewToGetGCEbookListState.Success(currentReviewedList, isEnableCampaign == true)
                remainingPageState.value = ReviewToGetGCEbookListState.Success(currentRemainingList, isEnableCampaign == true)
                // The page infos are stored only after both lists are published. The finally block
                // below reads them to choose each load-more state.
                reviewedPageInfo = resultReviewed?.pageInfo
                remainingReviewPageInfo = resultRemainingReview?.pageInfo
                // When the campaign is on, missing image URLs become empty strings. When it is
                // off, only the long banner is cleared and showFullBannerImage keeps its last
                // value.
                if (isEnableCampaign == true) {
                    showCampaignBanner.value = currentCampaign?.longImageUrl ?: ""
                    showFullBannerImage.value = currentCampaign?.bannerImageUrl ?: ""
                } else {
                    showCampaignBanner.value = ""
                }
            } catch (ex: Exception) {
                showErrorForCompose.emit(ex.message ?: defaultError)
            } finally {
                // Runs after success and failure alike. For example, a reviewed hasNextPage of
                // true gives Loading for that list's footer, while false or a null page info gives
                // Idle.
                showLoadingRefresh.value = false
                showRemainingLoadMore.value = if (remainingReviewPageInfo?.hasNextPage == true) {
                    LoadMoreState.Loading
                } else {
                    LoadMoreState.Idle
                }
                showReviewedLoadMore.value = if (reviewedPageInfo?.hasNextPage == true) {
                    LoadMoreState.Loading
                } else {
                    LoadMoreState.Idle
                }
                // The tab chosen at construction is sent again after every load, whether it failed
                // or not.
                onNavigateToPagePosition(currentSelectTab)
            }
        }
    }

    fun onClickAddEditReview(item: UiEbookReviewToGetGC) {
        viewModelScope.launch {
            try {
                // getIsOnline comes from the network state delegate, and apply makes its Boolean
                // the receiver tested below.
                getIsOnline().apply {
                    if (this) {
                        val resultMyReview = getMyReview.execute(ebookId = item.id)
                        // A failed my-review result leads to the create flow, built from the
                        // tapped item. A successful result opens the edit flow with the rating and
                        // text already written.
                        val myReview = (resultMyReview as? CallbackResult.Success)?.data
                        // authorName is always empty here, and a missing review rating becomes
                        // 0.0.
                        navigateToAddEditReviewEvent.emit(
                            UiAddEditReviewModel(
                                ebookId = item.id,
                                imageUrl = item.coverImageUrl ?: "",
                                titleName = item.title,
                                authorName = "",
                                rating = myReview?.reviewRating?.toDouble() ?: 0.0,
                                review = myReview?.reviewMessage
                            )
                        )
                    } else {
                        // When offline, a tap only shows the connection message and no review
                        // lookup happens.
                        showErrorForCompose.emit(serverError)
                    }
                }
            } catch (ex: Exception) {
                showErrorForCompose.emit(ex.message ?: defaultError)
            }
        }
    }

    /**
     * Follows the same pattern as remainingReviewLoadMore, but does not force a review state on
     * the new items.
     */
    fun reviewedListLoadMore() {
        if (reviewedPageInfo?.hasNextPage == false) return
        viewModelScope.launch {
            try {
                val resultReviewedListModel = withContext(coroutineProvider.io()) { loadMoreReviewedList() }.successOrThrow()
                val reviewedList = resultReviewedListModel?.edges?.map {
                    EbookModelToUiEbookReviewToGetGCMapper().map(it.ebookModel)
                } ?: emptyList()
                // The published list is the held list plus the new page, and currentReviewedList
                // is then set to the same concatenation. On failure neither changes, and the
                // footer state is recomputed from the old page info.
                reviewedPageState.value = ReviewToGetGCEbookListState.Success(currentReviewedList.plus(reviewedList), isEnableCampaign == true)
                reviewedPageInfo = resultReviewedListModel?.pageInfo
                currentReviewedList = currentReviewedList.plus(reviewedList)
            } catch (ex: Exception) {
                showErrorForCompose.emit(ex.message ?: defaultError)
            } finally {
                showReviewedLoadMore.value = if (reviewedPageInfo?.hasNextPage == true) {
                    LoadMoreState.Loading
                } else {
                    LoadMoreState.Idle
                }
            }
        }
    }

    fun remainingReviewLoadMore() {
        // Checked before launching, so when hasNextPage is false no coroutine starts and the
        // footer state is left as it was.
        if (remainingReviewPageInfo?.hasNextPage == false) return
        viewModelScope.launch {
            try {
                val resultRemainingReviewListModel = withContext(coroutineProvider.io()) { loadMoreRemainingReviewList() }.successOrThrow()
                val remainingReviewList = resultRemainingReviewListModel?.edges?.map {
                    // New items are set to WRITER_REVIEW, matching the remaining items loaded in
                    // getContent.
                    EbookModelToUiEbookReviewToGetGCMapper().map(it.ebookModel).copy(reviewState = ReviewState.WRITER_REVIEW)
                } ?: emptyList()
                remainingPageState.value = ReviewToGetGCEbookListState.Success(currentRemainingList.plus(remainingReviewList), isEnableCampaign == true)
                remainingReviewPageInfo = resultRemainingReviewListModel?.pageInfo
                currentRemainingList = currentRemainingList.plus(remainingReviewList)
            } catch (ex: Exception) {
                showErrorForCompose.emit(ex.message ?: defaultError)
            } finally {
                showRemainingLoadMore.value = if (remainingReviewPageInfo?.hasNextPage == true) {
                    LoadMoreState.Loading
                } else {
                    LoadMoreState.Idle
                }
            }
        }
    }

    /**
     * Public, so the screen can also push a tab index. Each call launches its own emit.
     */
    fun onNavigateToPagePosition(position: Int) {
        viewModelScope.launch {
            navigateToPagePosition.emit(position)
        }
    }
}
