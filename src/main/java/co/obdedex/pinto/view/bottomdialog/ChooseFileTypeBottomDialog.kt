/*
 * Shows a bottom sheet offering EPUB or PDF and reports the choice through OnItemClick. Each
 * showDialog call builds a new BottomSheetDialog and inflates its layout. It then sizes the window
 * from the screen width in dp and pins it to the bottom with an animation style. Finally it wires
 * the buttons and shows the sheet.
 */
package co.obdedex.pinto.view.bottomdialog

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.FragmentDialogChooseFileTypeBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

import core.R

object ChooseFileTypeBottomDialog {

    fun showDialog(context: Context, listener: OnItemClick) {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val layoutInflater = LayoutInflater.from(context)
        val bottomSheetBinding =
            FragmentDialogChooseFileTypeBinding.inflate(layoutInflater, null, false)

        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density
        val paddingPixel = displayMetrics.widthPixels.toFloat()
        // Screen width in dp. For example, 1080 px at density 2.625 is about 411dp, so the sheet
        // is full width, while 1600 px at density 2.0 is 800dp, so it gets the fixed
        // ScreenUtil.dpToPx(450f) width.
        val paddingDp = paddingPixel / density

        // Cap the sheet width at 450dp on wide screens
        if (paddingDp > 450f) {
            bottomSheetDialog.window?.setLayout(ScreenUtil.dpToPx(450f), ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            bottomSheetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // window is nullable, so each of these settings is silently skipped when it is null.
        bottomSheetDialog.window?.setGravity(Gravity.BOTTOM)
        bottomSheetDialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

        bottomSheetBinding.btnClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetBinding.btnEpub.setOnClickListener {
            // The listener runs before dismiss, so the callback fires while the sheet is still
            // open.
            listener.chooseEPUBType()
            bottomSheetDialog.dismiss()
        }

        bottomSheetBinding.btnPdf.setOnClickListener {
            listener.choosePDFType()
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    interface OnItemClick {
        fun chooseEPUBType()
        fun choosePDFType()
    }
}
