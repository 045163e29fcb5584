/*
 * Callback that forwards a purchased-on-web click to the activity's view model.
 */
package co.obdedex.pinto.ui.productset

internal class ProductSetPurchasedOnWebAction(
    private val activity: ProductSetComposableActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onClickPurchasedOnWeb()
    }
}
