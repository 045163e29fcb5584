/*
 * Supplies the onboarding ViewPager pages, one per entry in contents. Each page is inflated,
 * filled from its entry and added to the container, and its root view is also the key object that
 * the pager tracks.
 */
package co.obdedex.pinto.ui.tutorial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import co.obdedex.pinto.databinding.TutorialPagerItemBinding
import co.obdedex.pinto.ui.tutorial.model.TutorialContent

/**
 * The onboarding pages; the see-more text of every page calls the listener.
 */
class TutorialViewpagerAdapter(
    private val context: Context,
    private val contents: List<TutorialContent>,
    private val listener: TutorialViewPagerClickListener
) : PagerAdapter() {

    interface TutorialViewPagerClickListener {
        fun onSeeMoreClick()
    }

    /**
     * The page count follows the list, so an empty list gives a pager with no pages.
     */
    override fun getCount(): Int = contents.size

    /**
     * The key returned by instantiateItem is the page view, so a match means the same object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, so the addView below is what puts the page in the pager.
        val binding = TutorialPagerItemBinding.inflate(LayoutInflater.from(context), container, false)
        val content = contents[position]
        // All four fields are resource ids: three drawables and one string.
        binding.background.setImageResource(content.background)
        binding.imageViewHeader.setImageResource(content.header)
        binding.imageViewContent.setImageResource(content.content)
        binding.textViewContent.setText(content.text)
        // Every page calls the same callback, and the page position is not passed on.
        binding.textViewSeeMore.setOnClickListener { listener.onSeeMoreClick() }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same root view that instantiateItem returned.
        container.removeView(`object` as View)
    }
}
