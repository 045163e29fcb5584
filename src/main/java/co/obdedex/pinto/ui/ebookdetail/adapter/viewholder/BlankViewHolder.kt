package co.obdedex.pinto.ui.ebookdetail.adapter.viewholder

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.pinto.databinding.ViewHolderBlankItemBinding
import co.obdedex.pinto.view.model.UiBlankModel

/**
 * An empty row for the loading and empty-state slots of the ebook detail lists; it shows nothing.
 */
class BlankViewHolder(var binding: ViewHolderBlankItemBinding) :
    ItemViewHolder<UiBlankModel>(binding.root) {
    /**
     * Nothing is bound; data may be null and is ignored, so the row stays as inflated.
     */
    override fun fillData(data: UiBlankModel?, position: Int) = Unit
}
