/*
 * Shows one category's ebooks in a Compose screen and turns the screen's events into view-model
 * calls. The category id goes in through newInstance's arguments and reaches ExploreAllViewModel
 * as a Koin parameter. ExploreContent reads that view model's LiveData as Compose state and sends
 * filter, load-more and item clicks back to it. The two activity-scoped view models supply
 * pull-to-refresh, scroll-to-top and the main filter, and handle purchase clicks and errors.
 * subscribeLiveData links them: it opens the sort dialog, launches the detail activity and
 * refreshes the list when that activity reports an edit.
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
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.view.bottomdialog.explore.ExploreFilterBySortingBottomDialog

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The fragment is its own sort-dialog listener, passed as `this` when the dialog is built, so the
 * chosen sort arrives in onFilterBySortingSelected.
 */
class ExploreAllComposableFragment : BaseComposableFragment(),
    ExploreFilterBySortingBottomDialog.OnFilterBySortingSelectedListener {

    companion object {
        /**
         * newInstance writes the category id under this key, and it is read back when mViewModel
         * is first created.
         */
        private const val EXTRA_CATEGORY_ID = "extra-category-id"
        /**
         * The clicked ebook value goes into the detail activity's intent under this key.
         */
        private const val EXTRA_EBOOK_ID = "ebookId"

        /**
         * Build the fragment through this factory; without it the argument is missing and the view
         * model gets a null category id.
         */
        fun newInstance(categoryId: String): ExploreAllComposableFragment {
            return ExploreAllComposableFragment().apply {
                arguments = bundleOf(
                    EXTRA_CATEGORY_ID to categoryId
                )
            }
        }
    }

    /**
     * Registered as a property initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    private val resultActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // The list refreshes only when the result is RESULT_OK and carries this flag
                    // as true; a cancelled result or a missing flag leaves the list as it is.
                    val hasChanged = it.getBooleanExtra("extra-review-has-edited", false)
                    if (hasChanged) {
                        mViewModel.refresh()
                    }
                }
            }
        }

    /**
     * The parameter lambda runs when the view model is first accessed, so the arguments are read
     * at that point.
     */
    private val mViewModel: ExploreAllViewModel by viewModel(
        parameters = {
            parametersOf(arguments?.getString(EXTRA_CATEGORY_ID))
        }
    )
    /**
     * Both of these are scoped to the host activity, not to this fragment.
     */
    private val mSharedViewModel: ExploreListenerViewModel by sharedViewModel()
    private val exploreViewModel: ExploreViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ExploreContent(
                    modifier = Modifier,
                    activity = requireActivity(),
                    isShowFilterButton = true,
                    isShowBadgeRanking = false,
                    filterName = mViewModel.filterNameEvent.observeAsState(),
                    exploreData = mViewModel.ebooksResultState.observeAsState(),
                    showLoadMore = mViewModel.showLoadMore.observeAsState(),
                    startLoadMoreAtItem = mSharedViewModel.itemIndexToLoadmore,
                    emptyStatDrawable = core.R.drawable.icon_explore_ebook_empty,
                    emptyStateString = core.R.string.empty_ebook,
                    onClickFilter = mViewModel::openDialogFilterByDate,
                    checkEnablePullToRefresh = mSharedViewModel::checkIsEnablePullToRefresh,
                    onLoadMore = mViewModel::loadMoreEbooks,
                    onClickPurchase = exploreViewModel::onClickPurchase,
                    onClickItem = mViewModel::onClickEbookItem,
                    scrollToTopFlow = mSharedViewModel.scrollToTopFlow,
                )
                // Registered once when the content enters composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    // Every observer is bound to viewLifecycleOwner, so it is removed when the
                    // view is destroyed and registered again when a new view is composed.
                    subscribeLiveData()
                }
            }
        }
    }

    override fun subscribeLiveData() {
        mViewModel.openDialogFilterByDate.observe(viewLifecycleOwner) {
            ExploreFilterBySortingBottomDialog.newInstance(it, this)
                .show(
                    childFragmentManager,
                    ExploreFilterBySortingBottomDialog::class.java.canonicalName
                )
        }

        mViewModel.clickedEbookEvent.observe(viewLifecycleOwner) {
            val intent = Intent(requireActivity(), EbookDetailComposableActivity::class.java)
            intent.putExtra(EXTRA_EBOOK_ID, it)
            intent.putExtra("extra-source", AmplitudeSource.EXPLORE.rawValue)
            resultActivity.launch(intent)
        }

        // Any new result, empty or not, tells the shared model that refreshing has stopped.
        mViewModel.ebooksResultState.observe(viewLifecycleOwner) {
            mSharedViewModel.onStopRefresh()
        }

        mSharedViewModel.pullToRefreshEvent.observe(viewLifecycleOwner) {
            // A null event is ignored; any other value reloads the list.
            it ?: return@observe
            mViewModel.refresh()
        }

        mSharedViewModel.setMainFilterToExploreTabEvent.observe(viewLifecycleOwner) {
            it ?: return@observe
            mViewModel.setMainFilterSelected(it)
        }

        // Purchase errors from the shared explore model are handed to ActionError in this
        // fragment's activity.
        exploreViewModel.showError.observe(viewLifecycleOwner) {
            ActionError.checkError(it, requireActivity())
        }
    }

    override fun onFilterBySortingSelected(
        ebooksFilter: EbookFilterModel,
        nameSelected: String
    ) {
        // The sort model and its display name go to the view model together, so the filter label
        // and the results stay in step.
        mViewModel.setFilterSelected(ebooksFilter, nameSelected)
    }
}
