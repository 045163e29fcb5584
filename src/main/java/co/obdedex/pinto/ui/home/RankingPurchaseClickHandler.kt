/*
 * Passes a purchase tap on a ranking item to the view model's onClickPurchase, shaped as a
 * one-argument function.
 */
package co.obdedex.pinto.ui.home

import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.viewmodel.MainHomeComposableFragmentViewModel

class RankingPurchaseClickHandler(
    private val viewModel: MainHomeComposableFragmentViewModel
) : (UiHomeFeedItem) -> Unit {
    override fun invoke(item: UiHomeFeedItem) {
        viewModel.onClickPurchase(item)
    }
}
