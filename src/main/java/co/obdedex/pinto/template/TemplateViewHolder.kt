/*
 * Row showing one template's title and reporting taps on the whole row to the listener.
 */
package co.obdedex.pinto.template

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.pinto.databinding.ViewHolderTemplateBinding

class TemplateViewHolder(val binding: ViewHolderTemplateBinding,
                         private val listener: TemplateAdapter.TemplateListener) :
    ItemViewHolder<UiTemplate>(binding.root) {
    /**
     * Kept so the single click listener set in init reports the item this recycled row currently
     * shows.
     */
    private var data: UiTemplate? = null
    init {
        binding.root.setOnClickListener {
            listener.onClickedItem(data)
        }
    }

    override fun fillData(data: UiTemplate?, position: Int) {
        this.data = data
        binding.tvTitle.text = data?.title
    }
}
