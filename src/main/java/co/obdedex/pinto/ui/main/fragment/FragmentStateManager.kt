package co.obdedex.pinto.ui.main.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows one fragment per position in the container, like a pager without swiping: the fragment of
 * a position is made once by getItem and kept under a tag of the container id and position;
 * changing position detaches the shown one (its view goes, its state stays) and attaches or adds
 * the new one.
 */
abstract class FragmentStateManager(
    private val container: ViewGroup,
    private val fragmentManager: FragmentManager
) {

    /**
     * Called only the first time a position is shown, or again after removeFragment has dropped
     * it.
     */
    abstract fun getItem(position: Int): Fragment

    fun changeFragment(position: Int): Fragment {
        val tag = makeTag(position)
        val transaction = fragmentManager.beginTransaction()
        var fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = getItem(position)
            transaction.add(container.id, fragment, tag)
        } else {
            transaction.attach(fragment)
        }
        // The primary navigation fragment marks the one on screen. That is how the next call finds
        // which one to detach.
        val current = fragmentManager.primaryNavigationFragment
        if (current != null && current != fragment) {
            transaction.detach(current)
        }
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        // The commit runs at once, so the next call finds the fragment by its tag. After the state
        // is saved it still runs, but the change may not survive recreation.
        transaction.commitNowAllowingStateLoss()
        return fragment
    }

    fun removeFragment(position: Int) {
        val fragment = fragmentManager.findFragmentByTag(makeTag(position)) ?: return
        fragmentManager.beginTransaction()
            .remove(fragment)
            .commitNowAllowingStateLoss()
    }

    /**
     * Container id 7 and position 2 give the tag "7:2".
     */
    private fun makeTag(position: Int): String = "${container.id}:$position"
}
