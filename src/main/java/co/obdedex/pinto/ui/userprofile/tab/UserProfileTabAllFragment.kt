/*
 * Shows a user's ebooks as a vertically scrolling list with a load-more footer, and requests the
 * next page when the user scrolls to the end. The tab's view model is built from the user id in
 * the fragment arguments and publishes list states, a total count, the footer value and
 * scroll-to-top events, which this fragment turns into adapter and view updates. Picking a
 * file-type filter or a pull-to-refresh event from the activity-shared view model reloads the
 * data. Opening an ebook starts the detail screen for a result, and the list reloads if that
 * screen reports an edited review.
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
import co.obdedex.core.extension.setTint
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentUserProfileTabAllBinding
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.explore.adapter.ExploreEbookAdapter
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreAdapter
import co.obdedex.pinto.ui.userprofile.UserProfileListenerViewModel
import co.obdedex.pinto.ui.userprofile.adapter.UserProfileAdapter
import co.obdedex.pinto.ui.userprofile.model.UserProfileResultState
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabAllViewModel
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.view.bottomdialog.userprofile.UserProfileFilterBottomDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserProfileTabAllFragment : BaseFragment<FragmentUserProfileTabAllBinding>(),
    ExploreEbookAdapter.ExploreEbookListener,
    UserProfileFilterBottomDialog.OnFilterByFileTypeSelectedListener {

    companion object {
        /**
         * Key under which the selected ebook's id is passed to the detail activity.
         */
        private const val EXTRA_EBOOK_ID = "ebookId"
        /**
         * Carries the userId given to newInstance; the same key is read back when the view model
         * is created.
         */
        private const val EXTRA_USER_NAME = "extra-user-id"

        fun newInstance(userId : String) =
            UserProfileTabAllFragment().apply {
                arguments = bundleOf(
                    EXTRA_USER_NAME to userId
                )
            }
    }
    override var layoutResource = R.layout.fragment_user_profile_tab_all
    private var mEbookAdapter: UserProfileAdapter? = null
    /**
     * Stops the scroll listener from calling loadMoreEbooks on every scroll event while a request
     * is pending; it is set before the call and cleared by the next non-null list state.
     */
    private var isLoading: Boolean = false

    /**
     * Shared with the host activity, so events such as pull-to-refresh raised outside this tab
     * reach it.
     */
    private val mSharedViewModel by sharedViewModel<UserProfileListenerViewModel>()

    /**
     * The user id is passed as a view model parameter; it is null if the fragment was created
     * without newInstance.
     */
    private val mViewModel by viewModel<UserProfileTabAllViewModel> { parametersOf(arguments?.getString(
        EXTRA_USER_NAME)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        initView()
    }

    private fun initView() {
        binding.imvFilterByType.setOnClickListener {
            mViewModel.onOpenDialogFilterByType()
        }
    }

    private fun setAdapter() {
        mEbookAdapter = UserProfileAdapter(this, core.R.drawable.icon_explore_ebook_empty, core.R.string.empty_ebook)
        binding.rvEbookList.apply {
            // The ebook rows come first and the single load-more row follows them;
            // mLoadMoreAdapter already exists because property initializers run when the fragment
            // is constructed.
            adapter = ConcatAdapter(mEbookAdapter, mLoadMoreAdapter)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val linearLayoutManager =
                        binding.rvEbookList.layoutManager as LinearLayoutManager
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    // Example: with 5 children, first visible 15 and 20 items, 15 + 5 >= 20
                    // triggers a load; the item count includes the footer row.
                    if (!isLoading && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        isLoading = true
                        mViewModel.loadMoreEbooks()
                    }
                }
            })
        }
    }

    override fun subscribeLiveData() {
        mViewModel.ebooksResultState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                when (state) {
                    is UserProfileResultState.Loading -> mEbookAdapter?.showLoading()
                    is UserProfileResultState.Success -> {
                        mEbookAdapter?.submitData(state.data)
                    }
                    is UserProfileResultState.Error -> {
                        val error = state.error
                        ActionError.checkError(error, requireActivity())
                    }
                }
                // Every non-null state clears the guard, including Loading, so scrolling during a
                // load can request another page.
                isLoading = false
            }
        }

        mViewModel.totalCount.observe(viewLifecycleOwner) {
            binding.tvEbookCountTitle.text = getString(core.R.string.ebook_total_count_label, it)
        }

        mViewModel.showLoadMore.observe(viewLifecycleOwner) {
            if (it != null) {
                // Wrapping the value in a one-item list keeps the footer to exactly one row; a
                // null value leaves the previous footer in place.
                mLoadMoreAdapter.submitList(listOf(it))
            }
        }

        mViewModel.scrollToPosition.observe(viewLifecycleOwner) {
            // The emitted value is ignored; any event jumps back to the top.
            binding.rvEbookList.scrollToPosition(0)
        }

        mSharedViewModel.pullToRefreshEvent.observe(viewLifecycleOwner) {
            mViewModel.refresh()
        }
    }

    override fun onClickItemListener(item: UiExploreEbookModel) {
        val intent = Intent(requireContext(), EbookDetailComposableActivity::class.java)
        intent.putExtra(EXTRA_EBOOK_ID, item.ebookId)
        intent.putExtra("extra-source", AmplitudeSource.USERPROFILE.rawValue)
        resultActivity.launch(intent)
    }

    override fun onFilterByFileTypeSelected(ebooksFilter: EbookFilterModel, nameSelected: String) {
        mViewModel.setFilterSelected(ebooksFilter)
        // The icon stays tinted as a sign that a filter is active; nothing in this file resets it.
        binding.imvFilterByType.setTint(core.R.color.red_01_primary)
    }

    private val mLoadMoreAdapter = LoadMoreAdapter()
    /**
     * Activity result launchers must be registered before the fragment is created, which this
     * property initializer ensures.
     */
    private val resultActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                // A missing extra defaults to false, so only an explicit edit flag on an OK result
                // reloads the list.
                if (data?.getBooleanExtra(
                        "extra-review-has-edited",
                        false
                    ) == true
                ) {
                    mViewModel.refresh()
                }
            }
        }
}
