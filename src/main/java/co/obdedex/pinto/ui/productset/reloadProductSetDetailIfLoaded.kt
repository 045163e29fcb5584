/*
 * Refetches product set detail only when product items are already loaded; the result argument is
 * not read.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.Result

internal fun reloadProductSetDetailIfLoaded(
    viewModel: ProductSetComposableViewModel,
    result: Result<Unit>
) {
    val product = viewModel.uiProductSetItem.value
    if (product == null) return

    viewModel.getProductSetDetail()
}
