/*
 * Builds the five explore pages of one category for a ViewPager2, each page a composable fragment
 * created with the same categoryId. Their positions must match the tab order used by
 * ExploreViewModel.initCurrentTab and the pages' tabPosition.
 */
package co.obdedex.pinto.ui.explore.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.obdedex.pinto.ui.explore.ExploreAllComposableFragment
import co.obdedex.pinto.ui.explore.ExploreBestSellerComposableFragment
import co.obdedex.pinto.ui.explore.ExploreFreeEbooksComposableFragment
import co.obdedex.pinto.ui.explore.ExploreNewEbooksComposableFragment
import co.obdedex.pinto.ui.explore.ExploreTrendingComposableFragment

/**
 * The explore pages of one category, in the tab order ExploreViewModel.initCurrentTab and the pages' tabPosition use:
 * trending, best sellers, new, free ebooks and all.
 */
class ExplorePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val categoryId: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fixed at five, one for each page in createFragment.
     */
    override fun getItemCount(): Int = 5

    /**
     * Positions 0 to 3 map to explicit pages. Any other position gives the All page, so that page
     * must stay last.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ExploreTrendingComposableFragment.newInstance(categoryId)
        1 -> ExploreBestSellerComposableFragment.newInstance(categoryId)
        2 -> ExploreNewEbooksComposableFragment.newInstance(categoryId)
        3 -> ExploreFreeEbooksComposableFragment.newInstance(categoryId)
        else -> ExploreAllComposableFragment.newInstance(categoryId)
    }
}
