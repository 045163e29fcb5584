/*
 * Callback object that tells the activity's view model to refresh the transaction history.
 */
package co.obdedex.pinto.ui.transactionhistory

class RefreshTransactionHistory(
    private val activity: TransactionHistoryComposableActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.refresh()
    }
}
