/*
 * Shows a list of ebooks for one category in the Explore screen and reacts to taps, refreshes and
 * filter changes. The category id travels from newInstance through the fragment arguments into the
 * fragment's own view model, which supplies the list state and load-more flag to ExploreContent.
 * Two activity-scoped view models link this tab to the rest of the screen: one sends refresh,
 * filter and scroll-to-top events, the other handles purchase clicks. Tapping an item opens the
 * ebook detail screen, and the list is reloaded when that screen reports an edit.
 */
package co.obdedex.pinto.ui.explore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.utils.ActionError
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExploreTrendingComposableFragment : BaseComposableFragment() {

    /**
     * The category id is passed as a Koin parameter when the view model is created, and it is null
     * if the fragment was built without newInstance.
     */
    private val mViewModel: ExploreTrendingViewModel by viewModel { parametersOf(arguments?.getString(EXTRA_CATEGORY_ID)) }

    /**
     * Both shared view models are owned by the host activity, so other fragments in that activity
     * get the same instances and can trade events with this tab.
     */
    private val mSharedViewModel: ExploreListenerViewModel by sharedViewModel(owner = {
        ViewModelOwner.from(
            requireActivity(),
            requireActivity()
        )
    })

    private val exploreViewModel: ExploreViewModel by sharedViewModel(owner = {
        ViewModelOwner.from(
            requireActivity(),
            requireActivity()
        )
    })

    companion object {
        private const val EXTRA_CATEGORY_ID = "extra-category-id"
        private const val EXTRA_EBOOK_ID = "ebookId"

        fun newInstance(categoryId: String) = ExploreTrendingComposableFragment().apply {
            arguments = bundleOf(
                EXTRA_CATEGORY_ID to categoryId
            )
        }
    }

    /**
     * As a property initializer this launcher is registered while the fragment is constructed,
     * which registerForActivityResult requires. The list reloads only when the result is
     * RESULT_OK, carries data and has the edited flag set to true.
     */
    private val resultActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val isEdited = data.getBooleanExtra("extra-review-has-edited", false)
                    if (isEdited) {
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
        // The base class still runs its setup, but the view it returns is discarded and a
        // ComposeView is returned in its place.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                val activity = requireActivity()
                ExploreContent(
                    modifier = Modifier,
                    activity = activity,
                    isShowFilterButton = false,
                    exploreData = mViewModel.ebooksResultState.observeAsState(),
                    showLoadMore = mViewModel.showLoadMore.observeAsState(),
                    startLoadMoreAtItem = mSharedViewModel.itemIndexToLoadmore,
                    emptyStatDrawable = core.R.drawable.icon_explore_ebook_bestseller_empty,
                    emptyStateString = core.R.string.empty_ebook,
                    onClickFilter = { },
                    checkEnablePullToRefresh = mSharedViewModel::checkIsEnablePullToRefresh,
                    onLoadMore = mViewModel::loadMoreEbooks,
                    onClickPurchase = exploreViewModel::onClickPurchase,
                    onClickItem = mViewModel::onClickEbookItem,
                    scrollToTopFlow = mSharedViewModel.scrollToTopFlow,
                    tabPosition = 0
                )
                // Registered once when the content enters composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    subscribeLiveData()
                }
            }
        }
    }

    override fun subscribeLiveData() {
        // The detail screen is started through resultActivity so that its result reaches the
        // edited-flag check above.
        mViewModel.clickedEbookEvent.observe(viewLifecycleOwner) { ebookId ->
            val myIntent = Intent(mActivity, EbookDetailComposableActivity::class.java)
            myIntent.putExtra(EXTRA_EBOOK_ID, ebookId)
            // The source extra tags the detail screen as opened from Explore.
            myIntent.putExtra("extra-source", AmplitudeSource.EXPLORE.rawValue)
            resultActivity.launch(myIntent)
        }


        mSharedViewModel.pullToRefreshEvent.observe(viewLifecycleOwner) {
            // Null events are skipped, so only real refresh requests reload the list.
            it ?: return@observe
            mViewModel.refresh()
        }

        mSharedViewModel.setMainFilterToExploreTabEvent.observe(viewLifecycleOwner) {
            it ?: return@observe
            mViewModel.setMainFilterSelected(it)
        }

        // Every new result, including an empty one, tells the shared view model to stop the
        // pull-to-refresh indicator.
        mViewModel.ebooksResultState.observe(viewLifecycleOwner) {
            mSharedViewModel.onStopRefresh()
        }

        mViewModel.showError.observe(viewLifecycleOwner) {
            // Errors are handed to ActionError with the host activity as context.
            ActionError.checkError(it, requireActivity())
        }
    }
}
