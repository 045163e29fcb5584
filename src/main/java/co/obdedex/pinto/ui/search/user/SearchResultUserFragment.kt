/*
 * Shows the user search results for a keyword passed in the fragment arguments, followed by a
 * load-more row, and fetches further pages as the user scrolls to the end. The view model is built
 * with that keyword and publishes results, load-more state, scroll, error and navigation events,
 * which this fragment observes. A scroll listener asks for the next page, and the isLoading flag
 * blocks repeat requests until a result or error arrives. Tapping a user goes through the view
 * model to open the profile screen, and a RESULT_OK return reloads the search.
 */
package co.obdedex.pinto.ui.search.user

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.base.BaseFragment
import co.obdedex.network.model.search.DataResult
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentSearchResultUserBinding
import co.obdedex.pinto.ui.review.adapter.LoadMoreAdapter
import co.obdedex.pinto.ui.search.adapter.SearchResultUserAdapter
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import co.obdedex.pinto.utils.ActionError
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchResultUserFragment : BaseFragment<FragmentSearchResultUserBinding>(),
    SearchResultUserAdapter.SearchUserItemListener {

    override var layoutResource: Int = R.layout.fragment_search_result_user
    /**
     * Stops every scroll callback from calling loadMoreSearchUser; it is set when a page is
     * requested and cleared by any search result, no-internet or error event.
     */
    private var isLoading = false
    var mAdapter: SearchResultUserAdapter? = null
    private val loadMoreAdapter = LoadMoreAdapter()
    /**
     * Koin passes the keyword from the arguments to the view model; it is null if the fragment was
     * not created through newInstance.
     */
    val mViewModel: SearchResultUserViewModel by viewModel {
        parametersOf(arguments?.getString(SEARCH_KEYWORD))
    }

    companion object {
        private const val SEARCH_KEYWORD = "search-keyword"

        fun newInstance(keyword: String) = SearchResultUserFragment().apply {
            arguments = bundleOf(SEARCH_KEYWORD to keyword)
        }

    }


    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val resultUserProfile = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only a RESULT_OK return from the profile screen reloads the search; any other result
            // code leaves the list unchanged.
            mViewModel.getSearchUser()
        }
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        mViewModel.apply {
            searchUserResult.observe(viewLifecycleOwner) {
                when (it) {
                    is DataResult.Loading -> mAdapter?.showLoading()
                    is DataResult.Success -> mAdapter?.submitData(it.data)
                    else -> {}
                }
                // Reset on every emission, so the scroll listener can ask for another page.
                isLoading = false
            }
            showLoadMore.observe(viewLifecycleOwner) {
                // The load-more adapter always holds a single item made from the latest value.
                loadMoreAdapter.submitList(listOf(it))
            }
            isScrollToFirstPositionEvent.observe(viewLifecycleOwner) {
                if (it) {
                    binding.rvSearchResult.scrollToPosition(0)
                }
            }
            showDialogNoInternetEvent.observe(viewLifecycleOwner) {
                isLoading = false
                ActionError.noInternetError(mActivity)
            }
            showError.observe(viewLifecycleOwner) {err ->
                isLoading = false
                ActionError.checkError(err,mActivity)
            }
            navigateToUserProfileEvent.observe(viewLifecycleOwner) {
                val intent = Intent(mActivity, UserProfileActivity::class.java).apply {
                    putExtra("extra-user-id", it.id)
                }
                // Launched through the registered launcher so the callback above can refresh the
                // results.
                resultUserProfile.launch(intent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
    }

    private fun setAdapter() = binding.rvSearchResult.apply {
        mAdapter = SearchResultUserAdapter(this@SearchResultUserFragment)
        // ConcatAdapter places the load-more row after all result rows, so itemCount in the scroll
        // check includes that row.
        adapter = ConcatAdapter(mAdapter!!, loadMoreAdapter)
        itemAnimator = null
        layoutManager = LinearLayoutManager(context)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Request the next page once the end of the list is visible
                val layoutManager = binding.rvSearchResult.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                // For example, with 10 rows visible from position 15 and 25 items in total, 10 +
                // 15 >= 25, so exactly one loadMoreSearchUser call is made until isLoading is
                // cleared.
                if (visibleItemCount + layoutManager.findFirstVisibleItemPosition() >= totalItemCount && !isLoading) {
                    isLoading = true
                    mViewModel.loadMoreSearchUser()
                }
            }
        })
    }

    /**
     * Called by SearchResultUserAdapter. The view model turns the tap into
     * navigateToUserProfileEvent, which the observer above handles.
     */
    override fun onClickItem(item: UserModel) {
        mViewModel.onNavigateToUserProfile(item)
    }

}
