/*
 * Turns a transaction model into list state for observers: each transaction item is mapped to a UI
 * item, and an absent or empty result publishes Empty instead of Success.
 */
package co.obdedex.pinto.ui.resumepurchase

import androidx.lifecycle.MutableLiveData

import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.explore.model.ResumeTransactionModel
import co.obdedex.pinto.ui.resumepurchase.model.ResumePurchaseListState
import co.obdedex.pinto.ui.resumepurchase.model.mapper.ModelToUiResumePurchaseItemMapper

class ResumePurchaseComposableViewModel(private val coroutineProvider: CorutineProvider) :
    BaseViewModel() {

    var resumePurchaseListState = MutableLiveData<ResumePurchaseListState>()

    var isRefreshing = MutableLiveData<Boolean>()

    fun mapping(model: ResumeTransactionModel?) {
        val itemsList = model?.resumeTransactionItem?.map { modelIn ->
            ModelToUiResumePurchaseItemMapper.map(modelIn)
        }

        when {
            // Catches a null model, a null item list and a zero-length list alike, so Success
            // never carries an empty list.
            itemsList.isNullOrEmpty() -> {
                resumePurchaseListState.value = ResumePurchaseListState.Empty
            }
            else -> {
                resumePurchaseListState.value = ResumePurchaseListState.Success(itemsList)
            }
        }
    }
}
