package co.obdedex.pinto.ui.epub.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.obdedex.pinto.ui.bookmark.EpubBookMarkFragment
import co.obdedex.pinto.ui.bookmark.listener.OnEpubBookMarkSelectedListener
import co.obdedex.pinto.ui.epub.fragment.NewTableOfContentFragment

/**
 * The two pages of the EPUB index, in the order of its tabs: table of contents, then bookmarks,
 * whose taps go to bookmarkListener.
 */
class EpubViewPagerAdapter(
    private val bookmarkListener: OnEpubBookMarkSelectedListener,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * This must match the number of index tabs. Position 1 is the bookmarks page that
     * setIsOnBookmarkPage checks for.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        // Any position other than 0 gives the bookmarks page.
        0 -> NewTableOfContentFragment.newInstance()
        else -> EpubBookMarkFragment.newInstance(bookmarkListener)
    }
}
