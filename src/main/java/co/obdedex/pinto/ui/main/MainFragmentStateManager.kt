/*
 * Feeds the FragmentStateManager base class a new HolderFragment for each tab position it
 * requests, shown inside the given container view.
 */
package co.obdedex.pinto.ui.main

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.obdedex.pinto.ui.main.fragment.FragmentStateManager
import co.obdedex.pinto.ui.main.fragment.HolderFragment

class MainFragmentStateManager(
    containerView: FrameLayout,
    fragmentManager: FragmentManager
) :
    FragmentStateManager(containerView, fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return HolderFragment.newInstance(position)
    }
}
