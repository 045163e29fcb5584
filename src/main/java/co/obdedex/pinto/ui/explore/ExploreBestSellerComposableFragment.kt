/*
 * Shows the best-selling ebooks of one category with Compose and passes user actions to view
 * models. The fragment's own view model is built from the category id in its arguments, while two
 * activity-scoped view models carry pull-to-refresh, scroll-to-top, the main filter and purchase
 * clicks. UI callbacks go into the view models, and their LiveData events come back to open the
 * date filter dialog, launch the detail screen, report errors or stop refreshing. A detail screen
 * that returns OK with an edited review makes the list refresh.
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
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.view.bottomdialog.explore.ExploreFilterByDateBottomDialog
import core.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExploreBestSellerComposableFragment : BaseComposableFragment(), ExploreFilterByDateBottomDialog.OnFilterByDateSelectedListener {

    companion object {
        private const val EXTRA_CATEGORY_ID = "extra-category-id"
        private const val EXTRA_EBOOK_ID: String = "ebookId"

        /**
         * The category id goes into the fragment arguments, so the framework restores it on
         * recreation; mViewModel reads it from there when it is first created.
         */
        fun newInstance(categoryId: String): ExploreBestSellerComposableFragment {
            val args = bundleOf(
                EXTRA_CATEGORY_ID to categoryId
            )
            return ExploreBestSellerComposableFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment reaches the created
     * state, as the Activity Result API requires. A refresh happens only when the result is
     * RESULT_OK and the review flag is true; a missing intent or a false flag leaves the list as
     * it is.
     */
    private val resultActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                if (data?.getBooleanExtra("extra-review-has-edited", false) == true) {
                    mViewModel.refresh()
                }
            }
        }

    /**
     * Koin creates this lazily on first access and passes the category id as its parameter, or
     * null if no arguments were set.
     */
    private val mViewModel: ExploreBestSellerViewModel by viewModel { parametersOf(arguments?.getString(
        EXTRA_CATEGORY_ID)) }


    /**
     * Both shared view models are scoped to the host activity, so the parent screen and any
     * sibling fragments see the same instances and events.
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
                val filterItems = mViewModel.filterNameEvent.observeAsState()
                val ebooksResultState = mViewModel.ebooksResultState.observeAsState()
                val showLoadMore = mViewModel.showLoadMore.observeAsState()
                // Read as a plain value, not observed, unlike the three states above.
                val itemIndexToLoadmore = mSharedViewModel.itemIndexToLoadmore
                ExploreContent(
                    Modifier,
                    requireActivity(),
                    true,
                    true,
                    filterItems,
                    ebooksResultState,
                    showLoadMore,
                    itemIndexToLoadmore,
                    R.drawable.icon_explore_ebook_bestseller_empty,
                    R.string.empty_ebook,
                    { mViewModel.openDialogFilterByDate() },
                    { mSharedViewModel.checkIsEnablePullToRefresh(it) },
                    { mViewModel.loadMoreEbooks() },
                    { exploreViewModel.onClickPurchase(it) },
                    { ebook ->
                        mViewModel.onClickEbookItem(ebook)
                    },
                    mSharedViewModel.scrollToTopFlow
                )
                // Observers are attached with viewLifecycleOwner, so they are removed when the
                // view is destroyed; the effect registers them once, not on every recomposition.
                LaunchedEffect(Unit) {
                    subscribeLiveData()
                }
            }
        }
    }

    override fun subscribeLiveData() {
        // The `!!` throws if a null value is posted, so the view model must always post a non-null
        // filter payload here.
        mViewModel.openDialogFilterByDate.observe(viewLifecycleOwner) {
            ExploreFilterByDateBottomDialog.newInstance(
                it!!,
                this
            ).show(childFragmentManager, ExploreFilterByDateBottomDialog::class.java.canonicalName)
        }
        // The detail screen is opened through resultActivity so that its review-edited result
        // reaches the refresh check above.
        mViewModel.clickedEbookEvent.observe(viewLifecycleOwner) { ebookId ->
            resultActivity.launch(
                Intent(
                    requireActivity(),
                    EbookDetailComposableActivity::class.java
            ).apply {
                    putExtra(EXTRA_EBOOK_ID, ebookId)
                    putExtra("extra-source", AmplitudeSource.EXPLORE.rawValue)
                })
        }
        mViewModel.ebooksResultState.observe(viewLifecycleOwner){
            // Khi có bất kỳ trạng thái có kết quả danh sách ebook từ mViewModel.ebooksResultState nghĩa khi đã tải xong danh sách
            // Stop Refreshing
            mSharedViewModel.onStopRefresh()
        }
        mSharedViewModel.pullToRefreshEvent.observe(viewLifecycleOwner){
            // A null event is skipped, so clearing the event does not cause a refresh.
            it ?: return@observe
            mViewModel.refresh()
        }
        mSharedViewModel.setMainFilterToExploreTabEvent.observe(viewLifecycleOwner) {
            // A null filter is also ignored; only a real selection is forwarded.
            it?.let { filter -> mViewModel.setMainFilterSelected(filter) }
        }
        mViewModel.showError.observe(viewLifecycleOwner) {
            ActionError.checkError(
                it!!,
                requireActivity()
            )
        }
    }

    /**
     * Builds the same intent as the clickedEbookEvent observer, but from a model item and with
     * mActivity from the base class instead of requireActivity().
     */
    fun onClickItemListener(item: UiExploreEbookModel) {
        val intent =
            Intent(
                mActivity,
                EbookDetailComposableActivity::class.java
            )
        intent.putExtra(EXTRA_EBOOK_ID, item.ebookId)
        intent.putExtra("extra-source", AmplitudeSource.EXPLORE.rawValue)
        resultActivity.launch(intent)
    }

    /**
     * The bottom dialog calls this through the listener passed in its newInstance; the chosen
     * filter and its display name go to the view model together.
     */
    override fun onFilterByDateSelected(ebooksFilter: EbookFilterModel, nameSelected: String) {
        mViewModel.setFilterSelected(ebooksFilter, nameSelected)
    }
}
