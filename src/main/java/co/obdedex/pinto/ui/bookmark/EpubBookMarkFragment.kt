/*
 * Shows the bookmarks of the open EPUB in a list, with an empty-state page when there are none,
 * and lets the user select, bulk-delete, rename and open them. Row actions come in through the
 * adapter callbacks, and the select-all and delete buttons forward to the shared EpubViewModel,
 * which holds the selection and edit state. The fragment does not change that state itself; it
 * only redraws what the view model's LiveData reports. Colors follow EpubModuleCache.nightMode:
 * they are applied once in onViewCreated and again on every epubCheckTheme emission.
 */
package co.obdedex.pinto.ui.bookmark

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.R
import co.obdedex.core.base.BaseFragment
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.FragmentEpubBookMarkBinding
import co.obdedex.pinto.ui.bookmark.adapter.EpubBookMarkAdapter
import co.obdedex.pinto.ui.bookmark.listener.OnEpubBookMarkSelectedListener
import co.obdedex.pinto.ui.bookmark.model.UiEpubBookMark
import co.obdedex.pinto.ui.epub.EpubViewModel
import co.obdedex.pinto.utils.DialogUtils
import com.obdedex.epubreader.cache.EpubModuleCache
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements the adapter's click listener, so each row action calls back into one of the overrides
 * under CLICK EVENT.
 */
