/*
 * Shows an ebook's description as decoded HTML in one text view, or hides that view.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.extension.decodeHtml
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderEbookDetailContentBinding

class EbookDetailContentViewHolder(
    var binding: ViewHolderEbookDetailContentBinding,
    var context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun setResource(description: String?) {
        try {
            // Only an empty string hides the view; null passes this check, so the view is shown
            // with null text.
            if (description != "") {
                binding.tvContent.text = description?.decodeHtml()
                binding.tvContent.visibleView()
            } else {
                binding.tvContent.goneView()
            }
        } catch (ex: Exception) {
            // A failure while decoding or setting the text hides the view instead of failing the
            // bind.
            binding.tvContent.goneView()
        }
    }
}
