package co.obdedex.pinto.ui.productset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.productset.model.ProductSetContentState
import co.obdedex.pinto.ui.productset.model.UiProductSetItem
import co.obdedex.pinto.ui.productset.model.mapper.EbookModelToUiProductSetItemForProductSetMapper
import co.obdedex.pinto.ui.productset.model.mapper.EbookModelToUiProductSetItemMapper
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.ui.upcoming.model.UiUpcomingListItemModel
import co.obdedex.pinto.ui.upcoming.model.UpcomingListResultState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductSetComposableViewModel(
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    private lateinit var pageInfo: MutableLiveData<PageInfoModel>
    private lateinit var upcomimgPageInfo: MutableLiveData<PageInfoModel>
    lateinit var productSetContentState: MutableLiveData<ProductSetContentState>
        private set
    private lateinit var uiProductSetItem: MutableLiveData<List<UiProductSetItem>>
    lateinit var showLoadMore: MutableLiveData<LoadMoreState>
        private set
    lateinit var upcomingShowLoadMore: MutableLiveData<LoadMoreState>
        private set
    private lateinit var uiUpcomingListItemModelList: List<UiUpcomingListItemModel>

    /**
     * Loads the next page and appends it to the list already held. Stops at once when the last
     * known page info says there is no next page; a null page info, as before the first load,
     * still fetches.
     */
    fun getProductSetItemsLoadmore(){
        viewModelScope.launch {
            if(pageInfo.value!=null && !pageInfo.value!!.hasNextPage)
                return@launch
            try {
                val isPriceVisible = RemoteConfig.getIsTogglePriceDisplay()
                val response = withContext(coroutineProvider.io()) {
                    allProductSetItems()
                }
                // Stored before mapping, so a null response makes page info null and the next call
                // fetches again instead of stopping.
                pageInfo.value = response?.pageInfo
                val list = response?.edges?.map {
                    val mapper = EbookModelToUiProductSetItemMapper(isPriceVisible)
                    // Throws if an edge has no node; the general Exception branch then shows its
                    // message and the new page is dropped.
                    mapper.map(it.node!!)
                }
                // Appends to the earlier pages, so the list must be set before the first call. An
                // empty or null page leaves it unchanged.
                uiProductSetItem.value = uiProductSetItem.value!! + (list?: listOf())

                if(uiProductSetItem.value.isNullOrEmpty()) {
                    productSetContentState.value = ProductSetContentState.Empty
                }
                else{
                    productSetContentState.value =
                        ProductSetContentState.Success(uiProductSetItem.value!!)
                }
            }catch (we: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            }finally {
                // Runs after success and failure alike: Loading only while a next page is known to
                // exist, else Idle, so a failed load stops the spinner.
                showLoadMore.value = if (pageInfo.value != null && pageInfo.value!!.hasNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    fun getUpcomingProductSetItemsLoadmore(){
        viewModelScope.launch {

            // Same rule as the product set list: only a known last page stops the fetch.
            if(upcomimgPageInfo.value!=null && upcomimgPageInfo.value!!.hasNextPage.not()){
                return@launch
            }

            try {
                val isPriceVisible = RemoteConfig.getIsTogglePriceDisplay()
                val response = withContext(coroutineProvider.io()) {
                    upcomingProductSetItems()
                }
                upcomimgPageInfo.value = response?.pageInfo

                val productSetMapper = EbookModelToUiProductSetItemForProductSetMapper()

                // A null response or null edges throws here and ends in the general error branch,
                // leaving the upcoming list unchanged.
                uiUpcomingListItemModelList = uiUpcomingListItemModelList + productSetMapper.map(
                    response?.edges?.toMutableList()!!, isPriceVisible
                )

                uiUpcomingListItemModelList = uiUpcomingListItemModelList.toMutableList()

                upcomingListResultState.value =
                    UpcomingListResultState.Success(uiUpcomingListItemModelList)

            }catch (we: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            }finally {
                upcomingShowLoadMore.value = if (upcomimgPageInfo.value != null && upcomimgPageInfo.value!!.hasNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

}
