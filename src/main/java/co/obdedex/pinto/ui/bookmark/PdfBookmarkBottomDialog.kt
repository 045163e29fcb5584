/*
 * Shows one ebook's bookmarks in a full-height bottom sheet where the user can jump to a bookmark,
 * delete bookmarks singly or in bulk, or edit a bookmark's title. newInstance puts the ebook id
 * into the arguments, and the Koin view model receives it as its parameter. The listener is set
 * directly, and onAttach finds it again from the host after recreation. onViewCreated wires the
 * views, pins the sheet open, then observes view-model events that show, hide, enable or disable
 * the selection controls and feed the list adapter. Adapter callbacks go back to the view model,
 * except a plain bookmark click, which notifies the listener and closes the sheet.
 */
package co.obdedex.pinto.ui.bookmark

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.cache.Cache
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.visibleView
import co.obdedex.core.extension.goneView
import co.obdedex.pinto.databinding.BottomDialogPdfBookmarkBinding
import co.obdedex.pinto.ui.bookmark.adapter.PdfBookmarkAdapter
import co.obdedex.pinto.ui.bookmark.listener.OnPdfBookMarkSelectedListener
import co.obdedex.pinto.ui.bookmark.model.UiPdfBookmark
import co.obdedex.pinto.utils.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PdfBookmarkBottomDialog : BottomSheetDialogFragment(),
    PdfBookmarkAdapter.OnPdfBookmarkClickListener {

    /**
     * Held only in this instance, not in the arguments bundle, so it is lost when the fragment is
     * recreated and must be found again in onAttach.
     */
    private var mListener: OnPdfBookMarkSelectedListener? = null
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomDialogPdfBookmarkBinding
    /**
     * Stays null until setUpView runs. The observers call it with ?. so a list that arrives
     * earlier would be dropped.
     */
    var mAdapter: PdfBookmarkAdapter? = null
    /**
     * Lazily resolved by Koin on first access, with the ebook id from the arguments as its
     * parameter. If the arguments are missing, null is passed instead.
     */
    val mViewModel: PdfBookmarkViewModel by viewModel {
        parametersOf(arguments?.get(EBOOK_ID))
    }

    companion object {
        private const val EBOOK_ID = "ebook-id"
        /**
         * Listener and ebook id are set before the fragment is shown. The id survives recreation
         * through the bundle, but the listener does not.
         */
        fun newInstance(
            ebookId: String,
            listener: OnPdfBookMarkSelectedListener
        ): PdfBookmarkBottomDialog {
            val dialog = PdfBookmarkBottomDialog()
            dialog.mListener = listener
            dialog.arguments = bundleOf(EBOOK_ID to ebookId)
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After recreation the field is empty, so the host is used when it implements the listener.
        if (mListener == null) {
            // The parent fragment is preferred over the activity context. If neither implements
            // the listener it stays null, and every listener call below is skipped through ?.
            mListener = parentFragment as? OnPdfBookMarkSelectedListener
                ?: context as? OnPdfBookMarkSelectedListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetExpanded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root itself.
        binding = BottomDialogPdfBookmarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpView must run before subscribeLiveData, because the list observer submits into
        // mAdapter, which only exists after setUpView.
        setUpView()
        setUpBehavior()
        subscribeLiveData()
    }

    private fun setUpView() {
        mAdapter = PdfBookmarkAdapter(this@PdfBookmarkBottomDialog, requireContext())
        binding.rvBookMark.adapter = mAdapter
        binding.rvBookMark.layoutManager = LinearLayoutManager(
            binding.rvBookMark.context, RecyclerView.VERTICAL, false
        )
        binding.imvBack.setOnClickListener {
            // The host is told about the close before the sheet dismisses itself.
            mListener?.onClosePdfBookmarkDialog()
            dismiss()
        }
        checkTheme()
        binding.tvSelectOrCancel.setOnClickListener {
            mViewModel.onClickSelectOrCancel()
        }
        binding.btnSelectAll.setOnClickListener {
            // Passes the button's checked state at click time, so the view model decides between
            // selecting all and clearing all.
            mViewModel.onClickSelectAllBookMark(binding.btnSelectAll.isChecked())
        }
        binding.btnDelete.setOnClickListener {
            mViewModel.onClickDeleteButton()
        }
    }

    private fun setUpBehavior() {
        binding.root.updateLayoutParams<FrameLayout.LayoutParams> {
            // Root height is forced to the full display height in pixels, so the sheet covers the
            // screen instead of wrapping its content.
            height = getScreenHeight()
        }
        // The behavior lives on the root's parent container, which the cast requires to be
        // non-null. With dragging off and the state expanded, swiping cannot collapse the sheet.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    private fun subscribeLiveData() {
        // The view flipper shows child 1 (empty state) for a null or empty list and child 0
        // otherwise. An empty list is still submitted, so the adapter is cleared as well.
        mViewModel.uiPdfBookmark.observe(viewLifecycleOwner) { uiBookmarkList ->
            binding.vfBookmarkResult.displayedChild = if (uiBookmarkList.isNullOrEmpty()) 1 else 0
            mAdapter?.submitList(uiBookmarkList)
        }
        // The label text comes from the view model, so the same view can read as select or cancel
        // depending on mode.
        mViewModel.showSelectButtonEvent.observe(viewLifecycleOwner) { text ->
            binding.tvSelectOrCancel.text = text
            binding.tvSelectOrCancel.visibleView()
        }
        // Invisible rather than gone keeps the label's space, so the top bar layout does not
        // shift.
        mViewModel.goneSelectButtonEvent.observe(viewLifecycleOwner) {
            binding.tvSelectOrCancel.invisibleView()
        }
        mViewModel.enableDeleteButtonEvent.observe(viewLifecycleOwner) {
            // Enabled state and text color change together, so the red color marks a usable delete
            // button and the tertiary color a disabled one.
            binding.btnDelete.isEnabled = true
            binding.btnDelete.setTextColor(resources.getColor(R.color.red_01_primary))
        }
        mViewModel.disableDeleteButtonEvent.observe(viewLifecycleOwner) {
            binding.btnDelete.isEnabled = false
            binding.btnDelete.setTextColor(resources.getColor(R.color.warm_black_03_label_tertiary))
        }
        mViewModel.showDeleteButtonEvent.observe(viewLifecycleOwner) {
            binding.btnDelete.visibleView()
        }
        mViewModel.goneDeleteButtonEvent.observe(viewLifecycleOwner) {
            // Unlike the other controls, the delete button is removed from layout entirely when
            // hidden.
            binding.btnDelete.goneView()
        }
        mViewModel.showSelectNumberTextEvent.observe(viewLifecycleOwner) { numberText ->
            binding.tvSelectedNumber.text = getString(R.string.bookmark_selected_number, numberText)
            binding.tvSelectedNumber.visibleView()
        }
        mViewModel.goneSelectNumberTextEvent.observe(viewLifecycleOwner) {
            binding.tvSelectedNumber.invisibleView()
        }
        mViewModel.showSelectAllButtonEvent.observe(viewLifecycleOwner) {
            binding.btnSelectAll.visibleView()
        }
        mViewModel.goneSelectAllButtonEvent.observe(viewLifecycleOwner) {
            binding.btnSelectAll.invisibleView()
        }
        mViewModel.enableSelectAllButtonEvent.observe(viewLifecycleOwner) {
            binding.btnSelectAll.isEnabled = true
        }
        mViewModel.disableSelectAllButtonEvent.observe(viewLifecycleOwner) {
            binding.btnSelectAll.isEnabled = false
        }
        // These three observers use the fragment itself as lifecycle owner rather than
        // viewLifecycleOwner. They stay registered for the fragment's whole life, not just its
        // view's.
        mViewModel.isSelectedAllEvent.observe(this) {
            binding.btnSelectAll.isChecked = it
        }
        // A null item animator turns off list change animations. DefaultItemAnimator turns them
        // back on.
        mViewModel.isShowAnimation.observe(this) { isShowAnimation ->
            binding.rvBookMark.itemAnimator = if (isShowAnimation) DefaultItemAnimator() else null
        }
        mViewModel.showConfirmToDeleteDialog.observe(this) {
            // Cancel (left) only closes the prompt. Confirm (right) closes it and then asks the
            // view model to delete, so nothing is removed without confirmation.
            DialogUtils.showDialogTwoButtonWithoutImage(
                requireActivity(),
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
                        mViewModel.onClickConfirmToDeleteBookmark()
                    }
                }
            )
        }
    }

    private fun getScreenHeight(): Int {
        // Uses the system resources' display metrics rather than this fragment's context, so the
        // value does not depend on the fragment's configuration.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onPdfBookmarkClick(uiPdfBookmark: UiPdfBookmark) {
        // Reports the chosen bookmark and closes the sheet. Without a listener the sheet still
        // closes.
        mListener?.onPdfBookMarkSelected(uiPdfBookmark)
        dismiss()
    }

    /**
     * Adapter callbacks from here down only forward to the view model, which owns the selection,
     * deletion and title-edit state.
     */
    override fun onSingleSelect(uiPdfBookmark: UiPdfBookmark) {
        mViewModel.onSelectBookmark(uiPdfBookmark)
    }

    override fun onClickedDeleteBookmark(uiPdfBookmark: UiPdfBookmark) {
        // Triggered from a single row's delete action, as opposed to the bulk delete button.
        mViewModel.onQueryItemToDeleteWithUnderlayButton(uiPdfBookmark)
    }

    override fun onClickedEditTitleBookmark(uiPdfBookmark: UiPdfBookmark) {
        mViewModel.setToEditTitleMode(uiPdfBookmark)
    }

    override fun onClickedSaveTitleBookmark(uiPdfBookmark: UiPdfBookmark) {
        mViewModel.setToSaveTitle(uiPdfBookmark)
    }

    private fun checkTheme() {
        // Maps the cached PDF color mode to a palette. For example, "invert" under system night
        // mode applies the day palette. "default" and any unrecognised or null value follow the
        // system setting directly. If the night-mode bits are undefined, neither branch runs and
        // the layout keeps its own colors.
        when (Cache.PDFColorMode) {
            // Inverted mode uses the opposite of the system day/night setting
            "invert" -> {
                if (requireContext().resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                ) {
                    changeDayMode()
                } else if (requireContext().resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO
                ) {
                    changeDarkMode()
                }
            }

            "gray" -> {
                // Gray and sepia ignore the system day/night setting.
                changeGrayMode()
            }

            "night" -> {
                // "night" forces the dark palette regardless of the system setting.
                changeDarkMode()
            }

            "sepia" -> {
                changeSepiaMode()
            }

            "default" -> {
                if (requireContext().resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                ) {
                    changeDarkMode()
                } else if (requireContext().resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO
                ) {
                    changeDayMode()
                }
            }

            else -> {
                if (requireContext().resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                ) {
                    changeDarkMode()
                } else if (requireContext().resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO
                ) {
                    changeDayMode()
                }
            }
        }
    }

    /**
     * Each palette recolors the same set of views: the card, list and top bar backgrounds, the
     * label colors, the back icon tint, the empty-state icon and the delete button background. A
     * new view therefore needs a line in all four.
     */
    private fun changeDayMode() {
        binding.card.setBackgroundColor(resources.getColor(R.color.white))
        binding.rvBookMark.setBackgroundColor(resources.getColor(R.color.white))
        binding.topBarAppCenterText.setBackgroundColor(resources.getColor(R.color.white))
        binding.tvEmptyEbook.setTextColor(binding.tvEmptyEbook.context.getColor(R.color.warm_black_02_label_secondary))
        binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.tvSelectOrCancel.setTextColor(binding.tvSelectOrCancel.context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.tvSelectedNumber.setTextColor(binding.tvSelectedNumber.context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.btnSelectAll.setTextColor(binding.btnSelectAll.context.getColor(R.color.warm_black_01_label_primary_day_mode))
        binding.imvBack.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.imvEmpty.setImageResource(R.drawable.ic_bookmark)
        binding.btnDelete.setBackgroundResource(R.drawable.button_delete_bookmark_background_white)
    }

    private fun changeSepiaMode() {
        // Sepia background colors come from the epub reader module's resources, while the label
        // colors come from core.
        binding.card.setBackgroundColor(resources.getColor(com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode))
        binding.rvBookMark.setBackgroundColor(resources.getColor(com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode))
        binding.topBarAppCenterText.setBackgroundColor(resources.getColor(com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode))
        binding.tvEmptyEbook.setTextColor(binding.tvEmptyEbook.context.getColor(R.color.warm_black_02_label_secondary))
        binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.tvSelectOrCancel.setTextColor(binding.tvSelectOrCancel.context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.tvSelectedNumber.setTextColor(binding.tvSelectedNumber.context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.btnSelectAll.setTextColor(binding.btnSelectAll.context.getColor(R.color.warm_black_01_label_primary_sepia_mode))
        binding.imvBack.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.imvEmpty.setImageResource(R.drawable.ic_bookmark)
        binding.btnDelete.setBackgroundResource(R.drawable.button_delete_bookmark_background_sepia)
    }

    /**
     * The only palette that uses the dark empty-state icon and white empty-state text.
     */
    private fun changeDarkMode() {
        binding.card.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_dark_mode))
        binding.rvBookMark.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_dark_mode))
        binding.topBarAppCenterText.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_dark_mode))
        binding.tvEmptyEbook.setTextColor(binding.tvEmptyEbook.context.getColor(R.color.white))
        binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        binding.tvSelectOrCancel.setTextColor(binding.tvSelectOrCancel.context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        binding.tvSelectedNumber.setTextColor(binding.tvSelectedNumber.context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        binding.btnSelectAll.setTextColor(binding.btnSelectAll.context.getColor(R.color.warm_black_01_label_primary_dark_mode))
        binding.imvBack.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.imvEmpty.setImageResource(R.drawable.ic_bookmark_dark)
        binding.btnDelete.setBackgroundResource(R.drawable.button_delete_bookmark_background_dark)
    }

    /**
     * Gray uses the grey-mode label color and delete background, keeping the shared secondary
     * color for the empty-state text.
     */
    private fun changeGrayMode() {
        binding.card.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_gray_mode))
        binding.rvBookMark.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_gray_mode))
        binding.topBarAppCenterText.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_gray_mode))
        binding.tvEmptyEbook.setTextColor(binding.tvEmptyEbook.context.getColor(R.color.warm_black_02_label_secondary))
        binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(R.color.warm_black_01_label_primary_grey_mode))
        binding.tvSelectOrCancel.setTextColor(binding.tvSelectOrCancel.context.getColor(R.color.warm_black_01_label_primary_grey_mode))
        binding.tvSelectedNumber.setTextColor(binding.tvSelectedNumber.context.getColor(R.color.warm_black_01_label_primary_grey_mode))
        binding.btnSelectAll.setTextColor(binding.btnSelectAll.context.getColor(R.color.warm_black_01_label_primary_grey_mode))
        binding.imvBack.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.imvEmpty.setImageResource(R.drawable.ic_bookmark)
        binding.btnDelete.setBackgroundResource(R.drawable.button_delete_bookmark_background_grey)
    }
}
