/*
 * A retry callback that re-queries subscription purchases when a billing manager exists, then
 * reloads the screen data with a loading indicator.
 */
package co.obdedex.pinto.ui.ebookdetail

class RefreshOnRetry(private val activity: EbookDetailComposableActivity) : () -> Unit {
    override fun invoke() {
        activity.mBillingManager?.querySubsPurchases(true)
        activity.viewModel.initData(showLoading = true)
    }
}
