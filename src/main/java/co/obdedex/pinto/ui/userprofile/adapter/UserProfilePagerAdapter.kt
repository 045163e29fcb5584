/*
 * Feeds a ViewPager2 six profile tab fragments, each built by its newInstance factory with the
 * same user id. FragmentStateAdapter reads getItemCount for the page count and calls
 * createFragment per position, so PAGE_COUNT and the positions handled there must stay in step.
 */
package co.obdedex.pinto.ui.userprofile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import co.obdedex.pinto.ui.userprofile.tab.UserProfileTabAllComposableFragment
import co.obdedex.pinto.ui.userprofile.tab.UserProfileTabBestSellerComposableFragment
import co.obdedex.pinto.ui.userprofile.tab.UserProfileTabBundleComposableFragment
import co.obdedex.pinto.ui.userprofile.tab.UserProfileTabNewEbookComposableFragment
import co.obdedex.pinto.ui.userprofile.tab.UserProfileTabProductSetComposableFragment
import co.obdedex.pinto.ui.userprofile.tab.UserProfileTabPromotionComposableFragment

class UserProfilePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,

    val userId: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    companion object {
        /**
         * Raising this without adding a branch makes the new pages show the All tab.
         */
        private const val PAGE_COUNT = 6
    }

    /**
     * Positions 0 to 5 follow tab display order; any other position falls back to All, so position
     * 6 would yield a second All fragment.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> UserProfileTabAllComposableFragment.newInstance(userId)
            1 -> UserProfileTabBestSellerComposableFragment.newInstance(userId)
            2 -> UserProfileTabNewEbookComposableFragment.newInstance(userId)
            3 -> UserProfileTabPromotionComposableFragment.newInstance(userId)
            4 -> UserProfileTabBundleComposableFragment.newInstance(userId)
            5 -> UserProfileTabProductSetComposableFragment.newInstance(userId)
            else -> UserProfileTabAllComposableFragment.newInstance(userId)
        }

    override fun getItemCount(): Int = PAGE_COUNT
}
