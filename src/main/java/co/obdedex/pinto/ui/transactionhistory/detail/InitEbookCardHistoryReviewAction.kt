/*
 * Sends this card's item on the view model's navigateToReviewEvent when invoked.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InitEbookCardHistoryReviewAction(
    private val coroutineScope: CoroutineScope,
    private val activity: TransactionDetailComposableActivity,
    private val item: UiTransactionDetailComposableItem
) : () -> Unit {
    override fun invoke() {
        // The emit runs in a launched coroutine, so invoke returns before it completes.
        coroutineScope.launch { activity.viewModel.navigateToReviewEvent.emit(item) }
    }
}
