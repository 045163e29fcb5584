package co.obdedex.pinto.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.obdedex.pinto.databinding.ViewHolderRankingBinding
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.model.UiHomeRanking
import co.obdedex.pinto.ui.home.viewholder.RankingViewHolder

/**
 * The columns of a ranking row, three ranks each. size is the number of columns: with more than
 * one, a column takes 90% of the row's width so the next one shows at the edge.
 */
class RankingAdapter(
    private val adapterListener: RankingAdapterListener,
    private val size: Int
) : ListAdapter<UiHomeRanking, RankingViewHolder>(UiHomeRankingDiffUtil()) {

    /** The holders this adapter has bound, whose countdown timers it stops and restarts. */
    private val boundHolders = mutableSetOf<RankingViewHolder>()

    /**
     * Stops the promotion countdown of every bound row, as when the home page leaves the screen.
     */
    fun cancelAllTimers() {
        boundHolders.forEach { it.countDownTimer?.cancel() }
    }

    /**
     * Binds the rows again, which restarts each row's countdown from the time now left.
     */
    fun startAllTimer() {
        notifyDataSetChanged()
    }

    interface RankingAdapterListener {
        fun onClickedRankingItem(item: UiHomeFeedItem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val binding = ViewHolderRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // With a single column, the width from the inflated layout is kept.
        if (size > 1) {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                // For example, a row measured at 1080 px gives columns 972 px wide. The width is
                // read only at creation, so a later resize leaves existing columns as they are. It
                // is 0 if the parent has not been measured yet.
                width = (parent.measuredWidth * 0.9f).toInt()
            }
        }
        return RankingViewHolder(binding, adapterListener)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        // A holder is recorded on every bind; the set keeps a reused holder only once.
        boundHolders.add(holder)
        holder.setResource(getItem(position))
    }
}

private class UiHomeRankingDiffUtil : DiffUtil.ItemCallback<UiHomeRanking>() {
    /**
     * Columns are matched by their first item, itemA alone.
     */
    override fun areItemsTheSame(oldItem: UiHomeRanking, newItem: UiHomeRanking): Boolean =
        oldItem.itemA == newItem.itemA

    override fun areContentsTheSame(oldItem: UiHomeRanking, newItem: UiHomeRanking): Boolean =
        oldItem == newItem
}
