/*
 * Shows the new-ebooks list of the explore screen in a ComposeView, and routes its events between
 * three Koin view models: one per fragment, keyed by category id, and two shared with the
 * activity. The list content reads the per-fragment model's LiveData as Compose state.
 * LaunchedEffect then calls subscribeLiveData, which wires the one-off events. Tapping an ebook
 * opens the detail activity for a result, and an edited-review result reloads the list.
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
import co.obdedex.core.R
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.utils.ActionError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExploreNewEbooksComposableFragment : BaseComposableFragment() {
    /**
     * The category id comes from the arguments set by newInstance; with no arguments, null is
     * passed to the model's constructor.
     */
    private val mViewModel: ExploreNewEbooksViewModel by viewModel {
        parametersOf(arguments?.getString(EXTRA_CATEGORY_ID))
    }
    private val mSharedViewModel: ExploreListenerViewModel by sharedViewModel()
    private val exploreViewModel: ExploreViewModel by sharedViewModel()
    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment reaches STARTED.
     */
    private val resultActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                if (data.getBooleanExtra(
                        "extra-review-has-edited",
                        false
                    )
                ) {
                    mViewModel.refresh()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The Compose tree replaces an XML layout; the base class's view from super.onCreateView
        // is not returned.
        return ComposeView(requireContext()).apply {
            setContent {
                val ebooksState = mViewModel.ebooksResultState.observeAsState()
                val showLoadMoreState = mViewModel.showLoadMore.observeAsState()
                val itemIndexToLoadmore = mSharedViewModel.itemIndexToLoadmore
                val scrollToTopFlow = mSharedViewModel.scrollToTopFlow
                ExploreContent(
                    Modifier,
                    requireActivity(),
                    false,
                    tabPosition = 2,
                    exploreData = ebooksState,
                    showLoadMore = showLoadMoreState,
                    startLoadMoreAtItem = itemIndexToLoadmore,
                    emptyStatDrawable = R.drawable.icon_explore_ebook_new_empty,
                    emptyStateString = R.string.explore_get_ebook_empty_new_ebook,
                    onClickFilter = {},
                    scrollToTopFlow = scrollToTopFlow,
                    checkEnablePullToRefresh = mSharedViewModel::checkIsEnablePullToRefresh,
                    onLoadMore = mViewModel::loadMoreEbooks,
                    onClickPurchase = exploreViewModel::onClickPurchase,
                    onClickItem = mViewModel::onClickEbookItem,
                )
                // The Unit key runs this effect once when the content first enters composition, so
                // subscriptions start after the view lifecycle owner exists.
                LaunchedEffect(Unit) {
                    subscribeLiveData()
                }
            }
        }
    }

    override fun subscribeLiveData() {
        mViewModel.clickedEbookEvent.observe(viewLifecycleOwner) {
            // The detail screen gets the clicked ebook id and the explore source, and is launched
            // through resultActivity so its result comes back above.
            val intent = Intent(mActivity, EbookDetailComposableActivity::class.java)
            intent.putExtra(
                EXTRA_EBOOK_ID,
                it
            )
            intent.putExtra(
                "extra-source",
                AmplitudeSource.EXPLORE.rawValue
            )
            resultActivity.launch(intent)
        }
        // Each emission of the ebooks state, whatever its content, calls onStopRefresh on the
        // shared model.
        mViewModel.ebooksResultState.observe(viewLifecycleOwner) {
            mSharedViewModel.onStopRefresh()
        }
        mSharedViewModel.pullToRefreshEvent.observe(viewLifecycleOwner) {
            // Null events are skipped, so only a non-null pull-to-refresh value reloads the list.
            it ?: return@observe
            mViewModel.refresh()
        }
        mSharedViewModel.setMainFilterToExploreTabEvent.observe(viewLifecycleOwner) {
            // A null filter is ignored; otherwise it is passed on to this tab's model.
            it ?: return@observe
            mViewModel.setMainFilterSelected(it)
        }
        mViewModel.showError.observe(viewLifecycleOwner) {
            ActionError.checkError(it, requireActivity())
        }
    }

    companion object {
        private const val EXTRA_CATEGORY_ID = "extra-category-id"
        private const val EXTRA_EBOOK_ID = "ebookId"

        /**
         * The category id is stored in the arguments bundle, which the view model factory above
         * reads.
         */
        fun newInstance(
            categoryId: String
        ) = ExploreNewEbooksComposableFragment().apply {
            arguments = bundleOf(EXTRA_CATEGORY_ID to categoryId)
        }
    }
}
