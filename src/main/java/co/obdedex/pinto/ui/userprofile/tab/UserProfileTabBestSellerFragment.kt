/*
 * Shows one user's best-seller ebooks inside a profile tab, loading further pages as the list is
 * scrolled to its end. Ebook rows and a load-more footer sit in one ConcatAdapter, and each is fed
 * by its own LiveData from the tab's view model. Scrolling to the end calls loadMoreEbooks, and
 * the isLoading flag blocks repeat calls until the next result state comes in. A pull-to-refresh
 * event from the shared view model, or an edited review reported back by the ebook detail screen,
 * reloads the list through refresh.
 */
package co.obdedex.pinto.ui.userprofile.tab

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseFragment
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentUserProfileTabBestSellerBinding
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.explore.adapter.ExploreEbookAdapter
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreAdapter
import co.obdedex.pinto.ui.userprofile.UserProfileListenerViewModel
import co.obdedex.pinto.ui.userprofile.adapter.UserProfileAdapter
import co.obdedex.pinto.ui.userprofile.model.UserProfileResultState
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabBestSellerViewModel
import co.obdedex.pinto.utils.ActionError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserProfileTabBestSellerFragment : BaseFragment<FragmentUserProfileTabBestSellerBinding>(),
    ExploreEbookAdapter.ExploreEbookListener {

    override var layoutResource: Int = R.layout.fragment_user_profile_tab_best_seller

    companion object {
        /**
         * This key holds the user id, not a name; mViewModel reads it back as its construction
         * parameter.
         */
        private const val EXTRA_USER_NAME = "extra-user-id"
        private const val EXTRA_EBOOK_ID = "ebookId"
        private const val EXTRA_SOURCE = "extra-source"

        fun newInstance(userId: String): UserProfileTabBestSellerFragment {
            val fragment = UserProfileTabBestSellerFragment()
            fragment.arguments = bundleOf(
                EXTRA_USER_NAME to userId
            )

            return fragment
        }
    }

    /**
     * This view model is shared with the host activity, so the tab hears pull-to-refresh events
     * that are raised outside it.
     */
    private val mSharedViewModel by sharedViewModel<UserProfileListenerViewModel>()
    private val mViewModel by viewModel<UserProfileTabBestSellerViewModel> {
        parametersOf(arguments?.getString(EXTRA_USER_NAME))
    }

    private var mEbookAdapter: UserProfileAdapter? = null
    /**
     * This is set when a page request starts and cleared when ebooksResultState emits, so a burst
     * of scroll callbacks asks for at most one page.
     */
    private var isLoading = false

    /**
     * The footer adapter comes after the ebook adapter in the ConcatAdapter, so its row always
     * shows below the ebooks.
     */
    private val mLoadMoreAdapter = LoadMoreAdapter()

    /**
     * This is registered as a field initializer, so registration happens during fragment
     * construction, which the Activity Result API requires.
     */
    private val resultActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it?.data?.let { data ->
                    if (data.getBooleanExtra("extra-review-has-edited", false)) {
                        mViewModel.refresh()
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAdapter()
    }

    private fun setAdapter() {
        mEbookAdapter = UserProfileAdapter(
            this,
            core.R.drawable.icon_explore_ebook_bestseller_empty,
            core.R.string.empty_ebook
        )
        // The ebook adapter is created just above, so the non-null assertion here cannot fail.
        val adapter = ConcatAdapter(mEbookAdapter!!, mLoadMoreAdapter)
        binding.rvEbookList.adapter = adapter
        binding.rvEbookList.layoutManager =
            LinearLayoutManager(binding.rvEbookList.context, LinearLayoutManager.VERTICAL, false)
        binding.rvEbookList.itemAnimator = null

        // Request the next page once the last item scrolls into view
        binding.rvEbookList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.rvEbookList.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                // The counts come from the ConcatAdapter, so the footer row is included. For
                // example, with 5 visible rows, the first visible at position 15 and 20 items in
                // total, 5 + 15 >= 20 triggers a load.
                if (visibleItemCount + pastVisiblesItems >= totalItemCount && !isLoading) {
                    isLoading = true
                    mViewModel.loadMoreEbooks()
                }
            }
        })
    }

    override fun subscribeLiveData() {
        mViewModel.ebooksResultState.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it) {
                is UserProfileResultState.Loading -> {
                    mEbookAdapter?.showLoading()
                }

                is UserProfileResultState.Success -> {
                    mEbookAdapter?.submitData(it.data)
                }

                is UserProfileResultState.Error -> {
                    ActionError.checkError(it.error, requireActivity())
                }
            }

            // This is reset for every state, including Loading and Error, so scrolling can request
            // again after a failure.
            isLoading = false
        }

        mViewModel.totalCount.observe(viewLifecycleOwner) {
            binding.tvEbookCountTitle.text = getString(core.R.string.ebook_total_count_label, it)
        }

        mViewModel.showLoadMore.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The single flag value is wrapped in a one-element list, so the footer adapter shows
            // at most one row.
            mLoadMoreAdapter.submitList(listOf(it))
        }

        mSharedViewModel.pullToRefreshEvent.observe(viewLifecycleOwner) {
            mViewModel.refresh()
        }
    }

    override fun onClickItemListener(item: UiExploreEbookModel) {
        val intent = Intent(requireContext(), EbookDetailComposableActivity::class.java)
        intent.putExtra(EXTRA_EBOOK_ID, item.ebookId)
        intent.putExtra(EXTRA_SOURCE, AmplitudeSource.USERPROFILE.rawValue)
        // Launching through resultActivity lets a review edited in the detail screen refresh this
        // list on return.
        resultActivity.launch(intent)
    }
}
