/*
 * Binds the home ranking section as a titled horizontal list, built from the feed after
 * UiHomeFeedItemToUiRankingsMapper converts it. Unlike the other home rows, the adapter is created
 * on the first fillData rather than in init, since its size argument depends on the bound feed's
 * items split into groups of three. The snap helper is attached once in init. Each bind updates
 * the header and see-more click before submitting the mapped list. Clicks come back through this
 * holder with the stored feed as parent, and timer calls reach the adapter once it exists.
 */
package co.obdedex.pinto.ui.home.viewholder

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderHomeRankingBinding
import co.obdedex.pinto.ui.home.adapter.HomeAdapter.HomeAdapterListener
import co.obdedex.pinto.ui.home.adapter.RankingAdapter
import co.obdedex.pinto.ui.home.adapter.RankingAdapter.RankingAdapterListener
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.model.mapper.UiHomeFeedItemToUiRankingsMapper
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class HomeRankingViewHolder(
    val binding: ViewHolderHomeRankingBinding,
    private val listener: HomeAdapterListener
) : ItemViewHolder<UiHomeFeed>(binding.root), RankingAdapterListener {

    private var adapter: RankingAdapter? = null
    private var uiHomeFeed: UiHomeFeed? = null

    init {
        // Attached before any layout manager or adapter is set; initAdapter adds both later.
        GravitySnapHelper(Gravity.START or RecyclerView.HORIZONTAL)
            .attachToRecyclerView(binding.rcvRanking)
    }

    override fun fillData(data: UiHomeFeed?, position: Int) {
        // Stored before initAdapter runs, because initAdapter reads it to size the adapter on the
        // first bind.
        uiHomeFeed = data
        fillTitle(data = data)
        setUpListener(data = data)
        initAdapter()
        adapter?.submitList(UiHomeFeedItemToUiRankingsMapper.map(from = data))
    }

    private fun fillTitle(data: UiHomeFeed?) {
        if (data?.title.isNullOrBlank()) binding.tvTitle.goneView() else binding.tvTitle.visibleView()
        binding.tvTitle.text = data?.title
        if (data?.target == null) binding.tvTailing.goneView() else binding.tvTailing.visibleView()
    }

    private fun setUpListener(data: UiHomeFeed?) {
        binding.tvTailing.setOnClickListener { data?.let { listener.onClickedRankingSeeMore(data = it) } }
    }

    private fun initAdapter() {
        if (adapter == null) {
            // Size is the number of groups of three items, rounded up: 7 items chunk into 3, 3 and
            // 1, giving 3, and no feed or no items gives 0. This runs only while the adapter is
            // null, so later binds keep the size from the first feed.
            adapter = RankingAdapter(adapterListener = this, size = uiHomeFeed?.items?.chunked(3)?.size ?: 0)
            val layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.rcvRanking.let {
                it.layoutManager = layoutManager
                it.adapter = adapter
            }
        }
    }

    override fun onClickedRankingItem(item: UiHomeFeedItem, position: Int) {
        listener.onClickedRankingItem(
            parent = uiHomeFeed,
            item = item,
            position = position
        )
    }

    /**
     * Does nothing before the first bind, while the adapter is still null.
     */
    fun cancelAllTimers() {
        adapter?.cancelAllTimers()
    }

    fun startAllTimer() {
        adapter?.startAllTimer()
    }
}
