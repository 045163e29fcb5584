/*
 * Builds the ebook detail page as a fixed list of four rows whose positions map to view-type
 * constants. onCreateViewHolder has branches only for CONTENT and SIMILAR_BOOK and sends every
 * other type to a content holder. Binding fills content holders with the ebook description and
 * lets the similar holder set itself up.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.network.api.type.TagType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.databinding.ViewHolderEbookDetailContentBinding
import co.obdedex.pinto.databinding.ViewHolderEbookDetailSimilarBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.EbookDetailContentViewHolder
import co.obdedex.pinto.ui.ebookdetail.adapter.viewholder.EbookDetailSimilarViewHolder

class EbookDetailAdapter(
    var context: Context,
    var ebookModel: EbookModel,
    private val listener: EbookDetailAdapterListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids; they only need to differ from each other and from the 0 returned for unmapped
     * positions.
     */
    private val CONTENT = 1001
    private val CONTENT_RAW_STATE = 1002
    private val TAG = 1003
    private val USER = 1004
    private val SIMILAR_BOOK = 1005
    private val NOVEL_SET = 1006

    interface EbookDetailAdapterListener {
        fun onClickedFollow()
        fun onClickedUnfollow()
        fun onClickedUserBook(ebookId: String)
        fun onClickTagItem(id: String, name: String, type: TagType)
        fun onClickUserProfile()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CONTENT -> {
                val viewHolder = ViewHolderEbookDetailContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EbookDetailContentViewHolder(viewHolder, context)
            }

            SIMILAR_BOOK -> {
                // Inflates with the adapter's context, while the other branches use the parent's.
                val viewHolder =
                    ViewHolderEbookDetailSimilarBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                EbookDetailSimilarViewHolder(viewHolder, context)
            }

            else -> {
                // Every type other than CONTENT and SIMILAR_BOOK, including 0, gets a content
                // holder.
                val viewHolder = ViewHolderEbookDetailContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EbookDetailContentViewHolder(viewHolder, context)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0 to 4 map to fixed types; any other position returns 0.
        when (position) {
            0 -> {
                return CONTENT_RAW_STATE
            }

            1 -> {
                return TAG
            }

            2 -> {
                return NOVEL_SET
            }

            3 -> {
                return USER
            }

            4 -> {
                return SIMILAR_BOOK
            }
        }
        return 0
    }

    /**
     * Dispatches on the holder's class, not the view type, so every content holder shows the
     * description whichever row it fills.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EbookDetailContentViewHolder -> holder.setResource(ebookModel.description)

            is EbookDetailSimilarViewHolder -> {
                holder.setResource()
            }

        }
    }

    override fun getItemCount(): Int {
        // With four rows, positions 0 to 3 give types 1002, 1003, 1006 and 1004, all handled by
        // the else branch of onCreateViewHolder; position 4, SIMILAR_BOOK, is not reached.
        return 4
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
