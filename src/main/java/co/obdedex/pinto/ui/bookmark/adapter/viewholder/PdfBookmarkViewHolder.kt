/*
 * Binds one PDF bookmark row in a RecyclerView list and passes its taps to the adapter's click
 * listener. setResource is the entry point for each bind. It rewires the click handlers for the
 * current item, fills the title, and picks text and arrow colors from the cached PDF color mode
 * and the system night flag. It then applies edit-title, edit and selection state, in that order.
 * A swipe listener, attached once at construction, swaps the right arrow for the delete area as
 * the row slides open, and both edit modes share the swipe drag lock.
 */
package co.obdedex.pinto.ui.bookmark.adapter.viewholder

import android.content.Context
import android.view.inputmethod.InputMethodManager
import co.obdedex.core.cache.Cache
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderBookMarkItemBinding
import co.obdedex.pinto.ui.bookmark.adapter.PdfBookmarkAdapter
import co.obdedex.pinto.ui.bookmark.model.UiPdfBookmark
import com.chauthai.swipereveallayout.SwipeRevealLayout
import androidx.recyclerview.widget.RecyclerView
import core.R

class PdfBookmarkViewHolder(
    val context: Context,
    val binding: ViewHolderBookMarkItemBinding,
    val listener: PdfBookmarkAdapter.OnPdfBookmarkClickListener,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The swipe listener is attached once per holder, not once per bind, and it never reads the
     * bookmark, so it works for whichever item the holder currently shows.
     */
    init {
        binding.swipeLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onClosed(view: SwipeRevealLayout?) {
                showView()
                binding.deleteLayout.invisibleView()
            }

            override fun onOpened(view: SwipeRevealLayout?) {
                // Inside the anonymous listener this calls the holder's own invisibleView(), which
                // hides the right arrow while the delete area is shown.
                invisibleView()
                binding.deleteLayout.visibleView()
            }

            override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {
                // Below 30% open the row keeps its arrow. An offset of 0.2 leaves the arrow and
                // hides deleteLayout, while 0.5 hides the arrow and shows deleteLayout.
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

    fun getSwipeRevealLayout(): SwipeRevealLayout = binding.swipeLayout

    fun hideArrow() {
        binding.imvArrowRight.goneView()
    }

    fun showView() {
        binding.imvArrowRight.visibleView()
    }

    fun invisibleView() {
        binding.imvArrowRight.invisibleView()
    }

    fun goneArrow() {
        binding.imvArrowRight.goneView()
    }

    fun showArrow() {
        binding.imvArrowRight.visibleView()
    }

    fun goneSaveButton() {
        binding.btnSave.goneView()
    }

    fun showSaveButton() {
        binding.btnSave.visibleView()
    }

    /**
     * Order matters here. fillTitle must run before setEditTitleMode, which copies tvTitle's text
     * into the edit field. setEditMode runs after setEditTitleMode so that edit mode overrides the
     * arrow, save button, checkbox and drag lock chosen for title editing.
     */
    fun setResource(uiPdfBookmark: UiPdfBookmark) {
        setOnClick(uiPdfBookmark)
        fillTitle(uiPdfBookmark)

        checkTheme()

        setEditTitleMode(uiPdfBookmark)
        setEditMode(uiPdfBookmark)
        setCheckedState(uiPdfBookmark)
    }

    private fun setCheckedState(uiPdfBookmark: UiPdfBookmark) {
        binding.btnCheckboxBookmark.isChecked = uiPdfBookmark.isSelect
    }

    private fun setEditMode(uiPdfBookmark: UiPdfBookmark) {
        if (uiPdfBookmark.isEditMode) {
            binding.btnCheckboxBookmark.visibleView()

            // These undo the arrow and save button that setEditTitleMode may have just shown.
            binding.imvArrowRight.goneView()
            binding.btnSave.goneView()

            // فقط وقتی تو حالت Edit Bookmark هستی سوایپ غیرفعال می‌شه
            binding.swipeLayout.close(true)
            binding.swipeLayout.setLockDrag(true)
        } else {
            binding.btnCheckboxBookmark.goneView()

            // اگر تو حالت Edit Title نیستی، دوباره سوایپ رو فعال کن
            if (!uiPdfBookmark.isEditTitleMode) {
                // This is skipped in title edit mode so that the lock set by setEditTitleMode
                // stays on.
                binding.swipeLayout.setLockDrag(false)
            }
        }
    }

    private fun setEditTitleMode(uiPdfBookmark: UiPdfBookmark) {
        if (uiPdfBookmark.isEditTitleMode) {
            binding.tvTitle.goneView()
            // The displayed title is copied, so a bookmark with no name starts editing from its
            // page label.
            binding.edtTitle.setText(binding.tvTitle.text.toString())
            binding.layoutEditTitle.visibleView()
            binding.edtTitle.visibleView()
            // Posted so that focus, the cursor at the end of the text and the soft keyboard are
            // requested after the visibility changes above. SHOW_IMPLICIT asks for the keyboard
            // without forcing it.
            binding.edtTitle.post {
                binding.edtTitle.requestFocus()
                binding.edtTitle.setSelection(binding.edtTitle.length())
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.edtTitle, InputMethodManager.SHOW_IMPLICIT)
            }
            goneArrow()
            showSaveButton()

            // قفل سوایپ در حالت ویرایش عنوان
            binding.swipeLayout.setLockDrag(true)
        } else {
            // The checkbox is hidden here unconditionally, and setEditMode, which runs next, shows
            // it again when the row is in edit mode.
            binding.btnCheckboxBookmark.goneView()
            binding.tvTitle.visibleView()
            binding.layoutEditTitle.goneView()
            binding.edtTitle.goneView()
            showArrow()
            goneSaveButton()

            // آزاد کردن دوباره سوایپ در حالت عادی
            binding.swipeLayout.setLockDrag(false)
        }
    }

    /**
     * Listeners are replaced on every bind, so each lambda captures the bookmark currently bound
     * rather than one from an earlier position.
     */
    private fun setOnClick(uiPdfBookmark: UiPdfBookmark) {
        binding.tvTitle.setOnClickListener {
            // In edit mode a title tap toggles selection, the same as the checkbox, instead of
            // opening the bookmark.
            if (uiPdfBookmark.isEditMode) {
                listener.onSingleSelect(uiPdfBookmark)
            } else {
                listener.onPdfBookmarkClick(uiPdfBookmark)
            }
        }
        binding.btnCheckboxBookmark.setOnClickListener {
            listener.onSingleSelect(uiPdfBookmark)
        }
        binding.btnDelete.setOnClickListener {
            listener.onClickedDeleteBookmark(uiPdfBookmark)
        }
        binding.imvArrowRight.setOnClickListener {
            listener.onClickedEditTitleBookmark(uiPdfBookmark)
        }
        binding.btnSave.setOnClickListener {
            // Null or empty input only shows the error text and leaves the row in title edit;
            // input made only of spaces passes this check.
            if (binding.edtTitle.text.isNullOrEmpty()) {
                binding.tvErrorText.visibleView()
            } else {
                binding.tvErrorText.goneView()
                // The bound item is changed before the listener call, so the listener receives the
                // new name on the same object.
                uiPdfBookmark.name = binding.edtTitle.text.toString()

                listener.onClickedSaveTitleBookmark(uiPdfBookmark)

            }
        }
    }

    private fun fillTitle(uiPdfBookmark: UiPdfBookmark) {
        with(binding.tvTitle) {
            // A null or empty name falls back to the page label, with the page number passed as
            // text, so page 12 becomes "12".
            if (uiPdfBookmark.name.isNullOrEmpty()) {
                text = context.getString(
                    R.string.book_mark_paf_book_mark_page_name_label,
                    uiPdfBookmark.page.toString()
                )
            } else {
                text = uiPdfBookmark.name
            }
        }
    }

    /**
     * Colors follow Cache.PDFColorMode. "invert" uses the opposite of the system night setting,
     * "default" follows it, and any unknown value falls back to day colors. If the night flag is
     * neither NO nor YES, the invert and default branches set nothing and the row keeps its
     * previous colors.
     */
    private fun checkTheme() {
        when (Cache.PDFColorMode) {
            "invert" -> {
                val nightModeFlags = context.resources.configuration.uiMode and
                        android.content.res.Configuration.UI_MODE_NIGHT_MASK

                when (nightModeFlags) {
                    android.content.res.Configuration.UI_MODE_NIGHT_NO -> changeDarkMode()
                    android.content.res.Configuration.UI_MODE_NIGHT_YES -> {
                        changeDayMode()
                    }
                }
            }

            "gray" -> {
                changeGrayMode()
            }

            "night" -> {
                changeDarkMode()
            }

            "sepia" -> {
                changeSepiaMode()
            }

            "default" -> {
                val nightModeFlags = context.resources.configuration.uiMode and
                        android.content.res.Configuration.UI_MODE_NIGHT_MASK

                when (nightModeFlags) {
                    android.content.res.Configuration.UI_MODE_NIGHT_NO -> changeDayMode()
                    android.content.res.Configuration.UI_MODE_NIGHT_YES -> {
                        changeDarkMode()
                    }
                }
            }

            else -> {
                changeDayMode()
            }
        }
    }

    private fun changeGrayMode() {
        binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.imvArrowRight.setTint(R.color.warm_black_01_label_primary_sepia_mode)
    }

    private fun changeSepiaMode() {
        binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.imvArrowRight.setTint(R.color.warm_black_01_label_primary_sepia_mode)
    }

    private fun changeDayMode() {
        binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.imvArrowRight.setTint(R.color.warm_black_01_label_primary_day_mode)
    }

    /**
     * The text color is resolved to an int here, while setTint receives the color resource id.
     */
    private fun changeDarkMode() {
        binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        binding.imvArrowRight.setTint(R.color.warm_black_01_label_primary_dark_mode)
    }
}
