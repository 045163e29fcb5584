/*
 * Shows a full-height bottom sheet for searching the open EPUB's text, using a view model shared
 * with the host activity. Typing restarts a one-second timer that stores the query in the view
 * model and starts an HTML search. Results arrive through a LiveData observer, are mapped into
 * adapter items and are listed. A view flipper switches between the results list (0), a loading
 * page (1) and an empty state (2). Tapping a result asks the view model to navigate there and
 * closes the sheet.
 */
package co.obdedex.pinto.ui.epub.search

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.obdedex.core.R
import co.obdedex.pinto.databinding.BottomDialogEpubSearchBinding
import co.obdedex.pinto.ui.epub.adapter.SearchAdapter
import co.obdedex.pinto.ui.epub.model.SearchItemMapper
import co.obdedex.pinto.ui.library.SearchView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.fragment.EpubReaderViewModel
import com.obdedex.epubreader.model.ChildNoteModel

import java.util.Timer
import java.util.TimerTask

class EpubSearchBottomDialog : BottomSheetDialogFragment(), SearchAdapter.SearchItemListener {

    lateinit var binding: BottomDialogEpubSearchBinding
    private var mSearchAdapter: SearchAdapter? = null
    /**
     * Debounce interval in milliseconds between the last text change and the search.
     */
    private val delay: Long = 1000
    private var timer: Timer? = null
    private var shareViewModel: EpubReaderViewModel? = null
    /**
     * Set to true by the first text change event, which is skipped; only later events start
     * searches.
     */
    var firstTime = false

    companion object {
        fun newInstance(): EpubSearchBottomDialog {
            return EpubSearchBottomDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogEpubSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the query and results live in the same view model instance
        // the activity and its other fragments get.
        shareViewModel = ViewModelProviders.of(requireActivity()).get(EpubReaderViewModel::class.java)
        binding.searchView.setTheme()
        binding.searchView.setText(shareViewModel?.textSearch)

        setUpView()
        setUpBehavior()
        // LiveData delivers only once the view lifecycle is started, and by then the adapter below
        // has been created.
        subscribeLiveData()

        mSearchAdapter = SearchAdapter(
            this,
            requireContext(),
            shareViewModel?.textSearch ?: ""
        )

        binding.rvSearchResult.layoutManager = LinearLayoutManager(
            binding.rvSearchResult.context, RecyclerView.VERTICAL, false
        )
        binding.rvSearchResult.adapter = mSearchAdapter
        // With no item animator, replacing the whole list on each search does not animate rows.
        binding.rvSearchResult.itemAnimator = null
    }

    private fun setUpView() {
        // "default" follows the system night setting, "invert" takes its opposite, "gray" takes
        // the grey colours, and any other value uses day colours.
        when (EpubModuleCache.nightMode) {
            "night" -> {
                setNightModeView()
            }

            "sepia" -> {
                setSepiaModeView()
            }

            "gray" -> {
                setGreyModeView()
            }

            "default" -> {
                // If the night flag is neither yes nor no, no background colour is set in this
                // branch or in the "invert" one.
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        setNightModeView()
                    }

                    Configuration.UI_MODE_NIGHT_NO -> {
                        setDayModeView()
                    }
                }
            }

            "invert" -> {
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        setDayModeView()
                    }

                    Configuration.UI_MODE_NIGHT_NO -> {
                        setNightModeView()
                    }
                }
            }
            else -> {
                setDayModeView()
            }
        }

        binding.searchView.setFocus()
        binding.searchView.setHint(requireContext().getString(R.string.search_epub_hint))
        binding.searchView.setListener(object : SearchView.EventListener {
            override fun onDrawableStartClicked() {
                dismiss()
            }

            override fun onTextChangeListener(content: String?) {
                if (!firstTime) {
                    // The first text change event is ignored
                    firstTime = true
                } else {
                    // Switches to the loading page at once, before the delay runs out; the results
                    // observer later moves the flipper off it.
                    activity?.runOnUiThread {
                        binding.viewFlipper.displayedChild = 1
                        binding.loading.spin()
                    }
                    // Cancelling the previous timer discards its pending search, so a burst of
                    // typing yields one search a second after the last keystroke. For example,
                    // keys at 0, 300 and 700 ms lead to a single search at 1700 ms.
                    timer?.cancel()
                    timer = Timer()
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            // Runs on the Timer's own thread. The query is saved before the search
                            // so that the observer can read it for highlighting and for the empty
                            // check.
                            shareViewModel?.textSearch = content ?: ""
                            shareViewModel?.searchHtml(content ?: "")
                        }
                    }, delay)

                }
            }

            override fun onFocusChangeListener(view: View, hasFocus: Boolean) {
            }

            override fun onClickSearchConfirm(searchText: String) {
            }

        })
    }

    private fun setUpBehavior() {
        // Makes the sheet content as tall as the display height in pixels, read from system
        // resources rather than from the fragment's context.
        binding.lnRoot.layoutParams = (binding.lnRoot.layoutParams as FrameLayout.LayoutParams).apply {
            height = getScreenHeight()
        }

        // The parent view carries the BottomSheetBehavior. Opening it expanded with dragging off
        // keeps the full-height sheet from being pulled down or collapsed.
        val parent = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    private fun subscribeLiveData() {
        shareViewModel?.searchResultListHtml?.observe(viewLifecycleOwner) { modelList ->
            Log.d("test", modelList.toString())
            val mapList = modelList.map {
                SearchItemMapper.map(
                    it
                )
            }
            // Each result list replaces the adapter contents and refreshes the highlight term,
            // then the list scrolls back to the top.
            mSearchAdapter?.submitList(mapList)
            mSearchAdapter?.updateSearchText(shareViewModel?.textSearch ?: "")
            binding.rvSearchResult.scrollToPosition(0)
            // The empty state (2) appears only when a non-empty query found nothing; an empty
            // query shows the list page (0).
            if (mapList.isEmpty() && !shareViewModel?.textSearch.isNullOrEmpty()) {
                binding.viewFlipper.displayedChild = 2
            } else {
                binding.viewFlipper.displayedChild = 0
            }
        }
    }

    override fun onClickItem(position: Int, model: ChildNoteModel) {
        shareViewModel?.redirectTo(model)
        dismiss()
    }

    private fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * The root and the loading layer get the same colour, so the loading page matches the chosen
     * reading theme.
     */
    private fun setDayModeView() {
        binding.lnRoot.setBackgroundColor(requireContext().getColor(R.color.bg_base_day_mode))
        binding.layoutLoading.setBackgroundColor(requireContext().getColor(R.color.bg_base_day_mode))
    }

    private fun setNightModeView() {
        binding.lnRoot.setBackgroundColor(requireContext().getColor(R.color.bg_base_dark_mode))
        binding.layoutLoading.setBackgroundColor(requireContext().getColor(R.color.bg_base_dark_mode))
    }

    private fun setSepiaModeView() {
        binding.lnRoot.setBackgroundColor(requireContext().getColor(R.color.bg_base_sepia_mode))
        binding.layoutLoading.setBackgroundColor(requireContext().getColor(R.color.bg_base_sepia_mode))

    }

    private fun setGreyModeView() {
        binding.lnRoot.setBackgroundColor(requireContext().getColor(R.color.bg_base_grey_mode))
        binding.layoutLoading.setBackgroundColor(requireContext().getColor(R.color.bg_base_grey_mode))

    }
}
