package co.obdedex.pinto.ui.search.adapter.viewholder

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderSearchEbookLoadingBinding

/**
 * A placeholder row shown while the next page loads; it carries no data.
 */
class SearchResultEbookLoadingViewHolder(
    val binding: ViewHolderSearchEbookLoadingBinding,
) : ItemViewHolder<UiBaseItemModel>(binding.root) {

    /**
     * Nothing to fill. The layout is static, so a recycled holder needs no reset.
     */
    override fun fillData(data: UiBaseItemModel?, position: Int) {
    }
}
