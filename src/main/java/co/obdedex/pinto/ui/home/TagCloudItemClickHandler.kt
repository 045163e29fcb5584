/*
 * Forwards a tag cloud item click to the view model's onClickedTagCloudItem as item and index,
 * without the feed the other item handlers pass.
 */
package co.obdedex.pinto.ui.home

import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.viewmodel.MainHomeComposableFragmentViewModel

class TagCloudItemClickHandler(
    private val viewModel: MainHomeComposableFragmentViewModel
) : (UiHomeFeedItem, Int) -> Unit {
    override fun invoke(item: UiHomeFeedItem, index: Int) {
        viewModel.onClickedTagCloudItem(item, index)
    }
}
