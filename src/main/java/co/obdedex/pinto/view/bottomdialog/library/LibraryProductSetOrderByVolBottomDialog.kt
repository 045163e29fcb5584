/*
 * Builds a new bottom sheet on each call and keeps the pending order in a local variable that each
 * row's click closure writes. Every change redraws all three rows through setStateColor. Confirm
 * maps the two volume orders to their callbacks and anything else to filterLastedRead; btnClose
 * dismisses without calling the listener.
 */
package co.obdedex.pinto.view.bottomdialog.library

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import co.obdedex.core.enum_.LibraryProductSetOrderEnum
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.BottomDialogLibraryProductSetOrderByVolBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.R

/**
 * Sort sheet of a product set that has volumes: last read, volume descending or ascending. Like
 * LibraryProductSetOrderByPublicBottomDialog, a row tap only moves the highlight and the listener
 * hears the choice on Confirm.
 */
object LibraryProductSetOrderByVolBottomDialog {
    /**
     * One of these is called for each Confirm tap, and none when the sheet is closed with
     * btnClose.
     */
    interface OnItemClick {
        fun filterLastedRead()
        fun orderByVolDESC()
        fun orderByVolASC()
    }

    fun showDialog(
        context: Context,
        libraryProductSetOrderEnum: LibraryProductSetOrderEnum?,
        listener: OnItemClick
    ) {
        // Starts from the caller's current order, which may be null. The row click closures
        // capture and reassign this var.
        var selectedEnum = libraryProductSetOrderEnum

        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val binding = BottomDialogLibraryProductSetOrderByVolBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        dialog.setContentView(binding.root)

        // On wide screens the sheet is capped at 450dp instead of spanning the full width
        val displayMetrics = context.resources.displayMetrics
        // Width in dp. A 1080 px screen at density 2.625 is about 411 dp and gets the full width;
        // 1600 px at density 2 is 800 dp and gets 450 dp.
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        if (dpWidth > 450) {
            dialog.window?.setLayout(ScreenUtil.dpToPx(450f), ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // Highlights the incoming order before any tap, so the sheet opens showing the current
        // choice.
        setStateColor(binding, context, selectedEnum)

        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnLastedRead.setOnClickListener {
            selectedEnum = LibraryProductSetOrderEnum.LAST_ACTIVITY_AT
            setStateColor(binding, context, selectedEnum)
        }
        binding.btnOrderByVolDesc.setOnClickListener {
            selectedEnum = LibraryProductSetOrderEnum.ORDER_BY_VOL_DESC
            setStateColor(binding, context, selectedEnum)
        }
        binding.btnOrderByVolAsc.setOnClickListener {
            selectedEnum = LibraryProductSetOrderEnum.ORDER_BY_VOL_ASC
            setStateColor(binding, context, selectedEnum)
        }

        binding.btnConfirm.setOnClickListener {
            // LAST_ACTIVITY_AT, any other enum value, or a null start with no tap all end in
            // filterLastedRead.
            when (selectedEnum) {
                LibraryProductSetOrderEnum.ORDER_BY_VOL_DESC -> listener.orderByVolDESC()
                LibraryProductSetOrderEnum.ORDER_BY_VOL_ASC -> listener.orderByVolASC()
                else -> listener.filterLastedRead()
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Highlights the chosen row; a null or other value highlights last read, as Confirm falls back
     * to it.
     */
    private fun setStateColor(
        binding: BottomDialogLibraryProductSetOrderByVolBinding,
        context: Context,
        selected: LibraryProductSetOrderEnum?
    ) {
        val rows = listOf(
            Triple(LibraryProductSetOrderEnum.ORDER_BY_VOL_DESC, binding.tvOrderByVolDesc, binding.ivOrderByVolDesc),
            Triple(LibraryProductSetOrderEnum.ORDER_BY_VOL_ASC, binding.tvOrderByVolAsc, binding.ivOrderByVolAsc),
        )
        // Last read is highlighted whenever neither volume order matches, which keeps the
        // highlight in step with Confirm's else branch. For example, null gives last read the red
        // text and hides both volume icons.
        val lastRead = rows.none { it.first == selected }
        binding.tvLastedRead.setTextColor(
            ContextCompat.getColor(context, if (lastRead) R.color.red_01_primary else R.color.warm_black_01_label_primary)
        )
        if (lastRead) binding.ivLastedRead.visibleView() else binding.ivLastedRead.goneView()
        // A volume row turns red with its icon shown only when it is the selection; otherwise its
        // text is primary and its icon is gone. Together with the last-read check, exactly one row
        // is highlighted.
        rows.forEach { (type, text, icon) ->
            val isSelected = type == selected
            text.setTextColor(
                ContextCompat.getColor(context, if (isSelected) R.color.red_01_primary else R.color.warm_black_01_label_primary)
            )
            if (isSelected) icon.visibleView() else icon.goneView()
        }
    }
}
