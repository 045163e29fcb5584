/*
 * Shows a paged list of free ebooks for one category as Compose content hosted in a fragment, and
 * opens the ebook detail screen when an item is chosen. The category id travels through the
 * fragment arguments into a per-fragment view model. Two activity-scoped view models carry state
 * shared with sibling tabs: pull-to-refresh, filter selection, scroll-to-top and purchase clicks.
 * Observers are attached from a LaunchedEffect once the content enters composition, and a detail
 * screen that reports an edited review triggers a reload.
 */
package co.obdedex.pinto.ui.explore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.explore.adapter.ExploreEbookAdapter
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel
import co.obdedex.pinto.utils.ActionError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExploreFreeEbooksComposableFragment: BaseComposableFragment(),
    ExploreEbookAdapter.ExploreEbookListener {

    companion object {
        private const val EXTRA_CATEGORY_ID = "extra-category-id"
        private const val EXTRA_EBOOK_ID = "ebookId"

        /**
         * The category id is put in the arguments bundle so it is still there after the fragment
         * is recreated; the view model factory reads it back by the same key.
         */
        fun newInstance(categoryId: String): ExploreFreeEbooksComposableFragment {
            return ExploreFreeEbooksComposableFragment().apply {
                arguments = bundleOf(
                    EXTRA_CATEGORY_ID to categoryId
                )
            }
        }
    }

    /**
     * If the fragment was built without newInstance, the lookup yields null and null is passed as
     * the view model parameter.
     */
    private val mViewModel: ExploreFreeEbooksViewModel by viewModel { parametersOf(arguments?.getString(EXTRA_CATEGORY_ID)) }
    /**
     * Koin's sharedViewModel resolves against the host activity, so this instance and the next are
     * the same objects other fragments of that activity see.
     */
    private val mSharedViewModel: ExploreListenerViewModel by sharedViewModel()
    private val exploreViewModel: ExploreViewModel by sharedViewModel()

    /**
     * Declared as a property initializer, so the launcher is registered during construction,
     * before the fragment starts, as the Activity Result API requires.
     */
    private val resultActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra falls back to false, so only an OK result that explicitly
                // carries the flag as true reloads the list.
                if (result.data?.getBooleanExtra(
                        "extra-review-has-edited",
                        false
                    ) == true
                ) {
                    mViewModel.refresh()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                val activity = requireActivity()
                val ebooksResultState = mViewModel.ebooksResultState.observeAsState()
                val showLoadMore = mViewModel.showLoadMore.observeAsState()
                val loadMorePosition = mSharedViewModel.itemIndexToLoadmore
                // The filter callback is a no-op here, so this tab ignores filter clicks from the
                // content; filter changes arrive through the shared event observed in
                // subscribeLiveData.
                ExploreContent(
                    Modifier,
                    activity,
                    false,
                    exploreData = ebooksResultState,
                    showLoadMore = showLoadMore,
                    startLoadMoreAtItem = loadMorePosition,
                    emptyStatDrawable = core.R.drawable.icon_explore_ebook_empty,
                    emptyStateString = core.R.string.explore_get_ebook_empty_free_ebook,
                    onClickFilter = {},
                    checkEnablePullToRefresh = mSharedViewModel::checkIsEnablePullToRefresh,
                    onLoadMore = mViewModel::loadMoreEbooks,
                    onClickPurchase = exploreViewModel::onClickPurchase,
                    onClickItem = mViewModel::onClickEbookItem,
                    scrollToTopFlow = mSharedViewModel.scrollToTopFlow,
                    tabPosition = 3
                )
                // Registered once when the content enters composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    subscribeLiveData()
                }
            }
        }
    }

    override fun subscribeLiveData() {
        // Every emitted display id opens the detail screen through resultActivity, so its result
        // can refresh this list.
        mViewModel.clickedEbookEvent.observe(viewLifecycleOwner) { ebookDisplayId ->
            val intent = Intent(mActivity, EbookDetailComposableActivity::class.java)
            intent.putExtra(EXTRA_EBOOK_ID, ebookDisplayId)
            intent.putExtra("extra-source", AmplitudeSource.EXPLORE.rawValue)
            resultActivity.launch(intent)
        }

        // Any new result state, whatever it holds, ends the shared pull-to-refresh indicator.
        mViewModel.ebooksResultState.observe(viewLifecycleOwner) {
            mSharedViewModel.onStopRefresh()
        }

        mSharedViewModel.pullToRefreshEvent.observe(viewLifecycleOwner) {
            // Null values are skipped, so only a real event triggers a refresh.
            it ?: return@observe
            mViewModel.refresh()
        }

        mSharedViewModel.setMainFilterToExploreTabEvent.observe(viewLifecycleOwner) {
            it ?: return@observe
            // The non-null filter is passed to the view model, which owns the reload that follows.
            mViewModel.setMainFilterSelected(it)
        }

        mViewModel.showError.observe(viewLifecycleOwner) {
            ActionError.checkError(it, requireActivity())
        }
    }

    /**
     * Adapter path to the same detail screen, using the item's ebookId instead of the view model's
     * event.
     */
    override fun onClickItemListener(item: UiExploreEbookModel) {
        val intent = Intent(mActivity, EbookDetailComposableActivity::class.java)
        intent.putExtra(EXTRA_EBOOK_ID, item.ebookId)
        intent.putExtra("extra-source", AmplitudeSource.EXPLORE.rawValue)
        resultActivity.launch(intent)
    }
}