class EpubBookMarkFragment : BaseFragment<FragmentEpubBookMarkBinding>(),
    EpubBookMarkAdapter.OnEpubBookmarkClickListener {

    companion object {
        /**
         * The listener is kept only in a field, not in the arguments bundle, so a fragment
         * recreated by the system has a null mListener and falls back to a parent fragment or
         * activity that implements OnEpubBookMarkSelectedListener.
         */
        fun newInstance(listener: OnEpubBookMarkSelectedListener): EpubBookMarkFragment {
            val fragment = EpubBookMarkFragment()
            fragment.mListener = listener
            return fragment
        }
    }

    /**
     * Uses the pinto module's R, while the other resource lookups go through the imported core R.
     */
    override var layoutResource: Int = co.obdedex.pinto.R.layout.fragment_epub_book_mark
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments that ask for
     * EpubViewModel get the same instance and the same selection state.
     */
    private val mViewModel: EpubViewModel by sharedViewModel()
    /**
     * Set only by newInstance, so it is null after the system recreates the fragment.
     */
    private var mListener: OnEpubBookMarkSelectedListener? = null
    /**
     * A new adapter is built on each onViewCreated, and the list reaches it only through
     * bookmarkList emissions.
     */
    var mAdapter: EpubBookMarkAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView, which attaches mAdapter to the RecyclerView; in the other
        // order the list would get a null adapter.
        setAdapter()
        initView()
        // Applies the theme right away instead of waiting for an epubCheckTheme emission.
        checkTheme()
    }

    private fun initView(){
        binding.rvBookMark.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        binding.btnSelectAll.setOnClickListener {
            // By the time a click listener runs, isChecked already holds the toggled state, so
            // true means the user has just checked select-all.
            mViewModel.onClickSelectAllBookMark(binding.btnSelectAll.isChecked)
        }

        binding.btnDelete.setOnClickListener {
            // Only notifies the view model; within this file the actual deleteBookmark call is
            // reached only from the confirm dialog's right button.
            mViewModel.onClickDeleteButton()
        }
    }

    private fun setAdapter() {
        mAdapter = EpubBookMarkAdapter(this, requireContext())
    }

    /*--------------------------------------------------------------------------
    CLICK EVENT
    --------------------------------------------------------------------------*/

    override fun onEpubBookmarkClick(uiEpubBookMark: UiEpubBookMark) {
        // Without a set listener the parent fragment or activity is used when it implements the
        // interface; otherwise the null-safe call turns a bookmark tap into a no-op.
        (mListener
            ?: parentFragment as? OnEpubBookMarkSelectedListener
            ?: activity as? OnEpubBookMarkSelectedListener)
            ?.onEpubBookMarkSelected(uiEpubBookMark)
    }

    override fun onSingleSelect(uiEpubBookMark: UiEpubBookMark) {
        // Selection is tracked in the view model, and the count text and button states come back
        // through the events observed below.
        mViewModel.onSelectBookmark(uiEpubBookMark)
    }

    override fun onClickedDeleteBookmark(uiEpubBookMark: UiEpubBookMark) {
        // A per-row delete goes to its own view model method, separate from the bulk delete
        // button.
        mViewModel.onClickUnderlayDeleteButton(uiEpubBookMark)
    }

    override fun onClickedEditTitleBookmark(uiEpubBookMark: UiEpubBookMark) {
        // Entering and leaving title edit mode are both handed to the view model; the fragment
        // does no text handling of its own.
        mViewModel.setToEditTitleMode(uiEpubBookMark)
    }

    override fun onClickedSaveTitleBookmark(uiEpubBookMark: UiEpubBookMark) {
        mViewModel.setToSaveTitle(uiEpubBookMark)
    }

    /*--------------------------------------------------------------------------
    LIVE EVENT
    --------------------------------------------------------------------------*/

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        // A null or empty list shows ViewFlipper child 1 and any non-empty list shows child 0; for
        // example, a list of 3 bookmarks shows child 0.
        mViewModel.bookmarkList.observe(viewLifecycleOwner, Observer {
            binding.vfEpubReader.displayedChild =
                if (!it.isNullOrEmpty()) {
                    0
                } else {
                    1
                }

            // The list is submitted even when it is empty or null, after the page has been
            // switched.
            mAdapter?.submitList(it)
        })

        mViewModel.epubCheckTheme.observe(viewLifecycleOwner, Observer {
            checkTheme()
        })

        mViewModel.enableDeleteButtonEvent.observe(viewLifecycleOwner, Observer {
            // These events carry only a signal; the payload is ignored, and the text color is set
            // together with the enabled flag.
            binding.btnDelete.isEnabled = true
            binding.btnDelete.setTextColor( resources.getColor(R.color.red_01_primary) )
        })

        mViewModel.disableDeleteButtonEvent.observe(viewLifecycleOwner, Observer {
            // Disabling also greys the text, because the change*Mode methods set the delete
            // button's background but never its text color.
            binding.btnDelete.isEnabled = false
            binding.btnDelete.setTextColor( resources.getColor(R.color.warm_black_03_label_tertiary) )
        })

        mViewModel.showDeleteButtonEvent.observe(viewLifecycleOwner, Observer {
            binding.btnDelete.visibleView()
        })

        mViewModel.goneDeleteButtonEvent.observe(viewLifecycleOwner, Observer {
            binding.btnDelete.goneView()
        })

        mViewModel.showSelectNumberTextEvent.observe(viewLifecycleOwner, Observer {
            // The event payload fills the count placeholder in the format string.
            binding.tvSelectedNumber.text = getString(R.string.bookmark_selected_number, it)
            binding.tvSelectedNumber.visibleView()
        })

        mViewModel.goneSelectNumberTextEvent.observe(viewLifecycleOwner, Observer {
            binding.tvSelectedNumber.goneView()
        })

        mViewModel.showSelectAllButtonEvent.observe(viewLifecycleOwner, Observer {
            binding.btnSelectAll.visibleView()
        })

        mViewModel.goneSelectAllButtonEvent.observe(viewLifecycleOwner, Observer {
            binding.btnSelectAll.goneView()
        })

        mViewModel.enableSelectAllButtonEvent.observe(viewLifecycleOwner, Observer {
            binding.btnSelectAll.isEnabled = true
        })

        mViewModel.disableSelectAllButtonEvent.observe(viewLifecycleOwner, Observer {
            binding.btnSelectAll.isEnabled = false
        })

        mViewModel.isSelectedAllEvent.observe(this, Observer {
            // Setting isChecked in code does not fire the click listener, so this does not loop
            // back into onClickSelectAllBookMark.
            binding.btnSelectAll.isChecked = it
        })

        mViewModel.isShowAnimation.observe(this, Observer {
            // A null animator turns item animations off; true installs a fresh
            // DefaultItemAnimator.
            binding.rvBookMark.itemAnimator = if (it) DefaultItemAnimator() else null
        })

        mViewModel.showConfirmToDeleteDialog.observe(this, Observer {
            // Cancel on the left only dismisses the dialog; Confirm on the right dismisses it and
            // then asks the view model to delete.
            DialogUtils.showDialogTwoButtonWithoutImage(requireActivity(),
                getString(R.string.bookmark_confirm_to_delete_dialog_title),
                getString(R.string.bookmark_confirm_to_delete_dialog_detail),
                getString(R.string.action_cancel),
                getString(R.string.action_confirm),
                object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onButtonLeftClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }

                    override fun onButtonRightClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        mViewModel.deleteBookmark()
                    }

                })
        })
    }

    /**
     * Maps the cached mode string to a palette. "default" and unknown values follow the system,
     * "night" forces dark, "invert" flips the system mode, and "gray" and "sepia" are fixed. For
     * example, "invert" while the system is in night mode gives day colors. If the system night
     * bits are neither YES nor NO, the inner when matches nothing and the previous colors stay.
     */
    private fun checkTheme() {
        when (EpubModuleCache.nightMode) {
            "default" -> {
                // Masking keeps only the night bits of uiMode, so the type bits in the same field
                // do not spoil the comparison.
                when(requireContext().resources.configuration.uiMode
                    and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> changeDarkMode()
                    Configuration.UI_MODE_NIGHT_NO -> changeDayMode()
                }
            }
            "night" -> {
                changeDarkMode()
            }
            "invert" -> {
                // Inverts the system day/night setting
                when(requireContext().resources.configuration.uiMode
                    and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> changeDayMode()
                    Configuration.UI_MODE_NIGHT_NO -> changeDarkMode()
                }
            }
            "gray" -> changeGrayMode()
            "sepia" -> changeSepiaMode()
            else-> {
                when(requireContext().resources.configuration.uiMode
                    and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> changeDarkMode()
                    Configuration.UI_MODE_NIGHT_NO -> changeDayMode()
                }
            }
        }
    }

    /**
     * Each change*Mode method sets the same seven properties, so switching modes fully overwrites
     * the previous palette.
     */
    private fun changeDayMode() {
        binding.card.setBackgroundColor(resources.getColor(R.color.white))
        binding.rvBookMark.setBackgroundColor(resources.getColor(R.color.white))
        binding.tvEmptyEbook.setTextColor(binding.tvEmptyEbook.context.getColor(R.color.warm_black_02_label_secondary))
        binding.tvSelectedNumber.setTextColor(binding.tvSelectedNumber.context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.btnSelectAll.setTextColor(binding.btnSelectAll.context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.imvEmpty.setImageResource(R.drawable.ic_bookmark)
        binding.btnDelete.setBackgroundResource(R.drawable.button_delete_bookmark_background_white)
    }

    private fun changeSepiaMode() {
        // The sepia background comes from the epubreader module's resources rather than core's.
        binding.card.setBackgroundColor(resources.getColor(com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode))
        binding.rvBookMark.setBackgroundColor(resources.getColor(com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode))
        binding.tvEmptyEbook.setTextColor(binding.tvEmptyEbook.context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.tvSelectedNumber.setTextColor(binding.tvSelectedNumber.context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.btnSelectAll.setTextColor(binding.btnSelectAll.context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.imvEmpty.setImageResource(R.drawable.ic_bookmark)
        binding.btnDelete.setBackgroundResource(R.drawable.button_delete_bookmark_background_sepia)
    }

    private fun changeDarkMode() {
        binding.card.setBackgroundColor(resources.getColor(co.obdedex.core.R.color.backgrounds_grouped_secondary_chapter_dark_mode))
        binding.rvBookMark.setBackgroundColor(resources.getColor(co.obdedex.core.R.color.backgrounds_grouped_secondary_chapter_dark_mode))
        binding.tvEmptyEbook.setTextColor(binding.tvEmptyEbook.context.getColor(R.color.white))
        binding.tvSelectedNumber.setTextColor(binding.tvSelectedNumber.context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        binding.btnSelectAll.setTextColor(binding.btnSelectAll.context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        // Dark mode is the only palette that swaps the empty-state icon.
        binding.imvEmpty.setImageResource(R.drawable.ic_bookmark_dark)
        binding.btnDelete.setBackgroundResource(R.drawable.button_delete_bookmark_background_dark)
    }

    private fun changeGrayMode() {
        binding.card.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_gray_mode))
        binding.rvBookMark.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_gray_mode))
        binding.tvEmptyEbook.setTextColor(binding.tvEmptyEbook.context.getColor(R.color.warm_black_02_label_secondary))
        // Gray mode reuses the sepia label color for the selected-count and select-all text.
        binding.tvSelectedNumber.setTextColor(binding.tvSelectedNumber.context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.btnSelectAll.setTextColor(binding.btnSelectAll.context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.imvEmpty.setImageResource(R.drawable.ic_bookmark)
        binding.btnDelete.setBackgroundResource(R.drawable.button_delete_bookmark_background_grey)
    }
}
