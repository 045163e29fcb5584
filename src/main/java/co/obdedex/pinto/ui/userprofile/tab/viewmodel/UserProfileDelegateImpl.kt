/*
 * Keeps the state for a paged list of ebooks on a user profile tab and exposes it as read-only
 * LiveData backed by private mutable holders. A filter stored by setFilter drives getEbooks, which
 * fetches the first page on the IO dispatcher, maps edges to UI models and records page info.
 * getEbooksLoadMore then appends later pages using the stored end cursor. oldDataEbooks mirrors
 * the last published list so that pages and purchase updates merge onto it. The suspend methods
 * assign LiveData values after withContext returns to the caller's dispatcher, so callers must run
 * them on the main thread.
 */
package co.obdedex.pinto.ui.userprofile.tab.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.addComma
import co.obdedex.network.model.explore.ExploreEdgeModel
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.explore.model.ExploreNodeModelToUiExploreEbookMapper
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel
import co.obdedex.pinto.ui.productset.model.UiBadgeStatus
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.ui.userprofile.model.UserProfileResultState
import co.obdedex.pinto.usecase.explore.GetEbooksExploreUseCase
import kotlinx.coroutines.withContext

class UserProfileDelegateImpl(
    private val getEbooksExploreUseCase: GetEbooksExploreUseCase,
    private val networkStateDelegateImpl: NetworkStateDelegateImpl,
    val coroutineProvider: CorutineProvider
) : UserProfileDelegate, NetworkStateDelegate by networkStateDelegateImpl {

    private val _ebooksFilter = MutableLiveData<EbookFilterModel>()
    private val _ebookEdge = MutableLiveData<List<ExploreEdgeModel>>()
    private val _pageInfo = MutableLiveData<PageInfoModel?>()
    /**
     * The last list published as Success. Load-more appends to it, so it has to stay in step with
     * _ebooksResultState.
     */
    private var oldDataEbooks: List<UiExploreEbookModel> = listOf()
    private val _totalCount = MutableLiveData<String>()

    private val _ebooksResultState = MutableLiveData<UserProfileResultState>()
    private val _showLoadMore = MutableLiveData<LoadMoreState>()
    /**
     * Starts with Unit so an observer gets a value right away. Each successful first-page load
     * sets it again to ask for a scroll reset.
     */
    override val scrollToPosition: MutableLiveData<Unit> = MutableLiveData(Unit)
    private val isHideLabelPriceOnlyWeb: MutableLiveData<Boolean?> = MutableLiveData()
    private val _isShowPromotionCountDown = MutableLiveData<Boolean>()
    override val isShowPromotionCountDown: LiveData<Boolean> = _isShowPromotionCountDown

    override val ebookFilter: LiveData<EbookFilterModel>
        get() = _ebooksFilter
    override val ebookEdge: LiveData<List<ExploreEdgeModel>>
        get() = _ebookEdge
    override val pageInfo: LiveData<PageInfoModel?>
        get() = _pageInfo
    override val ebooksResultState: LiveData<UserProfileResultState> get() = _ebooksResultState
    override val showLoadMore: LiveData<LoadMoreState> get() = _showLoadMore
    override val totalCount: LiveData<String>
        get() = _totalCount

    override fun getFilter(): EbookFilterModel? {
        return _ebooksFilter.value
    }

    override fun setFilter(filter: EbookFilterModel) {
        // Clearing page info makes getEbooksLoadMore return early until getEbooks loads the first
        // page for the new filter, so an old cursor never goes out with a new filter.
        _pageInfo.value = null
        _ebooksFilter.value = filter
    }

    override fun setEbooksResultState(result: UserProfileResultState) {
        _ebooksResultState.value = result
    }

    override fun setIsShowPromotionCountDown(isShow: Boolean) {
        _isShowPromotionCountDown.value = isShow
    }

    override suspend fun getEbooks() {
        isHideLabelPriceOnlyWeb.value = RemoteConfig.getIsTogglePriceDisplay()
        _ebooksResultState.value = UserProfileResultState.Loading
        when (val result = withContext(coroutineProvider.io()) {
            getEbooksExploreUseCase.execute(_ebooksFilter.value)
        }) {
            is CallbackResult.Success -> {
                _ebookEdge.value = result.data.edges ?: listOf()
                // Positions count from 0 within this page only. Null edges give an empty list.
                val items = result.data.edges?.mapIndexed { index, model ->
                    ExploreNodeModelToUiExploreEbookMapper(
                        position = index,
                        isEnableShowBadgeRanking = false,
                        isHideLabelPriceOnlyWeb = isHideLabelPriceOnlyWeb.value ?: false
                    ).map(model.node).copy(
                        isShowBadgePromotionCountDown = _isShowPromotionCountDown.value ?: false
                    )
                } ?: listOf()
                scrollToPosition.value = Unit
                _ebooksResultState.value = UserProfileResultState.Success(items)
                oldDataEbooks = items
                _pageInfo.value = result.data.pageInfo
                // Load-more state is only set to Idle when there is no next page. Otherwise it
                // keeps its earlier value.
                _pageInfo.value?.let { pageInfo ->
                    if (!pageInfo.hasNextPage) {
                        _showLoadMore.value = LoadMoreState.Idle
                    }
                }
                // A null total is shown as zero, formatted through addComma.
                _totalCount.value = result.data.totalCount?.addComma() ?: 0.addComma()
            }

            is CallbackResult.Error -> {
                // The error is published only while online. Offline, the state stays Loading.
                if (getIsOnline()) {
                    _ebooksResultState.value = UserProfileResultState.Error(result.message)
                }
            }
        }
    }

    override suspend fun getEbooksLoadMore() {
        isHideLabelPriceOnlyWeb.value = RemoteConfig.getIsTogglePriceDisplay()
        // The offline check comes first so a pending load-more spinner is stopped. Missing page
        // info, or no next page, returns without touching any state.
        when {
            !getIsOnline() -> {
                _showLoadMore.value = LoadMoreState.Idle
                return
            }

            _pageInfo.value == null || _pageInfo.value?.hasNextPage == false -> {
                return
            }

            else -> {
                _showLoadMore.value = LoadMoreState.Loading
            }
        }
        // If the filter was never set, the copy is null and the use case gets null.
        when (val result = withContext(coroutineProvider.io()) {
            // Continue from the end cursor of the last loaded page
            val filter = _ebooksFilter.value?.copy(afterCursor = _pageInfo.value?.endCursor)
            getEbooksExploreUseCase.execute(filter)
        }) {
            is CallbackResult.Success -> {
                _pageInfo.value = result.data.pageInfo
                // Indexes restart at 0 here too, so with a page size of 20 the second page is also
                // numbered 0 to 19 rather than 20 to 39.
                val items = result.data.edges?.mapIndexed { index, model ->
                    ExploreNodeModelToUiExploreEbookMapper(
                        position = index,
                        isEnableShowBadgeRanking = false,
                        isHideLabelPriceOnlyWeb = isHideLabelPriceOnlyWeb.value ?: false
                    ).map(model.node).copy(
                        isShowBadgePromotionCountDown = isShowPromotionCountDown.value ?: false
                    )
                }
                // For example, 20 earlier items plus 10 new ones publish a list of 30.
                val newCurrentItems = oldDataEbooks + (items ?: listOf())
                _ebooksResultState.value = UserProfileResultState.Success(newCurrentItems)
                oldDataEbooks = newCurrentItems
                // Only an explicit false stops load-more. Null page info leaves it in Loading.
                if (result.data.pageInfo?.hasNextPage == false) {
                    _showLoadMore.value = LoadMoreState.Idle
                } else {
                    _showLoadMore.value = LoadMoreState.Loading
                }
            }

            is CallbackResult.Error -> {
                // Unlike getEbooks, this error is published whatever the connectivity.
                // oldDataEbooks is kept, so a later success still appends to the earlier pages.
                _ebooksResultState.value = UserProfileResultState.Error(result.message)
            }
        }
    }

    /**
     * Acts only when the current state is Success. Items whose ebookId equals the argument are
     * marked purchased, which by Kotlin equality includes null matching null.
     */
    override suspend fun observePurchaseSuccess(ebookIdPurchased: String?) {
        (_ebooksResultState.value as? UserProfileResultState.Success)?.let {
            val newCurrentItems = it.data.map {
                when (it.ebookId) {
                    ebookIdPurchased -> it.copy(
                        purchased = true,
                        badgeStatus = UiBadgeStatus.PURCHASED,
                    )
                    else -> it
                }
            }
            _ebooksResultState.value = UserProfileResultState.Success(newCurrentItems)
            // Keeping the mirror in sync means the next load-more keeps the purchased flags.
            oldDataEbooks = newCurrentItems
        }
    }
}
