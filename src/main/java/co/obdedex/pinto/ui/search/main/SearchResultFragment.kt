/*
 * Shows search results in a ViewPager2 whose pages come from SearchViewPagerAdapter, built from
 * the keyword and optional search link passed as arguments. The pager and the TabLayout are kept
 * in step both ways. A swipe selects the matching tab. A tab selection moves the pager and reports
 * the position to the shared SearchViewModel. A searchType value observed from that view model
 * also switches the page.
 */
package co.obdedex.pinto.ui.search.main

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2

import co.obdedex.core.base.BaseFragment
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentSearchResultBinding
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.search.adapter.SearchViewPagerAdapter
import co.obdedex.pinto.ui.search.model.SearchType

import com.google.android.material.tabs.TabLayout

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchResultFragment : BaseFragment<FragmentSearchResultBinding>() {
    override var layoutResource: Int = R.layout.fragment_search_result

    private val viewModel: SearchViewModel by sharedViewModel()

    companion object {
        const val EXTRA_SEARCH_LINK = "search_link"
        private const val SEARCH_KEYWORD = "search-keyword"

        fun newInstance(keyword: String, searchLink: UiFeedItemSearchLink? = null): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = bundleOf(SEARCH_KEYWORD to keyword,
                    EXTRA_SEARCH_LINK to searchLink)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
    }

    private fun initViewPager() {
        // A missing keyword falls back to an empty string and a missing link to null, so the
        // adapter still gets usable arguments.
        val searchViewPagerAdapter = SearchViewPagerAdapter(
            childFragmentManager, lifecycle,
            arguments?.getString(SEARCH_KEYWORD) ?: "",
            arguments?.getSerializable(EXTRA_SEARCH_LINK) as UiFeedItemSearchLink?)
        // Keeps two pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.vpSearchResult.offscreenPageLimit = 2
        binding.vpSearchResult.adapter = searchViewPagerAdapter

        binding.vpSearchResult.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selecting the tab fires onTabSelected below, which sets the already shown page
                // again and reports the position to the view model.
                binding.tbSearchResult.selectTab(binding.tbSearchResult.getTabAt(position))
            }
        })

        binding.tbSearchResult.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpSearchResult.setCurrentItem(tab.position, true)
                viewModel.setPageChange(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        // Null values are ignored. User moves to page 1 and every other type to page 0, and the
        // page change then selects the matching tab.
        viewModel.searchType.observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it) {
                SearchType.Suggestion,
                SearchType.Ebook,
                -> {
                    binding.vpSearchResult.setCurrentItem(0, true)
                }
                SearchType.User -> {
                    binding.vpSearchResult.setCurrentItem(1, true)
                }
                else -> {
                    binding.vpSearchResult.setCurrentItem(0, true)
                }
            }
        }
    }
}
