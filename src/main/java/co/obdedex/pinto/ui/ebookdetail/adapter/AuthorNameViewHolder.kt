/*
 * Holds one inflated author-name row and writes the name it is given into that row's text view.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.pinto.databinding.ViewHolderAuthorNameBinding

class AuthorNameViewHolder(var binding: ViewHolderAuthorNameBinding, var context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    fun setResource(name: String) {
        binding.tvAuthorName.text = name
    }
}
