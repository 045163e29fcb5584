/*
 * Shows an item's tags as a wrapping row of hashtag chips, or collapses the whole section when the
 * item has no tags. Chip clicks arrive through the holder's own HashtagAdapter listener role and
 * are passed on to the outer listener.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter.viewholder

import android.widget.LinearLayout

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.network.api.type.TagType
import co.obdedex.network.model.tag.TagModel
import co.obdedex.pinto.databinding.ViewHolderMainTagBinding
import co.obdedex.pinto.shareadapter.HashtagAdapter
import co.obdedex.pinto.ui.ebookdetail.adapter.MainHashTagAdapter
import co.obdedex.pinto.ui.ebookdetail.model.UiMainTagModel

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class MainTagViewHolder(var binding: ViewHolderMainTagBinding,
                        val listener: MainHashTagAdapter.MainHashTagAdapterListener)

    : ItemViewHolder<UiMainTagModel>(binding.root), HashtagAdapter.HashtagAdapterListener {
    override fun fillData(item: UiMainTagModel?, position: Int) {
        // A null item does not collapse the section. It falls through to the else branch and shows
        // an empty tag list.
        if(item != null && item.isEmptyTags) {
            binding.linearContent.goneView()
             // Hiding the view alone is not enough, so the size is also forced to 0×0 so the row
             // takes no space. The else branch must restore wrap-content for recycled holders.
             binding.linearContent.layoutParams = LinearLayout.LayoutParams(0,0)
        }else {
            binding.linearContent.visibleView()
            val data: List<TagModel> = item?.tags ?: mutableListOf()

            val hashtagAdapter = HashtagAdapter(context, data, this)
            val manager = FlexboxLayoutManager(context)
            // With row direction and wrap, chips flow left to right and move to a new line when
            // the width runs out.
            manager.flexDirection = FlexDirection.ROW
            manager.flexWrap = FlexWrap.WRAP
            manager.alignItems = AlignItems.FLEX_START
            binding.rcvTag.adapter = hashtagAdapter
            binding.rcvTag.layoutManager = manager

            binding.linearContent.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Fills in missing values before forwarding: a null name becomes an empty string and a null
     * type becomes TagType.UNKNOWN__.
     */
    override fun onClickHashTagItem(id: String, name: String?, type: TagType?) {
        listener.onClickTagItem(id, name.orEmpty(), type ?: TagType.UNKNOWN__)
    }

}
