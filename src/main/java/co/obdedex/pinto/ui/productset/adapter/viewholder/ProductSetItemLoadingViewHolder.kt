package co.obdedex.pinto.ui.productset.adapter.viewholder

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderProductSetItemLoadingBinding

/**
 * Shimmer placeholder row of the product set list; it carries no data.
 */
class ProductSetItemLoadingViewHolder(
    val binding: ViewHolderProductSetItemLoadingBinding,
) : ItemViewHolder<UiBaseItemModel>(binding.root) {

    override fun fillData(data: UiBaseItemModel?, position: Int) {
        // Started on every bind, so each placeholder row shown is animating.
        binding.viewLoading.startShimmer()
    }
}
