/*
 * Shows a content-warning item whose blocks can be expanded into a nested list or collapsed to a
 * single text view, driven by a see-more flag. The owner sets the flag with setIsSeeMore before
 * binding, fillData applies it, and the two buttons switch the views themselves and report the new
 * state to the listener.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter.viewholder

import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.network.model.contentrawstate.ContentRawState
import co.obdedex.pinto.databinding.ViewHolderEbookDetailContentWarningBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.ContentRawStateAdapter
import co.obdedex.pinto.ui.ebookdetail.adapter.MainContentWarningAdapter

class EbookDetailWarningViewHolder(var binding: ViewHolderEbookDetailContentWarningBinding,
                                   var listener: MainContentWarningAdapter.MainContentWarningAdapterListener?)
    : ItemViewHolder<ContentRawState>(binding.root) {


    /**
     * Read only inside fillData, so a change takes effect on the next bind. Button clicks do not
     * update it; the listener is told instead.
     */
    var isSeeMore: Boolean = false

    fun setIsSeeMore(isSeeMore: Boolean) {
        this.isSeeMore = isSeeMore
    }

    override fun fillData(item: ContentRawState?, position: Int) {
        item?.let { contentRawState ->
            if(contentRawState.blocks.size >0){
                // A fresh adapter and layout manager are built on every bind, so a recycled holder
                // never shows blocks from an earlier item.
                val contentRawStateAdapter = ContentRawStateAdapter(context, contentRawState)
                binding.rvContentRawState.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.rvContentRawState.adapter = contentRawStateAdapter

                // Width fills the parent and height wraps, so the nested list grows to fit all its
                // blocks.
                binding.rvContentRawState.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

                // Sets the starting state. true shows the see-less button and the block list;
                // false shows the see-more button and the plain text.
                if (isSeeMore) {
                    binding.btnSeeLess.visibleView()
                    binding.btnSeeMore.goneView()
                    binding.rvContentRawState.visibleView()
                    binding.tvContent.goneView()
                } else {
                    binding.btnSeeLess.goneView()
                    binding.btnSeeMore.visibleView()
                    binding.rvContentRawState.goneView()
                    binding.tvContent.visibleView()
                }


                // Collapsing reports false to the listener and then swaps the same four views back
                // to the collapsed state.
                binding.btnSeeLess.setOnClickListener {
                    listener?.onClickedSeeMore(false)

                    binding.btnSeeLess.goneView()
                    binding.btnSeeMore.visibleView()
                    binding.rvContentRawState.goneView()
                    binding.tvContent.visibleView()
                }

                binding.btnSeeMore.setOnClickListener {
                    listener?.onClickedSeeMore(true)

                    binding.btnSeeLess.visibleView()
                    binding.btnSeeMore.goneView()
                    binding.rvContentRawState.visibleView()
                    binding.tvContent.goneView()
                }
            }else{
                // With no blocks, only the list is hidden. The buttons and text keep whatever
                // visibility they had before. A null item leaves every view unchanged.
                binding.rvContentRawState.goneView()
            }

        }
    }
}
