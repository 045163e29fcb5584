/*
 * Shows the loading placeholder row: binding ignores both the data and the position and just
 * starts the shimmer animation.
 */
package co.obdedex.pinto.ui.explore.adapter.viewholder

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderExploreLoadingBinding

class ExploreLoadingViewHolder(
    val binding: ViewHolderExploreLoadingBinding,
) : ItemViewHolder<UiBaseItemModel>(binding.root) {

    override fun fillData(data: UiBaseItemModel?, position: Int) {
        binding.viewLoading.startShimmer()
    }
}
