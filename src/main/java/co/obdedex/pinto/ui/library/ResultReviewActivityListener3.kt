/*
 * One-button dialog listener whose click handler does nothing with the dialog it receives.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class ResultReviewActivityListener3: DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {

    }
}
