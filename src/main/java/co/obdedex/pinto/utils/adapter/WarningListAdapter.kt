/*
 * RecyclerView adapter that shows each string of a fixed list as one row inflated from
 * ItemWarningListBinding.
 */
package co.obdedex.pinto.utils.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.obdedex.pinto.databinding.ItemWarningListBinding

class WarningListAdapter(private val models: List<String>, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated against parent without attaching it, so RecyclerView can add it
        // itself and parent's layout params still apply.
        val binding = ItemWarningListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, context)
    }

    override fun getItemCount(): Int {
        return models.size
    }

    /**
     * Only ItemViewHolder instances are bound, and onCreateViewHolder always returns one, so each
     * position maps straight to models[position].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                holder.setResouce(models[position])
            }
        }
    }

    /**
     * Holds the row binding and writes the given string into tvWarning.
     */
    class ItemViewHolder(var binding: ItemWarningListBinding, var context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun setResouce(string: String) {
            binding.tvWarning.text = string
        }

    }

}
