/*
 * RecyclerView item callback for EbookModel whose two checks both return false, so DiffUtil pairs
 * no old item with any new one.
 */
package co.obdedex.network.model.ebook

import androidx.recyclerview.widget.DiffUtil

class EbookModelDiffUtil : DiffUtil.ItemCallback<EbookModel>() {

    override fun areItemsTheSame(oldItem: EbookModel, newItem: EbookModel): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: EbookModel, newItem: EbookModel): Boolean {
        return false
    }
}
