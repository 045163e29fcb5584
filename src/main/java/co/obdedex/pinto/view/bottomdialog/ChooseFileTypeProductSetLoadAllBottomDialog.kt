/*
 * Builds the same EPUB-or-PDF bottom sheet as ChooseFileTypeBottomDialog, but with its own layout
 * and a caller-supplied title. showDialog sizes the window from the screen width in dp and anchors
 * it at the bottom. It sets the title text and binds close, EPUB and PDF. Each choice calls the
 * listener and then dismisses, while close only dismisses.
 */
package co.obdedex.pinto.view.bottomdialog

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.FragmentDialogChooseFileTypeProductSetLoadAllBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

import core.R

object ChooseFileTypeProductSetLoadAllBottomDialog {
    fun showDialog(context: Context, title: String, listener: OnItemClick) {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val layoutInflater = LayoutInflater.from(context)
        val bottomSheetBinding =
            FragmentDialogChooseFileTypeProductSetLoadAllBinding.inflate(layoutInflater, null, false)

        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density
        val paddingPixel = displayMetrics.widthPixels.toFloat()
        // Width in dp decides the branch below. For example, 1440 px at density 3.0 is 480dp,
        // which is above 450, so the width is fixed; 720 px at density 2.0 is 360dp, so the sheet
        // stays full width.
        val paddingDp = paddingPixel / density

        // Cap the sheet width at 450dp on wide screens
        if (paddingDp > 450f) {
            bottomSheetDialog.window?.setLayout(ScreenUtil.dpToPx(450f), ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            bottomSheetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        bottomSheetDialog.window?.setGravity(Gravity.BOTTOM)
        bottomSheetDialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // The title is written once, before show, and the layout's own text is replaced by this
        // string.
        bottomSheetBinding.tvTitle.text = title
        bottomSheetBinding.btnClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetBinding.btnEpub.setOnClickListener {
            // Calling the listener first means any work it starts happens before the sheet closes.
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
