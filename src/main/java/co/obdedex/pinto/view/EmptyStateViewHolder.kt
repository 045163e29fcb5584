package co.obdedex.pinto.view

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.pinto.databinding.ViewHolderEmptyStateBinding

class EmptyStateViewHolder(val binding: ViewHolderEmptyStateBinding) : ItemViewHolder<Pair<Int, Int>>(binding.root) {
    override fun fillData(data: Pair<Int, Int>?, position: Int) {
        // A null pair falls back to resource id 0 for the image and clears the text.
        binding.imvEmpty.setImageResource(data?.first ?: 0)
        binding.tvEmpty.text = data?.let { binding.tvEmpty.context.getString(it.second) }
    }
}
