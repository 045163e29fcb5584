/*
 * Click handler for the character-size button.
 */
package co.obdedex.pinto.ui.epub

import android.view.View

import co.obdedex.pinto.view.EpubStyleSizeDialog

class EpubTextSizeClickListener(
    private val activity: EpubReaderActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The dialog is built against btnChar and shown under the tag "TextSizeDialog".
        EpubStyleSizeDialog.Builder().build(activity.binding.btnChar, activity)
            .show(activity.supportFragmentManager, "TextSizeDialog")

        // Any current highlight is removed; a null fragment skips this step.
        activity.fragmentEpubReader?.removeHighlight()

    }

}
