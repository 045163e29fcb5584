package co.obdedex.pinto.ui.home.viewholder

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderHomeBookCoverBinding
import co.obdedex.pinto.ui.home.adapter.BookCoverAdapter
import co.obdedex.pinto.ui.home.adapter.BookCoverAdapter.BookCoverAdapterListener
import co.obdedex.pinto.ui.home.adapter.HomeAdapter.HomeAdapterListener
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class HomeBookCoverViewHolder(
    private val binding: ViewHolderHomeBookCoverBinding,
    private val listener: HomeAdapterListener
) : ItemViewHolder<UiHomeFeed>(binding.root), BookCoverAdapterListener {

    private var adapter: BookCoverAdapter? = null
    /**
     * Last bound feed, passed as the parent of every cover click.
     */
    private var uiHomeFeed: UiHomeFeed? = null

    init {
        initAdapter()
    }

    override fun fillData(data: UiHomeFeed?, position: Int) {
        uiHomeFeed = data
        fillTitle(data = data)
        setUpListener(data = data)
        // True when at least one item has an onEbook discount ratio above zero. Null items, a null
        // onEbook and a null ratio all count as no discount, and the trailing == true turns a null
        // feed or null item list into false. For example, ratios null, 0f and 0.2f give true,
        // while 0f and 0f give false.
        adapter?.setHasDiscount(data?.items?.any {
            val discountRatio = it?.onEbook?.discountRatio
            discountRatio != null && discountRatio > 0f
        } == true)
        adapter?.submitList(data?.items)
    }

    private fun fillTitle(data: UiHomeFeed?) {
        binding.tvTitle.text = data?.title
        // The title block is hidden for a blank title, and see-more is shown only when the feed
        // has a target.
        if (data?.title.isNullOrBlank()) binding.liTitle.goneView() else binding.liTitle.visibleView()
        if (data?.target == null) binding.tvTailing.goneView() else binding.tvTailing.visibleView()
    }

    private fun setUpListener(data: UiHomeFeed?) {
        // Reset on each fillData so the click reports the current feed; it does nothing when the
        // feed is null.
        binding.tvTailing.setOnClickListener { data?.let { listener.onClickedBookCoverSeeMore(data = it) } }
    }

    private fun initAdapter() {
        adapter = BookCoverAdapter(adapterListener = this)
        val layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        val snapHelper = GravitySnapHelper(Gravity.START or RecyclerView.HORIZONTAL)
        binding.rcvBookCover.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        snapHelper.attachToRecyclerView(binding.rcvBookCover)
    }

    override fun onClickedBookCoverItem(item: UiHomeFeedItem, position: Int) {
        listener.onClickedBookCoverItem(parent = uiHomeFeed, item = item, position = position)
    }

    /**
     * Does nothing if the adapter is null.
     */
    fun cancelAllTimers() {
        adapter?.cancelAllTimers()
    }

    fun startAllTimer() {
        adapter?.startAllTimer()
    }
}
