/*
 * Click handler that asks the activity's view model to open the ebook detail for this item's
 * ebookId.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.pinto.ui.productset.model.UiProductSetItem

class ProductSetEbookDetailAction(
  private val activity: ProductSetComposableActivity,
  private val item: UiProductSetItem
): (String) -> Unit {
  override fun invoke(it: String) {
    activity.viewModel.navigateToEbookDetail(item.ebookId)
  }
}
