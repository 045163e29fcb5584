/*
 * A bottom-sheet sort picker. showDialog builds the sheet and highlights the sort passed in.
 * Tapping a row only moves a pending choice, held in a local var that the click lambdas capture.
 * The confirm button then calls the one matching OnItemClick method and dismisses the sheet. The
 * four private state helpers each paint one row red with its icon visible, and reset the other
 * three rows to the label color with their icons gone. A null or unmatched sort value falls back
 * to the last-read option, both for the first highlight and on confirm.
 */
package co.obdedex.pinto.view.bottomdialog.library

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import co.obdedex.core.enum_.LibraryProductSetWithoutVolEnum
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.BottomDialogLibraryProductSetOrderByPublicBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

import core.R

object LibraryProductSetOrderByPublicBottomDialog {
    /**
     * Callbacks, one per sort option; a single one fires per confirm, and none fires when the
     * sheet is closed with btnClose.
     */
    interface OnItemClick {
        fun filterLastedRead()
        fun orderByPublicDESC()
        fun orderByPublicASC()
        fun latestUpdate()
    }

    /**
     * libraryProductSetWithoutVolEnum is only the starting highlight and pending choice; the
     * listener learns the final choice solely through the confirm button.
     */
    fun showDialog(
        context: Context,
        libraryProductSetWithoutVolEnum: LibraryProductSetWithoutVolEnum?,
        listener: OnItemClick
    ) {
        // A mutable copy so the row click lambdas can change the pending choice; confirm reads
        // whatever value it holds at the moment of the click.
        var selectedEnum = libraryProductSetWithoutVolEnum

        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val inflater = LayoutInflater.from(context)
        // Inflated with a null parent because setContentView on the dialog supplies the container.
        val binding = BottomDialogLibraryProductSetOrderByPublicBinding.inflate(
            inflater, null, false
        )
        dialog.setContentView(binding.root)

        // On wide screens the sheet is capped at 450dp instead of spanning the full width
        val displayMetrics = context.getResources().getDisplayMetrics()
        // Pixels are converted to dp before comparing, e.g. 1080px at density 2.625 is about 411dp
        // and stays full width, while 1600px at density 2.0 is 800dp and gets capped.
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        if (dpWidth > 450) {
            // The 450dp cap is converted back to pixels for setLayout; height is MATCH_PARENT in
            // both branches.
            dialog.window?.setLayout(ScreenUtil.dpToPx(450f), ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Gravity and the animation style are set on the window before show, together with the
        // layout size.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // Mirrors the confirm dispatch below: null or any other value lights the last-read row, so
        // the highlight matches what confirm would send.
        when(selectedEnum) {
            LibraryProductSetWithoutVolEnum.LAST_ACTIVITY_AT -> setLastReadStateColor(binding, context)
            LibraryProductSetWithoutVolEnum.ORDER_BY_PUBLIC_DESC -> setOrderByPublicDESCStateColor(binding, context)
            LibraryProductSetWithoutVolEnum.ORDER_BY_PUBLIC_ASC -> setOrderByPublicASCStateColor(binding, context)
            LibraryProductSetWithoutVolEnum.FILE_UPDATED_AT -> setOrderByFileUpdateAtStateColor(binding, context)
            else -> setLastReadStateColor(binding, context)
        }

        // Dismisses without calling the listener, so any row taps made since opening are
        // discarded.
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        // Row taps only update selectedEnum and the highlight; the listener is not called until
        // confirm.
        binding.btnLastedRead.setOnClickListener {
            selectedEnum = LibraryProductSetWithoutVolEnum.LAST_ACTIVITY_AT
            setLastReadStateColor(binding, context)
        }

        binding.btnOrderByPublicDesc.setOnClickListener {
            selectedEnum = LibraryProductSetWithoutVolEnum.ORDER_BY_PUBLIC_DESC
            setOrderByPublicDESCStateColor(binding, context)
        }

        binding.btnOrderByPublicAsc.setOnClickListener {
            selectedEnum = LibraryProductSetWithoutVolEnum.ORDER_BY_PUBLIC_ASC
            setOrderByPublicASCStateColor(binding, context)
        }

        binding.btnOrderByFileUpdateAt.setOnClickListener {
            selectedEnum = LibraryProductSetWithoutVolEnum.FILE_UPDATED_AT
            setOrderByFileUpdateAtStateColor(binding, context)
        }

        // Each branch calls exactly one listener method and then dismisses, so the listener runs
        // while the sheet is still showing.
        binding.btnConfirm.setOnClickListener {
            when (selectedEnum) {
                LibraryProductSetWithoutVolEnum.LAST_ACTIVITY_AT -> {
                    listener.filterLastedRead()
                    dialog.dismiss()
                }

                LibraryProductSetWithoutVolEnum.ORDER_BY_PUBLIC_DESC -> {
                    listener.orderByPublicDESC()
                    dialog.dismiss()
                }

                LibraryProductSetWithoutVolEnum.ORDER_BY_PUBLIC_ASC -> {
                    listener.orderByPublicASC()
                    dialog.dismiss()
                }

                LibraryProductSetWithoutVolEnum.FILE_UPDATED_AT -> {
                    listener.latestUpdate()
                    dialog.dismiss()
                }

                else -> {
                    // Reached only when selectedEnum is still null or holds a value not listed
                    // above, i.e. the caller passed such a value and no row was tapped.
                    listener.filterLastedRead()
                    dialog.dismiss()
                }
            }
        }

        // Called last, after the content, the window layout and all click listeners are in place.
        dialog.show()
    }

    /**
     * Each state helper writes all four rows, so the earlier highlight is cleared whichever row
     * was lit before; a new row must be added to every helper.
     */
    private fun setLastReadStateColor(
        binding: BottomDialogLibraryProductSetOrderByPublicBinding,
        context: Context
    ) {
        binding.tvLastedRead.setTextColor(ContextCompat.getColor(context, R.color.red_01_primary))
        binding.ivLastedRead.visibleView()

        binding.tvOrderByPublicDesc.setTextColor(
            ContextCompat.getColor(
                context, R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByPublicDesc.goneView()

        binding.tvOrderByPublicAsc.setTextColor(
            ContextCompat.getColor(
                context, R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByPublicAsc.goneView()

        binding.tvOrderByFileUpdateAt.setTextColor(
            ContextCompat.getColor(
                context, R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByFileUpdateAt.goneView()
    }

    /**
     * The same full reset as the other helpers, with the ascending public row as the highlighted
     * one.
     */
    private fun setOrderByPublicASCStateColor(
        binding: BottomDialogLibraryProductSetOrderByPublicBinding,
        context: Context
    ) {
        binding.tvLastedRead.setTextColor(
            ContextCompat.getColor(
                context, R.color.warm_black_01_label_primary
            )
        )
        binding.ivLastedRead.goneView()

        binding.tvOrderByPublicDesc.setTextColor(
            ContextCompat.getColor(
                context, R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByPublicDesc.goneView()

        binding.tvOrderByPublicAsc.setTextColor(ContextCompat.getColor(context, R.color.red_01_primary))
        binding.ivOrderByPublicAsc.visibleView()

        binding.tvOrderByFileUpdateAt.setTextColor(
            ContextCompat.getColor(
                context, R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByFileUpdateAt.goneView()
    }

    /**
     * The same full reset, with the descending public row highlighted.
     */
    private fun setOrderByPublicDESCStateColor(
        binding: BottomDialogLibraryProductSetOrderByPublicBinding,
        context: Context
    ) {
        binding.tvLastedRead.setTextColor(
            ContextCompat.getColor(
                context, R.color.warm_black_01_label_primary
            )
        )
        binding.ivLastedRead.goneView()

        binding.tvOrderByPublicDesc.setTextColor(ContextCompat.getColor(context, R.color.red_01_primary))
        binding.ivOrderByPublicDesc.visibleView()

        binding.tvOrderByPublicAsc.setTextColor(
            ContextCompat.getColor(
                context, R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByPublicAsc.goneView()

        binding.tvOrderByFileUpdateAt.setTextColor(
            ContextCompat.getColor(
                context, R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByFileUpdateAt.goneView()
    }

    /**
     * The same full reset, with the file-updated row highlighted; it pairs with the latestUpdate
     * callback on confirm.
     */
    private fun setOrderByFileUpdateAtStateColor(
        binding: BottomDialogLibraryProductSetOrderByPublicBinding,
        context: Context
    ) {
        binding.tvLastedRead.setTextColor(
            ContextCompat.getColor(
                context, R.color.warm_black_01_label_primary
            )
        )
        binding.ivLastedRead.goneView()

        binding.tvOrderByPublicDesc.setTextColor(
            ContextCompat.getColor(
                context, R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByPublicDesc.goneView()

        binding.tvOrderByPublicAsc.setTextColor(
            ContextCompat.getColor(
                context, R.color.warm_black_01_label_primary
            )
        )
        binding.ivOrderByPublicAsc.goneView()

        binding.tvOrderByFileUpdateAt.setTextColor(ContextCompat.getColor(context, R.color.red_01_primary))
        binding.ivOrderByFileUpdateAt.visibleView()
    }
}
