/*
 * Shows one home feed as a vertical list, passing the item taps it receives to HomeViewModel and
 * turning that view model's navigation events into screen launches. The feed id is set in the
 * arguments by newInstance and handed to the view model when it is created. Detail, search and
 * profile screens are started through resultActivity, so a returned edited-review flag can reload
 * the feed; explore screens and outside links are started directly. Two activity-scoped view
 * models link this fragment to its host: one passes scroll-to-top and refresh requests in, and the
 * other takes feed navigation out. Adapter timers run only between onResume and onPause.
 */
package co.obdedex.pinto.ui.home

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseFragment
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentHomeBinding
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.explore.ExploreActivity
import co.obdedex.pinto.ui.home.adapter.HomeAdapter
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.viewmodel.HomeListenerViewModel
import co.obdedex.pinto.ui.home.viewmodel.HomeViewModel
import co.obdedex.pinto.ui.home.viewmodel.MainHomeFragmentViewModel
import co.obdedex.pinto.ui.search.main.SearchActivity
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import co.obdedex.pinto.utils.ActionError
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeAdapter.HomeAdapterListener {
    /**
     * The feed id is read from the arguments when the view model is first used. A fragment built
     * without newInstance passes null.
     */
    private val mViewModel: HomeViewModel by viewModel { parametersOf(arguments?.getString(FEED_ID)) }
    override var layoutResource: Int = R.layout.fragment_home
    /**
     * Created in onViewCreated, so the lifecycle callbacks below use safe calls in case they run
     * before it exists.
     */
    private var mAdapter: HomeAdapter? = null
    /**
     * sharedViewModel scopes both of these to the host activity, so other fragments of that
     * activity see the same instances.
     */
    private val mSharedViewModel: HomeListenerViewModel by sharedViewModel()
    private val mainHomeFragmentSharedViewModel: MainHomeFragmentViewModel by sharedViewModel()

    // Reloads the feed when the launched screen reports an edited review
    private val resultActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // This is null when the result carries no data intent, so only an explicit true extra
            // reloads the feed.
            val hasEdited = result.data?.getBooleanExtra(
                "extra-review-has-edited",
                false
            )
            if (hasEdited == true) {
                mViewModel.initFeedData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        setUpAdapter()
    }

    private fun setUpAdapter() {
        mAdapter = HomeAdapter(this).apply {
            binding.rvHome.let { rv ->
                rv.adapter = this
                // With no item animator, rows swapped by submitList change without an animation.
                rv.itemAnimator = null
                rv.layoutManager = LinearLayoutManager(
                    rv.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            }
        }
    }

    override fun subscribeLiveData() {
        mViewModel.uiHomeFeed.observe(viewLifecycleOwner) {
            // Null or empty lists are skipped, so the adapter keeps the last non-empty feed
            // instead of clearing.
            if (it.isNullOrEmpty()) return@observe
            mAdapter?.submitList(it)
        }

        mViewModel.showLoading.observe(viewLifecycleOwner) {
            if (it) {
                // Child 1 is the shimmer placeholder and child 0 is the feed. The shimmer runs
                // only while child 1 is shown.
                binding.vfFeed.displayedChild = 1
                binding.viewPagerLoading.startShimmer()
            } else {
                binding.vfFeed.displayedChild = 0
                binding.viewPagerLoading.stopShimmer()
            }
        }
        mViewModel.showError.observe(viewLifecycleOwner) {
            ActionError.checkError(it, requireActivity())
        }

        // The pair carries the ebook id first and the section id second. Both are passed to the
        // detail screen.
        mViewModel.navigateToEbookDetailEvent.observe(viewLifecycleOwner) {
            Intent(mActivity, EbookDetailComposableActivity::class.java).apply {
                putExtra(EXTRA_EBOOK_ID, it.first)
                putExtra("extra-source", AmplitudeSource.FEED.rawValue)
                putExtra("extra-section-id", it.second)
            }.let {
                resultActivity.launch(it)
            }
        }

        mViewModel.navigateToSearchEvent.observe(viewLifecycleOwner) {
            Intent(mActivity, SearchActivity::class.java).apply {
                putExtra(SearchActivity.EXTRA_SEARCH_TEXT, it.searchText)
                // A null search type or field is put as a null string extra.
                putExtra(SearchActivity.EXTRA_SEARCH_TYPE, it.searchType?.name)
                putExtra(SearchActivity.EXTRA_SEARCH_FIELD, it.searchField?.name)
                // The whole event is also sent as one Serializable extra, along with the separate
                // fields above.
                putExtra("search_link", it as Serializable)
            }.let {
                resultActivity.launch(it)
            }
        }

        mViewModel.navigateToUserEvent.observe(viewLifecycleOwner) {
            Intent(mActivity, UserProfileActivity::class.java).apply {
                putExtra("extra-user-id", it.id)
            }.let {
                resultActivity.launch(it)
            }
        }

        // Opens the URL in any app that handles ACTION_VIEW. No result is awaited.
        mViewModel.navigateToLinkEvent.observe(viewLifecycleOwner) {
            val url = it.url
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can open this link; the tap is ignored.
            }
        }

        mViewModel.navigateToFeedEvent.observe(viewLifecycleOwner) {
            // Feed targets are not launched here; the host's shared view model gets them.
            mainHomeFragmentSharedViewModel.scrollFeedOrOpenActivity(it)
        }

        // The triple holds the category id, then the explore filter, then the explore type. This
        // screen is started without resultActivity, so its return never reloads the feed.
        mViewModel.navigateToExploreEvent.observe(viewLifecycleOwner) {
            Intent(requireContext(), ExploreActivity::class.java).apply {
                putExtra("extra-category-id", it.first)
                putExtra("extra-path-category", "")
                putExtra("extra-explore-filter", it.second)
                putExtra("extra-explore-type", it.third)
            }.let {
                startActivity(it)
            }
        }

        // A scroll-to-top request goes from the host to this feed's view model. The view model
        // decides whether to emit scrollToFirstPosition, and that event scrolls the list below.
        mSharedViewModel.scrollToFirstPositionEvent.observe(viewLifecycleOwner) {
            mViewModel.onScrollToFirstPosition(it)
        }
        mViewModel.scrollToFirstPosition.observe(viewLifecycleOwner) {
            binding.rvHome.scrollToPosition(0)
        }

        // The same reload used after an edited review, here triggered by the host.
        mSharedViewModel.refreshHomePageEvent.observe(viewLifecycleOwner) {
            mViewModel.initFeedData()
        }
    }

    override fun onClickedMainBannerItem(
        uiHomeFeed: UiHomeFeed?,
        item: UiHomeFeedItem,
        position: Int
    ) {
        mViewModel.onClickedMainBannerItem(uiHomeFeed, item, position)
    }

    override fun onClickedBookCoverSeeMore(item: UiHomeFeed) {
        mViewModel.onClickedBookCoverSeeMore(item)
    }

    override fun onClickedBookCoverItem(uiHomeFeed: UiHomeFeed?, item: UiHomeFeedItem, position: Int) {
        mViewModel.onClickedBookCoverItem(uiHomeFeed, item, position)
    }

    override fun onClickedTagCloudItem(item: UiHomeFeedItem, position: Int) {
        mViewModel.onClickedTagCloudItem(item, position)
    }

    override fun onClickedRankingSeeMore(item: UiHomeFeed) {
        mViewModel.onClickedRankingSeeMore(item)
    }

    override fun onClickedRankingItem(uiHomeFeed: UiHomeFeed?, item: UiHomeFeedItem, position: Int) {
        mViewModel.onClickedRankingItem(uiHomeFeed, item, position)
    }

    override fun onClickedBookBannerSeeMore(item: UiHomeFeed) {
        mViewModel.onClickedBookBannerSeeMore(item)
    }

    override fun onClickedBookBannerItem(
        uiHomeFeed: UiHomeFeed?,
        item: UiHomeFeedItem,
        position: Int
    ) {
        mViewModel.onClickedBookBannerItem(uiHomeFeed, item, position)
    }

    /**
     * Only delegates to the base class. The fragment adds no handling of its own.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        super.onPause()
        // Timers stop when the fragment pauses and restart in onResume, so they run only while it
        // is in the foreground.
        mAdapter?.onClearAllTimer()
    }

    override fun onResume() {
        super.onResume()
        mAdapter?.onStartAllTimer()
    }

    companion object {
        private const val EXTRA_EBOOK_ID = "ebookId"
        private const val FEED_ID = "feed-id"

        /**
         * Stores the feed id under FEED_ID, where mViewModel's parameter reads it.
         */
        fun newInstance(feedId: String): HomeFragment =
            HomeFragment().apply {
                arguments = bundleOf(
                    FEED_ID to feedId
                )
            }
    }
}
