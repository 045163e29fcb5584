/*
 * Shows a ContentRawState's blocks in a nested vertical RecyclerView, either collapsed to 200dp or
 * expanded to wrap its content. isSeeMore, set through setIsSeeMore before binding, picks the
 * starting state. The see-more and see-less buttons then swap the list's height and visibility
 * directly and report the new state to the listener through onClickedSeeMore. A click never
 * changes isSeeMore here, so the state after a rebind depends on the caller setting it again. Null
 * data leaves every view unchanged.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter.viewholder

import android.util.TypedValue
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.network.model.contentrawstate.ContentRawState
import co.obdedex.pinto.databinding.ViewHolderEbookDetailContentrawstateBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.ContentRawStateAdapter
import co.obdedex.pinto.ui.ebookdetail.adapter.MainContentRawStateAdapter

class EbookDetailContentRawStateViewHolder(
    var binding: ViewHolderEbookDetailContentrawstateBinding,
    var listener: MainContentRawStateAdapter.MainContentRawStateAdapterListener?
) : ItemViewHolder<ContentRawState>(binding.root) {

    /**
     * Read only inside fillData, so it must be set before binding to have any effect.
     */
    var isSeeMore = false

    override fun fillData(data: ContentRawState?, position: Int) {
        data?.let {
            // A list hidden in an earlier bind is shown again here for non-empty blocks.
            if (it.blocks.size > 0) {
                binding.rvContentRawState.visibleView()
                // Every bind creates a new adapter and layout manager for the nested list.
                val adapter = ContentRawStateAdapter(context, data)
                binding.rvContentRawState.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.rvContentRawState.adapter = adapter
                if (isSeeMore) {
                    binding.btnSeeLess.visibleView()
                    binding.btnSeeMore.goneView()
                    // Wrap-content height lets the nested list show all its blocks.
                    val parms = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    binding.rvContentRawState.layoutParams = parms
                } else {
                    binding.btnSeeLess.goneView()
                    binding.btnSeeMore.visibleView()
                    // 200dp is converted to pixels using the display density, and toInt truncates
                    // the result. At a density of 2.0 this gives 400px.
                    val parms = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            200f,
                            context.resources.displayMetrics
                        ).toInt()
                    )
                    binding.rvContentRawState.layoutParams = parms
                }
                // Both listeners are reassigned on every bind, so each one acts on this holder's
                // current views. Only the one for the button that is visible can fire.
                binding.btnSeeLess.setOnClickListener {
                    listener?.onClickedSeeMore(false)
                    binding.btnSeeLess.goneView()
                    binding.btnSeeMore.visibleView()
                    val parms = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            200f,
                            context.resources.displayMetrics
                        ).toInt()
                    )
                    binding.rvContentRawState.layoutParams = parms
                }
                binding.btnSeeMore.setOnClickListener {
                    listener?.onClickedSeeMore(true)
                    binding.btnSeeLess.visibleView()
                    binding.btnSeeMore.goneView()
                    val parms = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    binding.rvContentRawState.layoutParams = parms
                }
            } else {
                // An empty block list hides the nested list, and the buttons are left in whatever
                // state they had before.
                binding.rvContentRawState.goneView()
            }
        }
    }

    fun setIsSeeMore(bool: Boolean) {
        isSeeMore = bool
    }
}
