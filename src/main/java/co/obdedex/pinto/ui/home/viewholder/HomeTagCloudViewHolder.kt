/*
 * Binds one home-feed section as a tag cloud, laying items out in rows that wrap onto new lines.
 * The adapter and flexbox layout are set up once in init. fillData stores the feed and submits its
 * items. Tag clicks are forwarded to the home listener with only the item and its position.
 */
package co.obdedex.pinto.ui.home.viewholder

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.pinto.databinding.ViewHolderHomeTagCloudBinding
import co.obdedex.pinto.ui.home.adapter.HomeAdapter.HomeAdapterListener
import co.obdedex.pinto.ui.home.adapter.TagCloudAdapter
import co.obdedex.pinto.ui.home.adapter.TagCloudAdapter.TagCloudAdapterListener
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class HomeTagCloudViewHolder(val binding: ViewHolderHomeTagCloudBinding, private val listener: HomeAdapterListener)
    : ItemViewHolder<UiHomeFeed>(binding.root), TagCloudAdapterListener {

    private var adapter: TagCloudAdapter? = null
    private var uiHomeFeed: UiHomeFeed? = null

    init {
        initAdapter()
    }

    override fun fillData(data: UiHomeFeed?, position: Int) {
        uiHomeFeed = data
        adapter?.submitList(data?.items)
    }

    private fun initAdapter() {
        adapter = TagCloudAdapter(adapterListener = this)

        // Row direction with wrapping places tags one after another and starts a new line when one
        // is full. FLEX_START aligns each tag to the top of its line.
        val layoutManager = FlexboxLayoutManager(binding.root.context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.FLEX_START
        }
        binding.rcvTagCloud.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
    }

    override fun onClickedTagCloudItem(item: UiHomeFeedItem, position: Int) {
        // Unlike the other home rows, no parent feed is passed with the click.
        listener.onClickedTagCloudItem(
            item = item,
            position = position
        )
    }
}
