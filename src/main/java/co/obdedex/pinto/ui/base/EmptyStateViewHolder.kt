/*
 * Fills an empty-state row from a pair, whose first value is the image resource id and second the
 * string resource id, read through the text view's context.
 */
package co.obdedex.pinto.ui.base

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.pinto.databinding.ViewHolderEmptyStateBinding

class EmptyStateViewHolder(
    val binding: ViewHolderEmptyStateBinding
) : ItemViewHolder<Pair<Int, Int>?>(binding.root) {

    override fun fillData(data: Pair<Int, Int>?, position: Int) {
        binding.imvEmpty.setImageResource(data?.first ?: 0)
        binding.tvEmpty.text = binding.tvEmpty.context.getString(data?.second ?: 0)
    }
}
