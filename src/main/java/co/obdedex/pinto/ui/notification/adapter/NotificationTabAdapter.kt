/*
 * Supplies a ViewPager2 with one NotificationTabComposableFragment per tab id, so page i is the
 * fragment built from notiTabIds[i] and the page count is the list size.
 */
package co.obdedex.pinto.ui.notification.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import co.obdedex.pinto.ui.notification.tab.NotificationTabComposableFragment

class NotificationTabAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    var notiTabIds: List<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return notiTabIds.size
    }

    override fun createFragment(position: Int): Fragment {
        return NotificationTabComposableFragment.newInstance(notiTabIds[position])
    }
}
