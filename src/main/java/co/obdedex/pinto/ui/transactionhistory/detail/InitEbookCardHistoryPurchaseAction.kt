/*
 * Routes a card's purchase click to the view model's bundle or single-item purchase handler,
 * chosen by item.isBundle. The String argument is not read.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem

internal class InitEbookCardHistoryPurchaseAction(
    private val item: UiTransactionDetailComposableItem,
    private val activity : TransactionDetailComposableActivity
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        if (item.isBundle) activity.viewModel.onClickBundlePurchase(item)
        else activity.viewModel.onClickPurchase(item)
    }
}
