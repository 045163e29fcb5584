/*
 * Compares bundles for RecyclerView diffing; both checks always return false, so every item counts
 * as changed.
 */
package co.obdedex.network.model.bundle

import androidx.recyclerview.widget.DiffUtil

class BundleModelDiffUtil: DiffUtil.ItemCallback<BundleModel>() {
    override fun areItemsTheSame(oldItem: BundleModel, newItem: BundleModel) =
        false

    override fun areContentsTheSame(oldItem: BundleModel, newItem: BundleModel) =
        false
}
