/*
 * Shows ebooks in a RecyclerView as cards with cover, title and price, taking items from either a
 * list of EbookEdgeModel wrappers or a plain EbookModel list. getItemCount and onBindViewHolder
 * both use the edge list when it has items and fall back to the plain list otherwise. setResource
 * fills the card and sets a click handler that passes the book id to
 * ListBookHorizontalAdapterListener, except for the book matching currentBookId.
 */
package co.obdedex.pinto.shareadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.loadImageRoundedCorners
import co.obdedex.core.extension.showStrikeThrough
import co.obdedex.core.extension.visibleView
import co.obdedex.core.extension.toPercentageText
import co.obdedex.network.model.ebook.EbookEdgeModel
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.databinding.ViewHolderEbookHolizontalBinding

import core.R

class ListBookHorizontalAdapter (
    var context: Context,
    var edgeEbookList: List<EbookEdgeModel>?,
    var ebookModelList: List<EbookModel>?,
    var currentBookId: String? = null,
    var listener: ListBookHorizontalAdapterListener,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class BookHorizontalViewHolder(
        var binding: ViewHolderEbookHolizontalBinding,
        var context: Context,
        val listener: ListBookHorizontalAdapterListener
    ): RecyclerView.ViewHolder(binding.root) {

        fun setResource(ebookModel: EbookModel, currentBookId: String?) {
            // With no current book id, every book is clickable and sameBook is hidden.
            if (currentBookId != null) {
                if(currentBookId == ebookModel.id) {
                    binding.sameBook.visibleView()
                    // The empty listener overwrites any listener left from an earlier bind, so a
                    // recycled holder showing the current book does nothing when tapped.
                    binding.root.setOnClickListener {  }
                } else {
                    binding.sameBook.goneView()
                    binding.root.setOnClickListener { listener.onClickedUserBook(ebookModel.id ?: "")  }
                }
            } else {
                binding.sameBook.goneView()
                binding.root.setOnClickListener { listener.onClickedUserBook(ebookModel.id ?: "")  }
            }

            binding.itemImage.loadImageRoundedCorners(ebookModel.coverImageUrl, 6)
            binding.tvTitle.text = ebookModel.title
            val arr = ebookModel.discountRatio
            // The discount row appears only for a non-null, non-zero discountRatio. For example,
            // 0.2 shows the sale price in red, the ratio formatted by toPercentageText with a
            // leading minus, and the original price struck through.
            if (arr != null && ebookModel.discountRatio != 0.0) {
                binding.llDiscount.visibleView()
                binding.tvPriceTotal.text = "${ebookModel.priceThb?.addComma()} บาท"
                binding.tvPriceTotal.setTextColor(ContextCompat.getColor(context, R.color.red_01_primary))
                binding.tvDiscountPercen.text = "-${ebookModel.discountRatio?.toPercentageText()}%"
                binding.tvPrice.text = ebookModel.originalPriceThb?.addComma()
                binding.tvPrice.showStrikeThrough(true)
            } else {
                // Invisible rather than gone, so the discount row still takes its space in the
                // layout.
                binding.llDiscount.invisibleView()
                // A null or 0.0f price shows the free label in red; any other price is shown with
                // the baht suffix in the primary label colour.
                if (ebookModel.priceThb != null && ebookModel.priceThb != 0.0f) {
                    binding.tvPriceTotal.text = "${ebookModel.priceThb?.addComma()} บาท"
                    binding.tvPriceTotal.setTextColor(ContextCompat.getColor(context, R.color.warm_black_01_label_primary))
                } else {
                    binding.tvPriceTotal.text = "ฟรี"
                    binding.tvPriceTotal.setTextColor(ContextCompat.getColor(context, R.color.red_01_primary))
                }

            }
        }
    }

    interface ListBookHorizontalAdapterListener {
        fun onClickedUserBook(ebookId: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewHolderEbookHolizontalBinding
            .inflate(inflater, parent, false)
        return BookHorizontalViewHolder(binding, context, listener )
    }

    override fun getItemCount(): Int {
        // For example, an empty edge list with three plain books gives 3, and both lists null or
        // empty gives 0.
        if (edgeEbookList != null) {
            if (edgeEbookList!!.isNotEmpty()) {
                return edgeEbookList!!.size
            }
        }
        if (ebookModelList != null) {
            if (ebookModelList!!.isNotEmpty()) {
                return ebookModelList!!.size
            }
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is BookHorizontalViewHolder-> {
                // Binding uses the edge list only when it has items, matching getItemCount,
                // which returns the plain list's size when edgeEbookList is null or empty.
                if (!edgeEbookList.isNullOrEmpty()) {
                    // When the edge at this position has a null ebookModel, the method returns
                    // without calling setResource, so the holder keeps its earlier content.
                    holder.setResource(
                        ebookModel = edgeEbookList!![position].ebookModel ?: return,
                        currentBookId
                    )
                } else {
                    // Reached only when getItemCount counted the plain list, so position falls
                    // within ebookModelList.
                    holder.setResource(
                        ebookModel = ebookModelList!![position],
                        currentBookId
                    )
                }

            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type means holders are only reused for the same position;
     * getItemId likewise equals the position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
