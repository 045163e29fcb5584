/*
 * Binds one home-feed section as a titled, horizontally scrolling row of book banners whose items
 * snap to the start edge. The nested adapter and its layout are built once in init. Each fillData
 * call stores the feed, updates the header, rewires the see-more click and submits the feed's
 * items. Banner clicks from the nested adapter come back through this holder, which adds the
 * stored feed as the parent before passing them to the home listener. Timer start and cancel calls
 * are forwarded to the nested adapter.
 */
package co.obdedex.pinto.ui.home.viewholder

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderHomeBookBannerBinding
import co.obdedex.pinto.ui.home.adapter.BookBannerAdapter
import co.obdedex.pinto.ui.home.adapter.BookBannerAdapter.BookBannerAdapterListener
import co.obdedex.pinto.ui.home.adapter.HomeAdapter.HomeAdapterListener
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class HomeBookBannerViewHolder(
    private val binding: ViewHolderHomeBookBannerBinding,
    private val listener: HomeAdapterListener
): ItemViewHolder<UiHomeFeed>(binding.root), BookBannerAdapterListener {

    /**
     * Created once in init and reused for every feed this holder is rebound to.
     */
    private var adapter: BookBannerAdapter? = null
    /**
     * Feed from the last fillData call, so item clicks report the feed currently shown as their
     * parent.
     */
    private var uiHomeFeed: UiHomeFeed? = null

    init {
        initAdapter()
    }

    override fun fillData(data: UiHomeFeed?, position: Int) {
        uiHomeFeed = data
        fillTitle(data = data)
        setUpListener(data = data)
        adapter?.submitList(data?.items)
    }

    private fun fillTitle(data: UiHomeFeed?) {
        binding.tvTitle.text = data?.title
        // The title block is hidden for a null, empty or whitespace-only title, and the see-more
        // view shows only when the feed has a target.
        if (data?.title.isNullOrBlank()) binding.liTitle.goneView() else binding.liTitle.visibleView()
        if (data?.target == null) binding.tvTailing.goneView() else binding.tvTailing.visibleView()
    }

    private fun setUpListener(data: UiHomeFeed?) {
        // A new listener replaces the previous one on every bind and captures this bind's feed, so
        // a click never reports an older feed; with a null feed the click does nothing.
        binding.tvTailing.setOnClickListener {
            data?.let {
                listener.onClickedBookBannerSeeMore(data = it)
            }
        }
    }

    private fun initAdapter() {
        adapter = BookBannerAdapter(adapterListener = this)
        val layoutManager = LinearLayoutManager(
            binding.root.context,
            RecyclerView.HORIZONTAL,
            false
        )
        val snapHelper = GravitySnapHelper(
            Gravity.START or RecyclerView.HORIZONTAL
        )
        binding.rcvBookBanner.layoutManager = layoutManager
        binding.rcvBookBanner.adapter = adapter

        /**
         * snap items to the start
         */
        snapHelper.attachToRecyclerView(binding.rcvBookBanner)
    }

    override fun onClickedBookBannerItem(item: UiHomeFeedItem, position: Int) {
        listener.onClickedBookBannerItem(parent = uiHomeFeed, item = item, position = position)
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
