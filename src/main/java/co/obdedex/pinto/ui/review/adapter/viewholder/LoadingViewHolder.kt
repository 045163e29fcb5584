/*
 * Holds the review progress row and shows or hides its llLoading container according to the flag
 * passed to setResource.
 */
package co.obdedex.pinto.ui.review.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderReviewProgressBarBinding

class LoadingViewHolder(val binding: ViewHolderReviewProgressBarBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setResource(isVisible: Boolean) {
        if (isVisible) {
            binding.llLoading.visibleView()
        } else binding.llLoading.goneView()
    }
}
