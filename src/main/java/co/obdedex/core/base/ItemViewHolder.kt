/*
 * A RecyclerView row holder; subclasses show a possibly null item and its position in fillData.
 */
package co.obdedex.core.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The context of the row's view. */
    val context: Context get() = itemView.context

    abstract fun fillData(data: T?, position: Int)
}
