/*
 * Supplies a two-page ViewPager2 with search results for one keyword: page 0 shows ebook results,
 * which also receive the optional search link, and page 1 shows user results. FragmentStateAdapter
 * asks createFragment for each page on demand, and the fixed page count keeps positions at 0 or 1.
 */
package co.obdedex.pinto.ui.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.search.ebook.SearchResultEbookComposableFragment
import co.obdedex.pinto.ui.search.user.SearchResultUserComposableFragment

class SearchViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val keyword: String,
    private val searchLink: UiFeedItemSearchLink? = null
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return SEARCH_PAGE
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SearchResultEbookComposableFragment.newInstance(keyword, searchLink)
            1 -> SearchResultUserComposableFragment.newInstance(keyword)
            else -> {
                SearchResultEbookComposableFragment.newInstance(keyword, searchLink)
            }
        }
    }

    companion object {
        private const val SEARCH_PAGE = 2
    }
}
