/*
 * Emits a navigation event for a history card's detail action, choosing the bundle or ebook detail
 * event by item.isBundle.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InitEbookCardHistoryDetailAction(
    private val coroutineScope: CoroutineScope,
    private val item: UiTransactionDetailComposableItem,
    private val activity: TransactionDetailComposableActivity
) : (String?) -> Unit {
    override fun invoke(id: String?) {
        // The emit runs in a launched coroutine, so invoke returns without waiting for it. A null
        // id is sent as an empty string.
        coroutineScope.launch {
            if (item.isBundle) activity.viewModel.navigateToBundleDetailEvent.emit(id ?: "") else activity.viewModel.navigateToEbookDetailEvent.emit(
                id ?: ""
            )
        }
    }

}
