/*
 * Function object that wraps the view model's refresh call with its argument fixed to true.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

/**
 * Refreshes the transaction details data.
 */
class TransactionDetailRefreshAction(
    private val activity: TransactionDetailComposableActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refresh(true)
    }
}
