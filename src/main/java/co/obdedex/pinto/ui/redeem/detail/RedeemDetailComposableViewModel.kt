/*
 * Drives a detail screen that lists the gift-voucher redemption items for one redeemId. Items page
 * through a paging source built from the use case and mapper. The init block collects that source
 * and turns refresh or load-more errors into a no-internet dialog event or an error-message event.
 * The public methods start refreshes, next-page loads and toast events, and each runs in
 * viewModelScope.
 */
package co.obdedex.pinto.ui.redeem.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.LoadState
import co.obdedex.network.exception.NoInternetException
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.redeem.model.detail.mapper.AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapper
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.usecase.redeem.GetAllMyGiftVoucherRedemptionItemsUseCase
import co.obdedex.pinto.usecase.redeem.GetAllMyGiftVoucherRedemptionPagingSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RedeemDetailComposableViewModel(
    private val redeemId: String,
    private val coroutineProvider: CorutineProvider,
    private val getAllMyGiftVoucherRedemptionItemsUseCase: GetAllMyGiftVoucherRedemptionItemsUseCase,
    private val mapper: AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapper,
) : BaseViewModel() {

    var isRefreshing = MutableLiveData<Boolean>()
    val showLoadMore = MutableLiveData<LoadMoreState>()
    val showToastSuccess = MutableSharedFlow<String>()
    val showToastFail = MutableSharedFlow<String>()

    /**
     * Created with the ViewModel and shared by the init collector,
     * getAllMyGiftVoucherRedemptionItems and loadMore, so results of those calls reach the UI only
     * through this collector.
     */
    val uiRedeemDetailItems = GetAllMyGiftVoucherRedemptionPagingSource(
        redeemId,
        getAllMyGiftVoucherRedemptionItemsUseCase,
        mapper
    )

    init {
        viewModelScope.launch {
            // Each emission carries separate refresh and load-more states; a refresh error returns
            // from the lambda for that emission, so its load-more state is not also reported.
            uiRedeemDetailItems.collect { pagingResult ->
                val loadStateRefresh = pagingResult.loadState.refresh
                val loadStateLoadMore = pagingResult.loadState.loadMore

                when(loadStateRefresh){
                    is LoadState.Loading -> {}
                    is LoadState.Success -> {}
                    is LoadState.Error ->{
                        val throwable = loadStateRefresh.throwable
                        // Refresh errors are reported only after this 150 ms pause, while
                        // load-more errors below are reported at once.
                        delay(150)
                        if(throwable is NoInternetException){
                            showDialogNoInternetForCompose.emit(Unit)
                        }else{
                            // A throwable with a null message, or a null throwable, produces an
                            // empty string.
                            showErrorForCompose.emit(throwable?.message ?: "")
                        }
                        return@collect
                    }
                }

                when(loadStateLoadMore){
                    is LoadState.Loading -> {}
                    is LoadState.Success -> {}
                    is LoadState.Error ->{
                        val throwable = loadStateLoadMore.throwable
                        if(throwable is NoInternetException){
                            showDialogNoInternetForCompose.emit(Unit)
                        }else{
                            showErrorForCompose.emit(throwable?.message ?: "")
                        }
                        return@collect
                    }
                }
            }
        }
    }

    fun getAllMyGiftVoucherRedemptionItems(){
        viewModelScope.launch {
            uiRedeemDetailItems.refresh()
        }
    }

    /**
     * With the default replay of zero, a value emitted while nothing collects showToastSuccess is
     * dropped rather than kept.
     */
    fun onShowToastSuccess(value: String){
        viewModelScope.launch {
            showToastSuccess.emit(value)
        }
    }

    fun onShowToastFail(value: String){
        viewModelScope.launch {
            showToastFail.emit(value)
        }
    }

    fun loadMore(){
        viewModelScope.launch {
            uiRedeemDetailItems.loadMore()
        }
    }
}
