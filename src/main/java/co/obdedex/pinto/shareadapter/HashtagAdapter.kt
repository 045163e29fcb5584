/*
 * Shows a list of tags as clickable text items in a RecyclerView and reports the tapped tag to a
 * HashtagAdapterListener. onCreateViewHolder inflates one binding per holder. onBindViewHolder
 * then hands the TagModel at that position to setResource, which sets the text and a click
 * listener that captures that model.
 */
package co.obdedex.pinto.shareadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.obdedex.network.api.type.TagType
import co.obdedex.network.model.tag.TagModel
import co.obdedex.pinto.databinding.ViewHolderHashtagItemBinding

class HashtagAdapter(
    var context: Context,
    var model: List<TagModel>,
    var listener: HashtagAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HashtagViewHolder(
        var binding: ViewHolderHashtagItemBinding,
        var context: Context,
        var listener: HashtagAdapterListener,
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is replaced on every bind, so a recycled holder reports the tag it
         * now shows rather than the one it held before; a null _id is passed to the listener as an
         * empty string.
         */
        fun setResource(tagModel: TagModel) {
            binding.tvHashtagItem.text = tagModel.name
            binding.tvHashtagItem.setOnClickListener {
                listener.onClickHashTagItem(
                    tagModel._id ?: "",
                    tagModel.name,
                    tagModel.type,
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewHolderHashtagItemBinding
            .inflate(inflater, parent, false)
        return HashtagViewHolder(binding, context, listener )
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is HashtagViewHolder -> { holder.setResource(tagModel = model[position]) }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface HashtagAdapterListener {
        fun onClickHashTagItem(id: String, name: String?, type: TagType?)
    }
}
