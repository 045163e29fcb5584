/*
 * Binds the top banner section of the home feed as a horizontal carousel with no header or
 * see-more control, snapping each banner to the start edge. The nested adapter, layout manager and
 * snap helper are set up once when the holder is created, so fillData only records the feed and
 * submits its items. Banner clicks come back through this holder and reach the home listener
 * together with the stored feed as their parent.
 */
package co.obdedex.pinto.ui.home.viewholder

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.pinto.databinding.ViewHolderHomeMainBannerBinding
import co.obdedex.pinto.ui.home.adapter.HomeAdapter.HomeAdapterListener
import co.obdedex.pinto.ui.home.adapter.MainBannerAdapter
import co.obdedex.pinto.ui.home.adapter.MainBannerAdapter.MainBannerAdapterListener
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class HomeMainBannerViewHolder(
    val binding: ViewHolderHomeMainBannerBinding,
    private val listener: HomeAdapterListener
) : ItemViewHolder<UiHomeFeed>(binding.root), MainBannerAdapterListener {

    private var adapter: MainBannerAdapter? = null
    /**
     * Kept from the last bind so clicks can report which feed they belong to.
     */
    private var uiHomeFeed: UiHomeFeed? = null

    init {
        initAdapter()
    }

    override fun fillData(data: UiHomeFeed?, position: Int) {
        uiHomeFeed = data
        // The items are passed on as they are, so a null feed passes null.
        adapter?.submitList(data?.items)
    }

    private fun initAdapter() {
        adapter = MainBannerAdapter(adapterListener = this)
        val layoutManager = LinearLayoutManager(
            binding.root.context,
            RecyclerView.HORIZONTAL,
            false
        )
        val snapHelper = GravitySnapHelper(
            Gravity.START or RecyclerView.HORIZONTAL
        )
        binding.rcvMainBanner.layoutManager = layoutManager
        binding.rcvMainBanner.adapter = adapter

        /**
         * snap items to the start
         */
        snapHelper.attachToRecyclerView(binding.rcvMainBanner)
    }

    override fun onClickedMainBannerItem(item: UiHomeFeedItem, position: Int) {
        listener.onClickedMainBannerItem(
            parent = uiHomeFeed,
            item = item,
            position = position
        )
    }
}
