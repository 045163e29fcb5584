/*
 * Binds a product set card with its title, a comma-formatted ebook count and a horizontal list of
 * the set's ebooks. The list is shown by a BookHorizontalAdapter that this holder owns and listens
 * to. Taps on see more and on a book both go to the listener.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.addComma
import co.obdedex.pinto.databinding.ViewHolderEbookDetailNovelSetBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.BookHorizontalAdapter
import co.obdedex.pinto.ui.ebookdetail.adapter.EbookDetailProductSetAdapter
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailProductSet
import core.R

class EbookDetailProductSetViewHolder(
    var binding: ViewHolderEbookDetailNovelSetBinding,
    val listener: EbookDetailProductSetAdapter.EbookDetailProductSetAdapterListener
) :
    ItemViewHolder<UiEbookDetailProductSet>(binding.root),
    BookHorizontalAdapter.BookHorizontalAdapterListener {
    override fun fillData(data: UiEbookDetailProductSet?, position: Int) {
        binding.tvTitle.text = data?.title
        // With null data or a null ebook list, the count argument is null.
        binding.tvTotalEbook.text = context.getString(
            R.string.product_set_ebook_detail_ebook_count,
            data?.ebooks?.size?.addComma()
        )
        // A new layout manager is made on each bind, while the adapter stays the same.
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvListBook.layoutManager = manager
        binding.rvListBook.adapter = adapter
        // Each ebook is copied with isClickable = true, and null data gives an empty list.
        adapter.submitData(
            data
                ?.ebooks
                ?.map { it.copy(isClickable = true) }
                ?: listOf()
        )
    }

    /**
     * Created once when the holder is built, before init runs, and reused on every bind.
     */
    val adapter = BookHorizontalAdapter(this)

    init {
        binding.tvSeeMore.setOnClickListener {
            listener.onClickedProductSetSeeMore()
        }
    }

    override fun onEbookUserClicked(ebookId: String) {
        listener.onClickedProductSetEbook(ebookId)

    }

    /**
     * Passes through to the inner adapter's cancelAllTimers.
     */
    fun cancelAllTimers() {
        adapter.cancelAllTimers()
    }
}
