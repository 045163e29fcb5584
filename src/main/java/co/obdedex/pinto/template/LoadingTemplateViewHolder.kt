/*
 * Placeholder row shown while templates load; binding ignores data and position and only starts
 * the shimmer animation on the loading view.
 */
package co.obdedex.pinto.template

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderTemplateLoadingBinding

class LoadingTemplateViewHolder(val binding: ViewHolderTemplateLoadingBinding) :
    ItemViewHolder<UiBaseItemModel>(binding.root) {
    override fun fillData(data: UiBaseItemModel?, position: Int) {
        binding.viewLoading.startShimmer()
    }
}
