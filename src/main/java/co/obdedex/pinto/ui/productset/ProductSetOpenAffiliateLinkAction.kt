/*
 * Callback that asks the activity's view model to open the affiliate link modal.
 */
package co.obdedex.pinto.ui.productset

internal class ProductSetOpenAffiliateLinkAction(
    private val activity: ProductSetComposableActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.openAffiliateLinkModal()
    }
}
