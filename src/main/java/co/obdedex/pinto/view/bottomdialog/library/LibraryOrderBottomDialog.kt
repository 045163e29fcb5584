/*
 * Shows a bottom sheet where the user picks one of five library sort orders and reports the choice
 * to a caller-supplied callback. showDialog inflates the layout, sizes and positions the window,
 * highlights the row for the order passed in, and wires a click handler to each row. Row clicks
 * only update a local selection and redraw the highlight through one of the five set…StateColor
 * methods. The callback is called only when the confirm button is pressed, and then the sheet
 * closes. The close button dismisses the sheet without calling the callback.
 */
package co.obdedex.pinto.view.bottomdialog.library

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import co.obdedex.core.enum_.LibraryOrderEnum
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.BottomDialogLibraryOrderBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.R

/**
 * Holds no state of its own, so each showDialog call builds a fresh dialog and binding and nothing
 * carries over from one call to the next.
 */
object LibraryOrderBottomDialog {
    /**
     * Exactly one of these methods is called per confirm press, matching the order selected at
     * that moment; none is called when the sheet is closed with the close button.
     */
    interface OnItemClick {
        fun filterLastedRead()
        fun latestUpdate()
        fun orderByDSC()
        fun orderByPurchaseDate()
        fun orderByWriterNameDSC()
    }

    /**
     * libraryOrderEnum only sets the starting highlight and the starting selection. isExample only
     * controls whether the purchase-date row is shown.
     */
    fun showDialog(
        context: Context,
        libraryOrderEnum: LibraryOrderEnum,
        isExample: Boolean,
        listener: OnItemClick
    ) {
        // The dialog, inflater and binding are all local, so every handler below closes over this
        // one binding and this one dialog instance.
        val builder = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val inflater = LayoutInflater.from(context)
        val bindingInflater = BottomDialogLibraryOrderBinding.inflate(inflater, null, false)

        // This is a local var captured by the click lambdas. Row clicks overwrite it and the
        // confirm handler reads it, so the last row tapped before confirm wins.
        var selectedOrder = libraryOrderEnum

        // The content view is set before the window calls below so that they act on the dialog
        // window that will hold this layout.
        builder.setContentView(bindingInflater.root)

        //가로 사이즈 설정
        context.resources?.displayMetrics?.apply {
            // widthPixels divided by density gives the width in dp. For example, 1440 px at
            // density 3.0 is 480 dp, which is over 450, so the window is 450 dp wide. 1080 px at
            // 3.0 is 360 dp, so the window fills the width. If resources or displayMetrics is
            // null, no layout is set.
            widthPixels.let {
                if ((it / density) > 450f) { //450dp보다 클 때
                    builder.window?.setLayout(
                        ScreenUtil.dpToPx(450f),
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                } else {
                    builder.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }
        }
        // Bottom gravity keeps a narrowed 450 dp window anchored to the bottom edge rather than
        // floating in the middle.
        builder.window?.setGravity(Gravity.BOTTOM)
        builder.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // Draws the starting highlight from the incoming order before any click. Any value not
        // listed here falls back to the last-read highlight, the same default the confirm handler
        // uses.
        when (selectedOrder) {
            LibraryOrderEnum.ORDER_BY_PURCHASED_AT -> setOrderByPurchasedStateColor(
                bindingInflater,
                context
            )
            LibraryOrderEnum.ORDER_BY_EBOOK_TITLE -> setOrderByDscStateColor(
                bindingInflater,
                context
            )
            LibraryOrderEnum.ORDER_BY_WRITER_TITLE -> setOrderByWriterStateColor(
                bindingInflater,
                context
            )
            LibraryOrderEnum.LAST_ACTIVITY_AT -> setLastReadStateColor(bindingInflater, context)
            LibraryOrderEnum.FILE_UPDATED_AT -> setLastUpdatedStateColor(bindingInflater, context)
            else -> {
                setLastReadStateColor(bindingInflater, context)
            }
        }

        // Dismissing here drops selectedOrder and never calls the listener, so the caller's
        // current order stays as it was.
        bindingInflater.btnClose.setOnClickListener {
            builder.dismiss()
        }

        /*최근열람순 */
        bindingInflater.btnLastedRead.setOnClickListener {
            // Row clicks only change the pending selection and the highlight; nothing is reported
            // until confirm is pressed.
            selectedOrder = LibraryOrderEnum.LAST_ACTIVITY_AT
            setLastReadStateColor(bindingInflater, context)
        }

        /*최근업데이트 순*/
        bindingInflater.btnLastedUpdate.setOnClickListener {
            selectedOrder = LibraryOrderEnum.FILE_UPDATED_AT
            setLastUpdatedStateColor(bindingInflater, context)
        }

        /*도서명 가나다 순*/
        bindingInflater.btnOrderByDsc.setOnClickListener {
            selectedOrder = LibraryOrderEnum.ORDER_BY_EBOOK_TITLE
            setOrderByDscStateColor(bindingInflater, context)
        }

        /*저자명 가나다 순*/
        bindingInflater.btnOrderByWriter.setOnClickListener {
            selectedOrder = LibraryOrderEnum.ORDER_BY_WRITER_TITLE
            setOrderByWriterStateColor(bindingInflater, context)
        }

        /*구매일순*/
        bindingInflater.btnOrderByPurchasedDate.setOnClickListener {
            selectedOrder = LibraryOrderEnum.ORDER_BY_PURCHASED_AT
            setOrderByPurchasedStateColor(bindingInflater, context)
        }

        /*적용하기*/
        bindingInflater.btnConfirm.setOnClickListener {
            // Maps the pending selection to a single listener call and then dismisses the dialog.
            // Any other value is reported as last-read, matching the starting highlight fallback.
            when (selectedOrder) {
                LibraryOrderEnum.ORDER_BY_PURCHASED_AT -> {
                    listener.orderByPurchaseDate()
                    builder.dismiss()
                }
                LibraryOrderEnum.ORDER_BY_EBOOK_TITLE -> {
                    listener.orderByDSC()
                    builder.dismiss()
                }
                LibraryOrderEnum.ORDER_BY_WRITER_TITLE -> {
                    listener.orderByWriterNameDSC()
                    builder.dismiss()
                }
                LibraryOrderEnum.LAST_ACTIVITY_AT -> {
                    listener.filterLastedRead()
                    builder.dismiss()
                }
                LibraryOrderEnum.FILE_UPDATED_AT -> {
                    listener.latestUpdate()
                    builder.dismiss()
                }
                else -> {
                    listener.filterLastedRead()
                    builder.dismiss()
                }
            }
        }

        // In example mode, the purchase-date row is hidden through goneView before the sheet is
        // shown; otherwise it is made visible explicitly.
        if (isExample) {
            bindingInflater.btnOrderByPurchasedDate.goneView()
        } else {
            bindingInflater.btnOrderByPurchasedDate.visibleView()
        }

        // Called last, so the sizing, gravity, animation, highlight and click handlers are all in
        // place when the sheet appears.
        builder.show()
    }

    /**
     * Each set…StateColor method rewrites all five rows, not just the one chosen. The chosen row
     * gets the red label and a visible icon, and the other four get the primary label colour and a
     * hidden icon. Because every call resets every row, at most one row is highlighted regardless
     * of the order of clicks.
     */
    fun setLastReadStateColor(
        binding: BottomDialogLibraryOrderBinding,
        context: Context
    ) {

        // In this method the last-read row is the highlighted one.
        binding.tvLastedRead.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_01_primary
            )
        )
        binding.ivLastedRead.visibleView()

        binding.tvLastedUpdate.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivLastedUpdate.goneView()

        binding.tvOrderByDsc.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByDsc.goneView()

        binding.tvOrderByPurchasedDate.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByPurchasedDate.goneView()

        binding.tvOrderByWriter.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByWriter.goneView()
    }

