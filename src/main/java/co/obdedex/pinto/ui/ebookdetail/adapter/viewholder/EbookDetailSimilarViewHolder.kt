/*
 * Holds the binding and context for a similar-books row; setResource changes no views, so the row
 * shows its layout as inflated.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.pinto.databinding.ViewHolderEbookDetailSimilarBinding

class EbookDetailSimilarViewHolder(
    var binding: ViewHolderEbookDetailSimilarBinding,
    var context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun setResource() {
    }
}
