/*
 * Feeds a list of UiEpubBookMark items into a RecyclerView, and ListAdapter compares each new list
 * with the last one using UiEpubBookMarkDiffUtil. Each row is an EpubBookmarkViewHolder built over
 * an inflated bookmark item binding. The holder gets the adapter's listener, so row taps go to
 * whoever implements OnEpubBookmarkClickListener. One shared ViewBinderHelper tracks each row's
 * swipe-reveal state by bookmark id and lets only one row be swiped open at a time.
 */
package co.obdedex.pinto.ui.bookmark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import co.obdedex.pinto.databinding.ViewHolderBookMarkItemBinding
import co.obdedex.pinto.ui.bookmark.adapter.viewholder.EpubBookmarkViewHolder
import co.obdedex.pinto.ui.bookmark.model.UiEpubBookMark
import co.obdedex.pinto.ui.bookmark.model.UiEpubBookMarkDiffUtil

import com.chauthai.swipereveallayout.ViewBinderHelper

class EpubBookMarkAdapter(val listener: OnEpubBookmarkClickListener,
    val context: Context
) :
    ListAdapter<UiEpubBookMark, EpubBookmarkViewHolder>(UiEpubBookMarkDiffUtil()) {

    interface OnEpubBookmarkClickListener {
        fun onSingleSelect(uiEpubBookMark: UiEpubBookMark)
        fun onClickedDeleteBookmark(uiEpubBookMark: UiEpubBookMark)
        fun onClickedEditTitleBookmark(uiEpubBookMark: UiEpubBookMark)
        fun onClickedSaveTitleBookmark(uiEpubBookMark: UiEpubBookMark)
        fun onEpubBookmarkClick(uiEpubBookMark: UiEpubBookMark)
    }

    /**
     * There is one helper for the whole adapter, so open or closed state follows bookmark ids
     * across recycled holders. setOpenOnlyOne closes any other open row when a new one opens.
     */
    private val viewBinderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }

    /**
     * The binding is inflated with the parent's context so its layout params come from the
     * RecyclerView. The adapter's own context goes to the holder for the keyboard service and
     * theme checks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpubBookmarkViewHolder {
        return EpubBookmarkViewHolder(
            ViewHolderBookMarkItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),
            context,
            listener
        )
    }

    override fun onBindViewHolder(holder: EpubBookmarkViewHolder, position: Int) {
        // Swipe state is bound by id before the row is filled, so a recycled holder shows this
        // bookmark's open or closed state, not the previous item's.
        viewBinderHelper.bind(holder.swipeRevealLayout, this.getItem(position).id)
        val item = this.getItem(position)
        holder.setResource(item)
    }

}
