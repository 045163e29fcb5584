/*
 * Shows a footer row whose LoadMoreState turns a loading animation and label on or off. Callers
 * submit a list and ListAdapter diffs it. Because every pair of states counts as the same item, a
 * change from Idle to Loading rebinds the existing row instead of removing one and inserting
 * another.
 */
package co.obdedex.pinto.ui.review.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ItemLoadMoreBinding

class LoadMoreAdapter :
    ListAdapter<LoadMoreState, LoadMoreAdapter.VH>(
        object : DiffUtil.ItemCallback<LoadMoreState>() {
            /**
             * Always true, so DiffUtil pairs rows by position alone and treats a state change as a
             * content change.
             */
            override fun areItemsTheSame(
                oldItem: LoadMoreState,
                newItem: LoadMoreState
            ): Boolean = true

            override fun areContentsTheSame(
                oldItem: LoadMoreState,
                newItem: LoadMoreState
            ): Boolean =
                oldItem == newItem
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    inner class VH(private val b: ItemLoadMoreBinding) : RecyclerView.ViewHolder(b.root) {
        /**
         * Loading shows both views and Idle hides both, so each bind sets their visibility
         * completely and a recycled holder keeps nothing from an earlier state.
         */
        fun bind(item: LoadMoreState) = with(b) {
            when (item){
                LoadMoreState.Loading -> {
                    animationLoading.visibleView()
                    tvLoading.visibleView()
                }

                LoadMoreState.Idle -> {
                    animationLoading.goneView()
                    tvLoading.goneView()
                }
                else -> {}
            }

        }
    }
}
