/*
 * Renders each block of a ContentRawState as one row: the row's LinearLayout is cleared, then
 * DisplayContentRawStateUtil adds views for that block using the model's shared entity map.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.network.model.contentrawstate.ContentRawState
import co.obdedex.pinto.R
import co.obdedex.pinto.utils.DisplayContentRawStateUtil

class ContentRawStateAdapter(var context: Context, var model: ContentRawState) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.content_raw_state_items, parent, false)
        return ListItemViewHolder(view)
    }

    class ListItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var layoutContent: LinearLayout = v.findViewById(R.id.layoutContent)
    }

    override fun getItemCount(): Int {
        return model.blocks.size
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        // The argument is ignored, so stable ids stay on even when false is passed; getItemId
        // supplies the position as the id.
        super.setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListItemViewHolder -> {
                // Clears views from an earlier bind so a rebound row does not show two blocks.
                holder.layoutContent.removeAllViews()
                DisplayContentRawStateUtil.display(
                    context,
                    holder.layoutContent,
                    model.blocks[position],
                    entityMap = model.entityMap
                )
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own type, so a holder built for row 3 is reused only for row 3.
        return position
    }
}
