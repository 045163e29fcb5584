/*
 * Shows a list of author name strings in a RecyclerView, one row per string: each row inflates the
 * author-name binding without attaching it to the parent, and binding writes the string at that
 * position into the holder.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.pinto.databinding.ViewHolderAuthorNameBinding

class AuthorNameAdapter(var context: Context, var authorNames: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = ViewHolderAuthorNameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return AuthorNameViewHolder(viewHolder, context)
    }

    override fun getItemCount(): Int {
        return authorNames.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only AuthorNameViewHolder is ever created here, so the when has a single branch.
        when (holder) {
            is AuthorNameViewHolder -> {
                holder.setResource(authorNames[position])
            }
        }
    }
}
