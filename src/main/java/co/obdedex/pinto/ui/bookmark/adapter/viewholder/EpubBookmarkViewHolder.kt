/*
 * Renders one epub bookmark row and wires its controls to the adapter's listener. setResource must
 * run on every bind: it replaces the click handlers with ones that capture the current item, sets
 * the title text, and recolours the row from the reading theme. It then applies title-editing and
 * selection-mode visibility and the checkbox state. The swipe listener set once in init shows the
 * delete area and hides the arrow as the row opens, and reverses this as it closes. Both edit
 * modes lock dragging, so a row cannot be swiped while it is being edited or selected.
 */
package co.obdedex.pinto.ui.bookmark.adapter.viewholder

import android.content.Context
import android.content.res.Configuration
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderBookMarkItemBinding
import co.obdedex.pinto.ui.bookmark.adapter.EpubBookMarkAdapter
import co.obdedex.pinto.ui.bookmark.model.UiEpubBookMark

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.obdedex.epubreader.cache.EpubModuleCache

import core.R

class EpubBookmarkViewHolder(
    val binding: ViewHolderBookMarkItemBinding,
    val context: Context,
    val listener: EpubBookMarkAdapter.OnEpubBookmarkClickListener
): RecyclerView.ViewHolder(binding.root) {

    init {
        // This listener is registered once per holder and only toggles views, so it stays valid
        // for every item bound to the holder later.
        binding.swipeLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onClosed(view: SwipeRevealLayout) {
                showView()
                binding.deleteLayout.invisibleView()
            }

            override fun onOpened(view: SwipeRevealLayout) {
                invisibleView()
                binding.deleteLayout.visibleView()
            }

            override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {
                // The switch happens at 30% open. For example, offset 0.2 keeps the arrow and
                // hides delete, while offset 0.5 hides the arrow and shows delete.
                if (slideOffset < 0.3f) {
                    showView()
                    binding.deleteLayout.invisibleView()
                } else {
                    invisibleView()
                    binding.deleteLayout.visibleView()
                }
            }

        })
    }

    /**
     * This is exposed so the adapter can register this row's swipe layout with its
     * ViewBinderHelper.
     */
    val swipeRevealLayout: SwipeRevealLayout
        get() = binding.swipeLayout

    fun hideArrow() {
        binding.imvArrowRight.goneView()
    }

    fun showView() {
        binding.imvArrowRight.visibleView()
    }

    /**
     * Unlike goneArrow, this keeps the arrow's layout space, so the row does not reflow while it
     * is being swiped.
     */
    fun invisibleView() {
        binding.imvArrowRight.invisibleView()
    }
    fun goneArrow() {
        binding.imvArrowRight.goneView()
    }

    fun showArrow() {
        binding.imvArrowRight.visibleView()
    }

    fun goneSaveButton(){
        binding.btnSave.goneView()
    }

    fun showSaveButton(){
        binding.btnSave.visibleView()
    }

    /**
     * Order matters here. fillTitle runs before setEditTitleMode, which copies tvTitle's text into
     * the editor. setEditMode runs after it, so in selection mode its hidden arrow and locked drag
     * override the visible arrow and unlocked drag that the non-editing title branch just set.
     */
    fun setResource(uiEpubBookMark: UiEpubBookMark){
        setOnClick(uiEpubBookMark)
        fillTitle(uiEpubBookMark)
        checkTheme()
        setEditTitleMode(uiEpubBookMark)
        setEditMode(uiEpubBookMark)
        setCheckedState(uiEpubBookMark)
    }

    private fun setCheckedState(uiEpubBookMark: UiEpubBookMark) {
        binding.btnCheckboxBookmark.isChecked = uiEpubBookMark.isSelect
    }

    private fun setEditMode(uiEpubBookMark: UiEpubBookMark){
        if (uiEpubBookMark.isEditMode){
            binding.btnCheckboxBookmark.visibleView()
            binding.imvArrowRight.goneView()
            // Any open row is animated shut before dragging is locked, so the delete area cannot
            // stay revealed while bookmarks are being selected.
            binding.swipeLayout.close(true)
            binding.swipeLayout.setLockDrag(true)
        } else {
            binding.btnCheckboxBookmark.goneView()
            // The lock is left alone while the title is being edited, because setEditTitleMode
            // locked it for that case.
            if (!uiEpubBookMark.isEditTitleMode){
                binding.swipeLayout.setLockDrag(false)
            }
        }
    }

    private fun setEditTitleMode(uiEpubBookMark: UiEpubBookMark){
        if (uiEpubBookMark.isEditTitleMode){
            binding.tvTitle.goneView()
            // The editor is seeded from the displayed text, so an untitled bookmark starts with
            // its chapter label, and its percentage if shown, as the proposed title.
            binding.edtTitle.setText(binding.tvTitle.text.toString())
            binding.layoutEditTitle.visibleView()
            binding.edtTitle.visibleView()
            // These calls are posted so that focus, the caret at the end and the soft-keyboard
            // request run after the editor, just made visible, has been laid out.
            binding.edtTitle.post {
                binding.edtTitle.requestFocus()
                binding.edtTitle.setSelection(binding.edtTitle.length())
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.edtTitle, InputMethodManager.SHOW_IMPLICIT)
            }
            goneArrow()
            showSaveButton()
            binding.swipeLayout.setLockDrag(true)
        } else {
            // The checkbox is hidden here too, and setEditMode, which runs next, shows it again
            // when the item is in selection mode.
            binding.btnCheckboxBookmark.goneView()
            binding.tvTitle.visibleView()
            binding.layoutEditTitle.goneView()
            binding.edtTitle.goneView()
            showArrow()
            goneSaveButton()
            binding.swipeLayout.setLockDrag(false)
        }
    }

    /**
     * Handlers are replaced on every bind and capture this item, so a recycled row never reports
     * the bookmark it showed before.
     */
    private fun setOnClick(uiEpubBookMark: UiEpubBookMark){
        // Tapping the title selects the item in selection mode and opens the bookmark otherwise.
        binding.tvTitle.setOnClickListener {
            if (uiEpubBookMark.isEditMode){
                listener.onSingleSelect(uiEpubBookMark)
            } else {
                listener.onEpubBookmarkClick(uiEpubBookMark)
            }
        }
        binding.btnCheckboxBookmark.setOnClickListener {
            listener.onSingleSelect(uiEpubBookMark)
        }
        binding.btnDelete.setOnClickListener {
            listener.onClickedDeleteBookmark(uiEpubBookMark)
        }
        binding.imvArrowRight.setOnClickListener {
            listener.onClickedEditTitleBookmark(uiEpubBookMark)
        }
        binding.btnSave.setOnClickListener {
            // An empty editor only shows the error text and calls no listener. Only null or
            // zero-length text counts as empty, so a title of spaces is accepted. An accepted
            // title is written into the bound item before the listener receives it.
            if (binding.edtTitle.text.isNullOrEmpty()) {
                binding.tvErrorText.visibleView()
            }
            else {
                binding.tvErrorText.goneView()
                uiEpubBookMark.title = binding.edtTitle.text.toString()
                listener.onClickedSaveTitleBookmark(uiEpubBookMark)
            }
        }
    }

    private fun fillTitle(uiEpubBookMark: UiEpubBookMark){
        // For example, with no title, chapter "Ch 3", showPercent true and percentOfChapter 47.9,
        // this shows "Ch 3 - 47%", because toInt truncates. A non-empty title is shown as it is.
        binding.tvTitle.text = if (uiEpubBookMark.title.isNullOrEmpty()) {
            if(uiEpubBookMark.showPercent)
                uiEpubBookMark.chapter + " - " + uiEpubBookMark.percentOfChapter.toInt() + "%"
        else
            uiEpubBookMark.chapter
        } else {
            uiEpubBookMark.title
        }
    }

    /**
     * Maps the cached reader mode to text and arrow colours. "default" and any unknown value
     * follow the system night flag, "invert" uses the opposite of it, and "night", "gray" and
     * "sepia" are fixed. If the night flag is neither yes nor no, the system-based branches leave
     * the colours the row already had.
     */
    private fun checkTheme(){
        when (EpubModuleCache.getNightMode()) {
            "default" -> {
                when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        changeDayMode()
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        changeDarkMode()
                    }
                }
            }

            "night" -> {
                changeDarkMode()
            }

            "gray" -> {
                changeGrayMode()
            }
            "sepia" -> {
                changeSepiaMode()
            }
            "invert" -> {
                when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        changeDarkMode()
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        changeDayMode()
                    }
                }
            }
            else -> {
                when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        changeDayMode()
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        changeDarkMode()
                    }
                }
            }
        }
    }

    /**
     * This uses the same sepia colour as changeSepiaMode, so gray and sepia rows look identical.
     */
    private fun changeGrayMode() {
        binding.tvTitle.setTextColor( binding.tvTitle.context.getColor( R.color.warm_black_01_label_primary_sepia_mode ) )
        binding.imvArrowRight.setTint( R.color.warm_black_01_label_primary_sepia_mode )
    }

    private fun changeSepiaMode() {
        binding.tvTitle.setTextColor( binding.tvTitle.context.getColor( R.color.warm_black_01_label_primary_sepia_mode ) )
        binding.imvArrowRight.setTint( R.color.warm_black_01_label_primary_sepia_mode )
    }

    private fun changeDayMode() {
        binding.tvTitle.setTextColor( binding.tvTitle.context.getColor( R.color.warm_black_01_label_primary_day_mode ) )
        binding.imvArrowRight.setTint( R.color.warm_black_01_label_primary_day_mode )
    }

    private fun changeDarkMode() {
        binding.tvTitle.setTextColor( binding.tvTitle.context.getColor( R.color.warm_black_01_label_primary_dark_mode ) )
        binding.imvArrowRight.setTint( R.color.warm_black_01_label_primary_dark_mode )
    }
}
