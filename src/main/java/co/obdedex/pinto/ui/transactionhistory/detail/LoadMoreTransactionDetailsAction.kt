/*
 * Forwards each invocation to the activity's view model to load further transaction details.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

internal class LoadMoreTransactionDetailsAction(
    private val activity: TransactionDetailComposableActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.loadMoreTransactionDetails()
    }
}
