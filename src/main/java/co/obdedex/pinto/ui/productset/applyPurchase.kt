package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.Result
import co.obdedex.core.base.successOr
import co.obdedex.pinto.ui.productset.model.ProductSetBundleState
import co.obdedex.pinto.ui.productset.model.ProductSetContentState
import co.obdedex.pinto.ui.productset.model.UiBadgeStatus

internal fun applyPurchase(
    viewModel: ProductSetComposableViewModel,
    result: Result<String>
) {
    val ebookId = result.successOr(null)

    // A null uiProductSetItem skips the mapping and leaves productSetContentState unchanged;
    // otherwise the mapped list is both stored and published.
    viewModel.uiProductSetItem.value = viewModel.uiProductSetItem.value?.map { product ->
        if (product.ebookId == ebookId) {
            product.copy(
                isPurchased = true,
                badgeStatus = UiBadgeStatus.PURCHASED,
                isShowBadgeStatus = true
            )
        } else product
    }?.also { viewModel.productSetContentState.value = ProductSetContentState.Success(it) }

    val bundleState = viewModel.productSetBundleState.value
    // The same id is compared against bundleId, so one result can mark either a product item or a
    // bundle as purchased.
    if (bundleState is ProductSetBundleState.Success) {
        val updated = bundleState.data.map { bundle ->
            if (bundle.bundleId == ebookId) {
                bundle.copy(isPurchased = true)
            } else bundle
        }.toMutableList()
        viewModel.productSetBundleState.value = ProductSetBundleState.Success(updated)
    }
}
