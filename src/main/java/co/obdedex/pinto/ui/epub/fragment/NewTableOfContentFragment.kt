/*
 * Shows an EPUB book's table of contents in a vertical list backed by NewTOCAdapter, fed and
 * themed from an EpubViewModel shared with the host activity. Once the view exists,
 * subscribeLiveData reacts to two streams. Table-of-contents data builds a new adapter, marks the
 * current chapter and scrolls to it, or shows an error text when the list is null or empty. Theme
 * signals recolor the card and content views from the night mode stored in EpubModuleCache. Row
 * taps come back through the adapter callback, either sending the reader activity to a chapter or
 * toggling a group open or closed.
 */
package co.obdedex.pinto.ui.epub.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.obdedex.core.base.BaseFragment
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentTocBinding
import co.obdedex.pinto.ui.epub.EpubReaderActivity
import co.obdedex.pinto.ui.epub.EpubViewModel
import co.obdedex.pinto.ui.epub.adapter.NewTOCAdapter

import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.model.TOCLinkWrapper

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewTableOfContentFragment : BaseFragment<FragmentTocBinding>(), NewTOCAdapter.TOCCallBack {

    private var errorView: TextView? = null
    /**
     * Resolved by Koin from the activity scope, so this fragment sees the same EpubViewModel
     * instance as its host activity and any other fragment requesting it the same way.
     */
    val mViewModel: EpubViewModel by sharedViewModel()
    /**
     * Null until the first non-empty table of contents arrives; each later delivery replaces it
     * with a fresh adapter.
     */
    private var mTOCAdapter: NewTOCAdapter? = null

    override var layoutResource: Int = R.layout.fragment_toc

    companion object {
        fun newInstance() = NewTableOfContentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorView = view.findViewById(R.id.tv_error)
        configRecyclerViews()
    }

    private fun configRecyclerViews() {
        binding.rvToc.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Builds a new adapter on every call rather than updating the old one, and registers this
     * fragment as its callback so taps and expand requests reach onTocClicked and onExpanded.
     */
    private fun setAdapter(list: ArrayList<TOCLinkWrapper>) {
        mTOCAdapter = NewTOCAdapter(mActivity, list).apply {
            setCallback(this@NewTableOfContentFragment)
        }
        binding.rvToc.adapter = mTOCAdapter
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        mViewModel.getEpubCheckTheme().observe(viewLifecycleOwner) {
            checkTheme()
        }
        // The Triple carries the entries, the current chapter title and that chapter's index in
        // the list.
        mViewModel.getTocData().observe(viewLifecycleOwner) {
            val tocInfoData = it.first
            val currentChapter = it.second
            val currentChapterIndex = it.third
            if (tocInfoData.isNullOrEmpty()) {
                onError()
            } else {
                // Order matters: the adapter must be attached before setCurrentChapter, which goes
                // through mTOCAdapter, and before scrolling, so the index refers to the new list.
                setAdapter(tocInfoData)
                setCurrentChapter(currentChapter)
                binding.rvToc.scrollToPosition(currentChapterIndex)
            }
        }
    }

    private fun onError() {
        errorView?.let { it.visibleView() }
        binding.rvToc.goneView()
        errorView?.setText(core.R.string.epub_table_of_content_not_found)
    }

    /**
     * position is an adapter position; the tapped entry's href is passed to goToChapter, with "0"
     * sent when the href is null, and the tap does nothing when the host is not an
     * EpubReaderActivity.
     */
    override fun onTocClicked(position: Int) {
        val item = mTOCAdapter?.getItemAt(position) as TOCLinkWrapper
        if (activity is EpubReaderActivity) {
            (activity as? EpubReaderActivity)?.let { readerActivity ->
                readerActivity.goToChapter(item.tocLink.href ?: "0", true)
            }
        }
    }

    override fun onExpanded(position: Int) {
        val item = mTOCAdapter?.getItemAt(position) as TOCLinkWrapper
        // Only entries with at least one child toggle; taps on leaf entries are ignored here.
        if (!item.children.isNullOrEmpty()) {
            mTOCAdapter?.toggleGroup(position)
        }
    }

    fun checkTheme() {
        when (EpubModuleCache.getNightMode()) {
            "invert" -> {
                // "invert" flips the system setting: a night-mode system gets the white day colors
                // and a day-mode system gets the dark colors. In every branch, a uiMode whose
                // night bits are neither YES nor NO matches nothing and leaves the colors as they
                // were.
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> changeDayMode()
                    Configuration.UI_MODE_NIGHT_NO -> changeDarkMode()
                }
            }

            "night" -> changeDarkMode()
            "sepia" -> changeSepiaMode()
            "gray" -> changeGrayMode()
            "default" -> {
                // "default" and any unknown value (not "night", "sepia" or "gray") follow the
                // system night setting directly.
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> changeDarkMode()
                    Configuration.UI_MODE_NIGHT_NO -> changeDayMode()
                }
            }

            else -> {
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> changeDarkMode()
                    Configuration.UI_MODE_NIGHT_NO -> changeDayMode()
                }
            }
        }
        // Rebinds every row after the background change; skipped when no adapter exists yet.
        mTOCAdapter?.notifyDataSetChanged()
    }

    private fun changeDayMode() {
        // Each mode paints both the card and content views with the same color resource.
        binding.card.setBackgroundColor(
            resources.getColor(core.R.color.white)
        )
        binding.content.setBackgroundColor(
            resources.getColor(core.R.color.white)
        )
    }

    private fun changeSepiaMode() {
        binding.card.setBackgroundColor(
            resources.getColor(com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode)
        )
        binding.content.setBackgroundColor(
            resources.getColor(com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode)
        )
    }

    private fun changeDarkMode() {
        binding.card.setBackgroundColor(
            resources.getColor(core.R.color.backgrounds_grouped_secondary_chapter_dark_mode)
        )
        binding.content.setBackgroundColor(
            resources.getColor(core.R.color.backgrounds_grouped_secondary_chapter_dark_mode)
        )
    }

    private fun changeGrayMode() {
        binding.card.setBackgroundColor(
            resources.getColor(core.R.color.backgrounds_grouped_secondary_chapter_gray_mode)
        )
        binding.content.setBackgroundColor(
            resources.getColor(core.R.color.backgrounds_grouped_secondary_chapter_gray_mode)
        )
    }

    /**
     * currentTitle is a chapter title, not an index; the adapter decides which row it matches, and
     * the full rebind makes every row redraw against the new current chapter.
     */
    private fun setCurrentChapter(currentTitle: String) {
        mTOCAdapter?.setCurrentChapter(currentTitle)
        mTOCAdapter?.notifyDataSetChanged()
    }
}
