package co.obdedex.pinto.ui.ebookdetail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailFooterViewState
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.ui.review.model.UiReviewItem
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.usecase.ebook.ObserveFollowSuccessUseCase
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EbookDetailComposableViewModel(
    application: Application
) : BaseViewModel(application), NetworkStateDelegate {

    /**
     * This must be assigned before any observe method or initData runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coroutineProvider: CorutineProvider

    private lateinit var observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase
    private lateinit var observeLoggedInUseCase: ObserveLoggedInUseCase
    private lateinit var observeFollowSuccessUseCase: ObserveFollowSuccessUseCase

    private lateinit var showLoadingRefresh: MutableLiveData<Boolean>

    lateinit var shouldShowRestorePurchaseDialog: Flow<Pair<Boolean, PurchaseOrSubscribe.Subscribe>>
        private set

    lateinit var ebookDetailReviews: LiveData<List<UiReviewItem>>
        private set

    private fun observeFollow() {
        viewModelScope.launch {
            // collectLatest cancels a still-running handleFollowSuccess when a newer value
            // arrives, so only the latest event is handled to completion.
            observeFollowSuccessUseCase.invoke(Unit, coroutineProvider.io())
                .collectLatest { handleFollowSuccess(it) }
        }
    }

    private fun observePurchased() {
        viewModelScope.launch {
            observePurchaseSuccessUseCase.invoke(Unit, coroutineProvider.io())
                .collectLatest { handlePurchaseSuccess(it) }
        }
    }

    private fun observeLoggedIn() {
        viewModelScope.launch {
            observeLoggedInUseCase.invoke(Unit, coroutineProvider.io())
                .collectLatest { handleLoggedIn(it) }
        }
    }

    fun initData(showLoading: Boolean, showLoadingRefresh: Boolean = false) {
        // This is set before the coroutine starts, so observers see the refresh flag at once, even
        // before any loading work runs.
        this.showLoadingRefresh.value = showLoadingRefresh
        viewModelScope.launch {
            // The state is cleared before getEbook, so the fetch starts from an empty state
            // instead of mixing with the previous ebook's data.
            onClearState()
            clearStateIsSeeMoreReply()
            getEbook(showLoading)
            // The footer is hidden only for a full load. A refresh keeps the current footer.
            if (showLoading) {
                getEbookDetailFooterState().value = EbookDetailFooterViewState.Hidden
            }
        }
    }
}
