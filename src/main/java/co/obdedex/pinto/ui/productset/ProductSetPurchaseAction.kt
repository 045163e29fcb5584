/*
 * Purchase button handler that passes this item to the activity's view model purchase handler.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.pinto.ui.productset.model.UiProductSetItem

class ProductSetPurchaseAction(
  private val activity: ProductSetComposableActivity,
  private val item: UiProductSetItem
): () -> Unit {
  override fun invoke() {
    activity.viewModel.onClickPurchase(item)
  }
}
