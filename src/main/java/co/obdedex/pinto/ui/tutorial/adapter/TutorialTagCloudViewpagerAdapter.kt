/*
 * Supplies ViewPager pages for the tag-cloud tutorial, one per entry in contents. The root view of
 * each inflated page is also the key object that the pager tracks.
 */
package co.obdedex.pinto.ui.tutorial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import co.obdedex.pinto.databinding.TutorialLibraryTagCloudPagerItemBinding
import co.obdedex.pinto.ui.tutorial.model.TutorialTagCloudContent

/**
 * The pages of the library tag-cloud tutorial: header text, image and description each.
 */
class TutorialTagCloudViewpagerAdapter(
    private val context: Context,
    private val contents: List<TutorialTagCloudContent>,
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
     * The key returned by instantiateItem is the page view itself, so a match means the very same
     * object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated without attaching it, so the explicit addView below is what puts it
        // in the pager.
        val binding = TutorialLibraryTagCloudPagerItemBinding.inflate(LayoutInflater.from(context), container, false)
        val content = contents[position]
        // imgText is already a String, while givenImage is a drawable id and text is a string
        // resource id.
        binding.textViewHeader.text = content.imgText
        binding.imageViewContent.setImageResource(content.givenImage)
        binding.textViewContent.setText(content.text)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same root view that instantiateItem added and returned.
        container.removeView(`object` as View)
    }
}
