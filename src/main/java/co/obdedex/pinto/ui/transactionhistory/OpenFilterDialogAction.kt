/*
 * Callback object that tells the activity's view model to open the filter dialog.
 */
package co.obdedex.pinto.ui.transactionhistory

class OpenFilterDialogAction(
    private val activity: TransactionHistoryComposableActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.openDialogFilter()
    }
}
