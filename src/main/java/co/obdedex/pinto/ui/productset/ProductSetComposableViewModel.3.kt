package co.obdedex.pinto.ui.productset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.ga.GAEventManager.GAViewItemModel
import co.obdedex.core.ga.GAEventManager.ProductType
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.productset.ProductSetItemsEdgeModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.productset.model.ProductSetContentState
import co.obdedex.pinto.ui.productset.model.ProductSetFooterState
import co.obdedex.pinto.ui.productset.model.ProductSetHeaderState
import co.obdedex.pinto.ui.productset.model.UiProductSetItem
import co.obdedex.pinto.ui.productset.model.mapper.EbookModelToUiProductSetItemForProductSetMapper
import co.obdedex.pinto.ui.productset.model.mapper.EbookModelToUiProductSetItemMapper
import co.obdedex.pinto.ui.productset.model.mapper.UserModelToUiProductSetFooterMapper
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.ui.upcoming.model.UiUpcomingListItemModel
import co.obdedex.pinto.ui.upcoming.model.UpcomingListResultState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This view model loads one product set for a screen with a header, content, footer and upcoming
 * section, each exposed as its own LiveData state.
 */
class ProductSetComposableViewModel(
    internal val productSetId: String,
    private val source: String,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    private var productSet: ProductSetModel? = null
    private var productSetItems: List<ProductSetItemsEdgeModel>? = null

    internal val pageInfo = MutableLiveData<PageInfoModel>()
    internal val upcomimgPageInfo = MutableLiveData<PageInfoModel>()
    private val productSetTrackingData = SingleLiveEvent<GAViewItemModel>()

    val productSetHeaderState = MutableLiveData<ProductSetHeaderState>()

    val productSetContentState = MutableLiveData<ProductSetContentState>()

    val productSetFooterState = MutableLiveData<ProductSetFooterState>()

    val showLoadMore = MutableLiveData<LoadMoreState>()

    val upcomingShowLoadMore = MutableLiveData<LoadMoreState>()

    var isRefreshing = MutableLiveData<Boolean>()

    var isHaveUpcoming = MutableLiveData<Boolean>()

    internal var uiUpcomingListItemModelList : List<UiUpcomingListItemModel>? = null

    internal val uiProductSetItem = MutableLiveData<List<UiProductSetItem>>()

    val tagViewProductSetDetail = SingleLiveEvent<Triple<String, String, String>>()

    fun getProductSetDetail() {
        viewModelScope.launch {
            try {
                val isTogglePriceDisplay = RemoteConfig.getIsTogglePriceDisplay()
                // The upcoming flag is reset at the start of every load so a refresh does not keep
                // showing an earlier upcoming section.
                isHaveUpcoming.value = false

                //SET LOADING
                productSetHeaderState.value = ProductSetHeaderState.Loading
                productSetContentState.value = ProductSetContentState.Loading

                //REQUEST DATA
                val user = withContext(coroutineProvider.io()) {
                    loadUserModel()
                }

                userModel.value = user

                val productSet = withContext(coroutineProvider.io()) {
                    loadProductSetResult()
                }
                // The badge is shown only when the price-display toggle is off.
                productSet?.setShowBadgeNoSupportPurchaseEbook(!isTogglePriceDisplay)

                // A null product set fails here with a NullPointerException, which ends in the
                // generic catch below, so the header stays in Loading.
                productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)

                // Items are requested only after the set has loaded because both requests take it.
                // The upcoming request waits for this one, so the two never run in parallel.
                val productSetItems = withContext(coroutineProvider.io()) {
                    loadAllProductSetItems(productSet)
                }

                val upcomingProductSetItems = withContext(coroutineProvider.io()){
                    loadUpcomingProductSetItems(productSet)
                }


                // Page info is kept so that later pages can be loaded and so the finally block can
                // choose the load-more state.
                pageInfo.value = productSetItems?.pageInfo
                upcomimgPageInfo.value = upcomingProductSetItems?.pageInfo
                // This stores the set for the footer mapping and for the seller id used in the tag
                // event below.
                setProductSet(productSet)

                // The raw edges are cached on the view model, separate from the mapped UI list.
                this@ProductSetComposableViewModel.productSetItems = productSetItems?.edges

                val content = productSetItems?.edges?.map {
                    EbookModelToUiProductSetItemMapper(isTogglePriceDisplay).map(it.node!!)
                }

                // Both null edges and an empty list show the Empty state.
                if (content.isNullOrEmpty()) {
                    productSetContentState.value = ProductSetContentState.Empty
                } else {
                    productSetContentState.value = ProductSetContentState.Success(content)
                }

                // This reads the product set through getProductSet(), so it must run after
                // setProductSet(productSet).
                val footer = UserModelToUiProductSetFooterMapper.map(userModel.value to getProductSet())
                productSetFooterState.value = ProductSetFooterState.Success(footer)

                val uiProductSetItems = productSetItems?.edges?.map {
                    EbookModelToUiProductSetItemMapper(isTogglePriceDisplay).map(it.node!!)
                }
                uiProductSetItem.value = uiProductSetItems

                // Category names are collected without duplicates and in first-seen order. For
                // example, items in "A", "B" and "A" give the tracking category "A, B".
                val category = mutableSetOf<String>()
                productSetItems?.edges?.forEach {
                    val categoryName = it.node?.category?.name
                    if(categoryName != null && !category.contains(categoryName)){
                        category.add(categoryName)
                    }
                }

                // START : TRACKING
                productSetTrackingData.value = GAViewItemModel(
                    listOf(
                        GAViewItemModel.ViewItemItemModel(
                            productSetId = productSetId,
                            productSetTitle = productSet.title ?: "",
                            productSetSellerName = productSet.user?.username ?: "",
                            productSetCategory = category.joinToString(),
                            value = 0.0
                        )
                    ),
                    ProductType.PRODUCT_SET,
                    0.0
                )
                // END : TRACKING

                val upcoming = upcomingProductSetItems?.edges

                // With no upcoming edges, the upcoming result state and the cached list keep their
                // previous values. Only the flag is cleared.
                if (upcoming.isNullOrEmpty()){
                    isHaveUpcoming.value = false
                }else{
                    isHaveUpcoming.value = true
                    val isTogglePriceDisplay = RemoteConfig.getIsTogglePriceDisplay()
                    val upcomingItem =  EbookModelToUiProductSetItemForProductSetMapper().map(upcomingProductSetItems?.edges?.toMutableList()!!,isTogglePriceDisplay)
                    upcomingListResultState.value = UpcomingListResultState.Success(upcomingItem)
                    uiUpcomingListItemModelList=upcomingItem
                }

                isRefreshing.value = false
                // The tag carries the set id, the seller id (empty when unknown) and the screen
                // source.
                tagViewProductSetDetail.setValueIfNew(
                    Triple(productSetId, getProductSet()?.user?.id ?: "", source)
                )
            } catch (e: NoInternetException) {
                isRefreshing.value = false
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                isRefreshing.value = false
                showError.value = e.message
            } finally {
                // The finally block runs after success and after every failure. If the call fails
                // before pageInfo is assigned, the load-more state comes from the previous call's
                // page info, or Idle on the first call.
                showLoadMore.value = when(pageInfo.value?.hasNextPage) {
                    true -> LoadMoreState.Loading
                    else -> LoadMoreState.Idle
                }
                upcomingShowLoadMore.value = when(upcomimgPageInfo.value?.hasNextPage) {
                    true -> LoadMoreState.Loading
                    else -> LoadMoreState.Idle
                }
            }
        }
    }
}
