/*
 * Lists the hashtags of the ebook detail screen, binding UiMainTagModel items into tag rows and
 * UiBlankModel items into blank rows for loading and empty states. Each tag row gets the same
 * listener, which receives the tag's id, name and TagType when tapped.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.network.api.type.TagType
import co.obdedex.pinto.databinding.ViewHolderBlankItemBinding
import co.obdedex.pinto.databinding.ViewHolderMainTagBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.BlankViewHolder
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.MainTagViewHolder
import co.obdedex.pinto.ui.ebookdetail.model.UiMainTagModel
import co.obdedex.pinto.view.model.UiBlankModel

/**
 * Recycler View Hash tag Adapter
 */
class MainHashTagAdapter(private val listener: MainHashTagAdapterListener) :
    BaseAdapter() {

    /**
     * The adapter holds no tag logic itself; it hands this callback to every MainTagViewHolder it
     * creates.
     */
    interface MainHashTagAdapterListener {
        fun onClickTagItem(id: String, name: String, type: TagType)
    }

    override fun setDefaultViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding =
            ViewHolderMainTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainTagViewHolder(binding, listener)
    }

    override fun setLoadingViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderBlankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlankViewHolder(binding)
    }

    override fun setEmptyStateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val binding = ViewHolderBlankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlankViewHolder(binding)
    }

    /**
     * Picks the branch by holder type, not by item. A MainTagViewHolder expects a Data wrapper
     * around UiMainTagModel, and any other holder is cast to BlankViewHolder with a UiBlankModel
     * item, so a mismatched item throws ClassCastException.
     */
    override fun onBindVH(holder: ItemViewHolder<*>, position: Int) {
        // bind the item
        if (holder is MainTagViewHolder) {
            val tmpModel = getItem(position) as UiBaseItemModel.Data<*>
            val data = tmpModel.data as UiMainTagModel
            holder.fillData(data, position)
        } else {
            val bvh = holder as BlankViewHolder
            val tmpModel = getItem(position) as UiBaseItemModel.Data<*>
            val data = tmpModel.data as UiBlankModel
            bvh.fillData(data, position)
        }
    }
}
