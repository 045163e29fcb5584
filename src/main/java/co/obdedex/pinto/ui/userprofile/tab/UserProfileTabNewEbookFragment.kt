/*
 * Shows one user's new ebooks as a paged vertical list inside a profile tab. The view model is
 * built from the user id in the arguments, and its result state, total count and load-more flag
 * feed a profile adapter joined to a load-more footer adapter. Scrolling to the end of the list
 * calls loadMoreEbooks, which the isLoading flag guards until the next non-null result state
 * arrives. Opening an ebook's detail screen can trigger a refresh on return, as can a
 * pull-to-refresh event from the shared view model.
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
import co.obdedex.pinto.databinding.FragmentUserProfileTabNewEbookBinding
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.explore.adapter.ExploreEbookAdapter
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreAdapter
import co.obdedex.pinto.ui.userprofile.UserProfileListenerViewModel
import co.obdedex.pinto.ui.userprofile.adapter.UserProfileAdapter
import co.obdedex.pinto.ui.userprofile.model.UserProfileResultState
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabNewEbookViewModel
import co.obdedex.pinto.utils.ActionError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserProfileTabNewEbookFragment :
    BaseFragment<FragmentUserProfileTabNewEbookBinding>(),
    ExploreEbookAdapter.ExploreEbookListener {

    companion object {
        /**
         * Holds the user id given to newInstance, which is read back when the view model is
         * created.
         */
        private const val EXTRA_USER_NAME = "extra-user-id"
        private const val EXTRA_EBOOK_ID = "ebookId"

        fun newInstance(userId: String) = UserProfileTabNewEbookFragment().apply {
            arguments = bundleOf(EXTRA_USER_NAME to userId)
        }
    }

    /**
     * Set when a scroll-triggered load starts; cleared only when a Loading, Error or Success state
     * is observed, so a null state leaves it set.
     */
    private var isLoading = false

    override var layoutResource: Int = R.layout.fragment_user_profile_tab_new_ebook

    private val mSharedViewModel: UserProfileListenerViewModel by sharedViewModel()
    private val mViewModel: UserProfileTabNewEbookViewModel by viewModel {
        // If the fragment was created without newInstance, null is passed to the view model.
        parametersOf(arguments?.getString(EXTRA_USER_NAME))
    }

    private var mEbookAdapter: UserProfileAdapter? = null
    private val mLoadMoreAdapter = LoadMoreAdapter()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val resultActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The list is reloaded only when the detail screen returns OK with the edited flag
            // set; a cancelled or unflagged result keeps the current list.
            if (it.data?.getBooleanExtra("extra-review-has-edited", false) == true) {
                mViewModel.refresh()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
    }

    override fun subscribeLiveData() {
        with(mViewModel) {
            ebooksResultState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is UserProfileResultState.Loading -> {
                        mEbookAdapter?.showLoading()
                    }

                    is UserProfileResultState.Error -> {
                        ActionError.checkError(state.error, requireActivity())
                    }

                    is UserProfileResultState.Success -> {
                        mEbookAdapter?.submitData(state.data)
                    }

                    // Returns before isLoading is reset, so a null state does not allow another
                    // load.
                    null -> return@observe
                }
                isLoading = false
            }

            totalCount.observe(viewLifecycleOwner) { total ->
                binding.tvEbookCountTitle.text =
                    getString(core.R.string.ebook_total_count_label, total)
            }

            showLoadMore.observe(viewLifecycleOwner) { showLoadMore ->
                showLoadMore ?: return@observe
                // The footer adapter gets a one-item list that holds the flag, so it shows one
                // footer row.
                mLoadMoreAdapter.submitList(listOf(showLoadMore))
            }
        }

        // Pull-to-refresh from the parent screen arrives through the shared view model and reloads
        // this tab.
        mSharedViewModel.pullToRefreshEvent.observe(viewLifecycleOwner) {
            mViewModel.refresh()
        }
    }

    private fun setAdapter() {
        mEbookAdapter =
            UserProfileAdapter(
                this,
                core.R.drawable.icon_explore_ebook_new_empty,
                core.R.string.explore_get_ebook_empty_new_ebook,
            )
        binding.rvEbookList.apply {
            // ConcatAdapter places the footer after every ebook row, and its itemCount counts both
            // adapters.
            adapter = ConcatAdapter(mEbookAdapter, mLoadMoreAdapter)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val linearLayoutManager =
                        binding.rvEbookList.layoutManager as LinearLayoutManager
                    val visibleItemCount: Int = linearLayoutManager.childCount
                    val totalItemCount: Int = linearLayoutManager.itemCount
                    val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

                    // For example, 5 visible rows starting at position 15 with 20 items in total
                    // gives 20 >= 20, so a load starts; later scrolls skip it until a state clears
                    // isLoading.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && !isLoading) {
                        isLoading = true
                        mViewModel.loadMoreEbooks()
                    }
                }
            })
        }
    }

    override fun onClickItemListener(item: UiExploreEbookModel) {
        val intent =
            Intent(requireContext(), EbookDetailComposableActivity::class.java).apply {
                // The detail screen receives the ebook id and a user-profile source value for
                // analytics.
                putExtra(EXTRA_EBOOK_ID, item.ebookId)
                putExtra(
                    "extra-source",
                    AmplitudeSource.USERPROFILE.rawValue,
                )
            }
        // Launched through resultActivity so that the detail screen's result reaches the refresh
        // check above.
        resultActivity.launch(intent)
    }
}
