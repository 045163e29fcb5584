/*
 * Binds one search suggestion row. It renders the highlighted suggestion text as HTML, labels the
 * row with its suggestion type, and forwards taps with the UiSuggestSearchItem to the adapter's
 * listener.
 */
package co.obdedex.pinto.ui.search.adapter.viewholder

import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.network.api.type.SearchSuggestionType
import co.obdedex.pinto.databinding.ViewHolderSearchSuggestionItemBinding
import co.obdedex.pinto.ui.search.adapter.SearchSuggestionAdapter
import co.obdedex.pinto.ui.search.model.UiSuggestSearchItem
import core.R

class SearchSuggestionViewHolder(
    val binding: ViewHolderSearchSuggestionItemBinding,
    val listener: SearchSuggestionAdapter.SearchSuggestionListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The three steps touch separate views and the click handler, so their order does not affect
     * the result.
     */
    fun setResource(item: UiSuggestSearchItem) {
        fillQueryNameColor(item)
        fillTag(item)
        onClickItem(item)
    }

    private fun onClickItem(item: UiSuggestSearchItem) {
        binding.root.setOnClickListener {
            listener.onItemSearchSuggestClick(item)
        }
    }

    private fun fillQueryNameColor(item: UiSuggestSearchItem) {
        // Html.fromHtml turns markup in contentWithHighlight into styled spans, so highlight tags
        // show as formatting instead of literal text; the two-argument form needs API level 24 or
        // later.
        binding.tvContent.text = Html.fromHtml(item.contentWithHighlight, 0)
    }

    private fun fillTag(item: UiSuggestSearchItem) {
        // Types other than the four listed get an empty tag, which also clears any label left from
        // a recycled row.
        binding.tvTag.text = when (item.type) {
            SearchSuggestionType.Ebook -> binding.root.context.getString(R.string.ebooks_label)
            SearchSuggestionType.AuthorOrTranslator -> binding.root.context.getString(R.string.author_label)
            SearchSuggestionType.User -> binding.root.context.getString(R.string.users_label)
            SearchSuggestionType.Tag -> binding.root.context.getString(R.string.tag_type_label)
            else -> ""
        }
    }
}
