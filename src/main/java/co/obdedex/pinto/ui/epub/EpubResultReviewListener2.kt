package co.obdedex.pinto.ui.epub

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

/**
 * One-button dialog listener; pressing its button runs no code.
 */
class EpubResultReviewListener2 : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
    }

}
