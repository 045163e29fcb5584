/*
 * Shows one user's promotion ebooks as a paged vertical list inside a profile tab. A ConcatAdapter
 * holds the ebook adapter followed by a load-more footer. A scroll listener asks the view model
 * for the next page once the end of the list comes into view. Results come back through LiveData:
 * the list state updates the ebook adapter, the total count fills a title, and the load-more state
 * feeds the footer. A pull-to-refresh event from the shared view model, or a detail screen that
 * reports an edited review, triggers a refresh.
 */
package co.obdedex.pinto.ui.userprofile.tab

import android.app.Activity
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
import co.obdedex.pinto.databinding.FragmentUserProfileTabPromotionBinding
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.explore.adapter.ExploreEbookAdapter
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreAdapter
import co.obdedex.pinto.ui.userprofile.UserProfileListenerViewModel
import co.obdedex.pinto.ui.userprofile.adapter.UserProfileAdapter
import co.obdedex.pinto.ui.userprofile.model.UserProfileResultState
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabPromotionViewModel
import co.obdedex.pinto.utils.ActionError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import co.obdedex.core.R as coreR

class UserProfileTabPromotionFragment : BaseFragment<FragmentUserProfileTabPromotionBinding>(),
    ExploreEbookAdapter.ExploreEbookListener {
    companion object {
        /**
         * The key's text differs from its name. newInstance stores the user id under it, and the
         * view model factory reads it back with the same key.
         */
        private const val EXTRA_USER_NAME = "extra-user-id"
        private const val EXTRA_EBOOK_ID = "ebookId"

        fun newInstance(userId: String): UserProfileTabPromotionFragment {
            val fragment = UserProfileTabPromotionFragment()
            val bundle = bundleOf(EXTRA_USER_NAME to userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override var layoutResource: Int = R.layout.fragment_user_profile_tab_promotion
    private val mSharedViewModel: UserProfileListenerViewModel by sharedViewModel()
    private val mViewModel: UserProfileTabPromotionViewModel by viewModel {
        // The user id becomes the view model's constructor parameter. If there are no arguments,
        // null is passed.
        parametersOf(arguments?.getString(EXTRA_USER_NAME))
    }

    private var mEbookAdapter: UserProfileAdapter? = null
    private val mLoadMoreAdapter = LoadMoreAdapter()

    /**
     * Stops repeated scroll callbacks from issuing several loadMoreEbooks calls at once. The
     * scroll listener sets it, and every non-null ebook state clears it.
     */
    private var isLoading: Boolean = false

    private val resultActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // Refreshes only when the detail screen returned RESULT_OK with this extra set
                    // to true. A missing intent or a missing extra leaves the list unchanged.
                    if (it.getBooleanExtra("extra-review-has-edited", false)) {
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
        val adapter = UserProfileAdapter(this, coreR.drawable.icon_book_discount, coreR.string.not_found_ebook_promotion_label)
        mEbookAdapter = adapter
        binding.rvEbookList.apply {
            // The footer comes after the ebooks, so its item is the last position and counts
            // toward itemCount in the scroll check.
            this.adapter = ConcatAdapter(adapter, mLoadMoreAdapter)
            this.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val linearLayoutManager = binding.rvEbookList.layoutManager as LinearLayoutManager
                    val visibleItemCount: Int = linearLayoutManager.childCount
                    val itemCount = linearLayoutManager.itemCount
                    // Example: 5 children visible from position 16 in 21 items gives 5 + 16 = 21
                    // >= 21, so a page is requested. With nothing visible, position is -1 and the
                    // check fails for an empty list.
                    val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
                    // Request the next page once the end of the list is visible
                    if (visibleItemCount + firstVisibleItemPosition >= itemCount) {
                        if (!isLoading) {
                            isLoading = true
                            mViewModel.loadMoreEbooks()
                        }
                    }
                }
            })
        }
    }

    override fun subscribeLiveData() {
        mViewModel.ebooksResultState.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it) {
                is UserProfileResultState.Loading -> {
                    mEbookAdapter?.showLoading()
                }

                is UserProfileResultState.Success -> {
                    // Success replaces the adapter's data with the view model's list, and Error
                    // hands the failure to ActionError with the host activity.
                    mEbookAdapter?.submitData(it.data)
                }

                is UserProfileResultState.Error -> {
                    ActionError.checkError(it.error, requireActivity())
                }

                else -> {}
            }
            // Runs after every non-null state, Loading included, so a later scroll to the end can
            // request another page.
            isLoading = false
        }
        mViewModel.totalCount.observe(viewLifecycleOwner) { totalCount ->
            binding.tvEbookCountTitle.text = getString(coreR.string.ebook_total_count_label, totalCount)
        }
        mViewModel.showLoadMore.observe(viewLifecycleOwner) { loadMoreState ->
            loadMoreState?.let { mLoadMoreAdapter.submitList(listOf(it)) }
        }
        mSharedViewModel.pullToRefreshEvent.observe(viewLifecycleOwner) {
            mViewModel.refresh()
        }
    }

    override fun onClickItemListener(item: UiExploreEbookModel) {
        val intent = Intent(requireContext(), EbookDetailComposableActivity::class.java)
        intent.putExtra(EXTRA_EBOOK_ID, item.ebookId)
        intent.putExtra("extra-source", AmplitudeSource.USERPROFILE.rawValue)
        // Launched through the result launcher, so the detail screen's result can trigger the
        // refresh check above.
        resultActivity.launch(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the concatenated adapter from the list when the fragment is destroyed.
        binding.rvEbookList.adapter = null
    }
}