    /**
     * Same reset-all pattern as above, with the last-updated row highlighted.
     */
    fun setLastUpdatedStateColor(
        binding: BottomDialogLibraryOrderBinding,
        context: Context
    ) {

        binding.tvLastedRead.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivLastedRead.goneView()

        binding.tvLastedUpdate.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_01_primary
            )
        )
        binding.ivLastedUpdate.visibleView()

        binding.tvOrderByDsc.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByDsc.goneView()

        binding.tvOrderByPurchasedDate.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByPurchasedDate.goneView()

        binding.tvOrderByWriter.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByWriter.goneView()
    }

    /**
     * Same reset-all pattern, with the title-order row highlighted.
     */
    fun setOrderByDscStateColor(
        binding: BottomDialogLibraryOrderBinding,
        context: Context
    ) {

        binding.tvLastedRead.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivLastedRead.goneView()

        binding.tvLastedUpdate.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivLastedUpdate.goneView()

        binding.tvOrderByDsc.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_01_primary
            )
        )
        binding.ivOrderByDsc.visibleView()

        binding.tvOrderByPurchasedDate.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByPurchasedDate.goneView()

        binding.tvOrderByWriter.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByWriter.goneView()
    }

    /**
     * Same reset-all pattern, with the writer-order row highlighted. Its label and icon are set
     * last, after the other rows are cleared.
     */
    fun setOrderByWriterStateColor(
        binding: BottomDialogLibraryOrderBinding,
        context: Context
    ) {

        binding.tvLastedRead.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivLastedRead.goneView()

        binding.tvLastedUpdate.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivLastedUpdate.goneView()

        binding.tvLastedUpdate.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivLastedUpdate.goneView()

        binding.tvOrderByDsc.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByDsc.goneView()

        binding.tvOrderByPurchasedDate.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByPurchasedDate.goneView()

        binding.tvOrderByWriter.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_01_primary
            )
        )
        binding.ivOrderByWriter.visibleView()
    }

    /**
     * Same reset-all pattern, with the purchase-date row highlighted. It still runs when that row
     * has been hidden in example mode, since only the row's visibility changes.
     */
    fun setOrderByPurchasedStateColor(
        binding: BottomDialogLibraryOrderBinding,
        context: Context
    ) {
        binding.tvLastedRead.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivLastedRead.goneView()

        binding.tvLastedUpdate.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivLastedUpdate.goneView()

        binding.tvOrderByDsc.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByDsc.goneView()

        binding.tvOrderByPurchasedDate.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_01_primary
            )
        )
        binding.ivOrderByPurchasedDate.visibleView()

        binding.tvOrderByWriter.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByWriter.goneView()
    }
}
