/*
 * Wraps the activity's finish call as a no-argument function object for callers that expect one.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

/**
 * Closes the activity.
 */
class TransactionDetailFinishAction(
    private val activity: TransactionDetailComposableActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
