/*
 * Bundle callback that likewise asks the view model to open the affiliate link modal.
 */
package co.obdedex.pinto.ui.productset

internal class ProductSetOpenAffiliateLinkFromBundleAction(
    private val activity: ProductSetComposableActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.openAffiliateLinkModal()
    }
}
