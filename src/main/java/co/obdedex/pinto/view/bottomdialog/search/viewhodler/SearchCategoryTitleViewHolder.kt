/*
 * Binds one search category title row: setResource routes a row tap to the listener with the bound
 * item, underlines the whole title and shows or removes the right arrow from the item's flag. The
 * click lambda captures the item given on each bind, so rebinding a recycled holder replaces the
 * click target along with the content.
 */
package co.obdedex.pinto.view.bottomdialog.search.viewhodler

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewItemSearchCategoryTitleBinding
import co.obdedex.pinto.view.bottomdialog.search.adapter.SearchCategoryTitleAdapter
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategoryTitle

class SearchCategoryTitleViewHolder(
    val binding: ViewItemSearchCategoryTitleBinding,
    val listener: SearchCategoryTitleAdapter.OnCategoryTitleClickListener
) : RecyclerView.ViewHolder(binding.root) {

   fun setResource(itemSearchCategory: ItemSearchCategoryTitle) {
      setOnClick(itemSearchCategory)
      fillCategoryName(itemSearchCategory)
      fillDrawable(itemSearchCategory)
   }

   private fun setOnClick(itemSearchCategoryTitle: ItemSearchCategoryTitle) {
      binding.root.setOnClickListener {
         listener.onCategoryTitleClick(itemSearchCategoryTitle)
      }
   }

   private fun fillCategoryName(itemSearchCategoryTitle: ItemSearchCategoryTitle) {
      val content = SpannableString(itemSearchCategoryTitle.title)
      // The span runs from 0 to the title's length, so every character of the title is underlined.
      content.setSpan(UnderlineSpan(), 0, itemSearchCategoryTitle.title.length, 0)
      binding.tvTitle.text = content
   }

   private fun fillDrawable(itemSearchCategory: ItemSearchCategoryTitle) {
      // Both branches are needed because holders are recycled: an arrow shown for an earlier item
      // must be cleared for an item that lacks it.
      if (itemSearchCategory.isShowArrowDrawable) {
         visibleView(binding.imvArrowRight)
      } else goneView(binding.imvArrowRight)
   }
}
