/*
 * Reloads the bundle detail with the refresh indicator shown, then requests its book items.
 */
package co.obdedex.pinto.ui.bundledetail

internal class ReloadBundleAction(
    private val activity: BundleDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.getBundleDetail(showLoadingRefresh = true)
        activity.viewModel.getBundleBookItems()
    }
}
