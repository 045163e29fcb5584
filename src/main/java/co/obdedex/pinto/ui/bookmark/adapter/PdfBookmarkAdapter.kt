/*
 * Shows UiPdfBookmark items in a RecyclerView through ListAdapter, which compares successive lists
 * with ItemPdfBookmarkDiffUtil. Each row is a PdfBookmarkViewHolder over the bookmark item layout.
 * It receives the adapter's context and listener, so its taps reach an OnPdfBookmarkClickListener.
 * A single ViewBinderHelper remembers swipe state per bookmark id and allows only one open row.
 */
package co.obdedex.pinto.ui.bookmark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import co.obdedex.pinto.databinding.ViewHolderBookMarkItemBinding
import co.obdedex.pinto.ui.bookmark.adapter.viewholder.PdfBookmarkViewHolder
import co.obdedex.pinto.ui.bookmark.model.ItemPdfBookmarkDiffUtil
import co.obdedex.pinto.ui.bookmark.model.UiPdfBookmark

import com.chauthai.swipereveallayout.ViewBinderHelper

class PdfBookmarkAdapter(val listener: OnPdfBookmarkClickListener,
var context: Context
) :
    ListAdapter<UiPdfBookmark, PdfBookmarkViewHolder>(ItemPdfBookmarkDiffUtil()) {

    /**
     * These are the callbacks a row holder may raise. The adapter only passes the listener through
     * to each holder and never calls these itself.
     */
    interface OnPdfBookmarkClickListener {
        fun onSingleSelect(uiPdfBookmark: UiPdfBookmark)
        fun onClickedDeleteBookmark(uiPdfBookmark: UiPdfBookmark)
        fun onClickedEditTitleBookmark(uiPdfBookmark: UiPdfBookmark)
        fun onClickedSaveTitleBookmark(uiPdfBookmark: UiPdfBookmark)
        fun onPdfBookmarkClick(uiPdfBookmark: UiPdfBookmark)
    }

    /**
     * The helper is created once per adapter so swipe state survives view recycling, and it closes
     * any other open row when one opens.
     */
    private val viewBinderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfBookmarkViewHolder {
        return PdfBookmarkViewHolder(
            context,
            ViewHolderBookMarkItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: PdfBookmarkViewHolder, position: Int) {
        // Swipe state is bound before setResource, so the reused layout takes this bookmark's open
        // or closed state rather than that of the item it showed before.
        viewBinderHelper.bind(holder.getSwipeRevealLayout(), this.getItem(position).id)
        val item = this.getItem(position)
        holder.setResource(item)
    }
}
