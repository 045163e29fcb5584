/*
 * Callback that starts the ebook detail activity from the dialog, passing the received ebook id as
 * the "ebookId" extra.
 */
package co.obdedex.pinto.ui.suggestion

import android.content.Intent

import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity

/**
 * Opens the ebook detail screen for the given ebook id.
 */
internal class AddToWishListDialogEbookOpener(
    private val dialog: AddToWishListDialog
) : (String) -> Unit {
    override fun invoke(it: String) {
        val intent = Intent(dialog.requireActivity(), EbookDetailComposableActivity::class.java).also { detailIntent ->
            detailIntent.putExtra("ebookId", it)
        }
        // Runs before startActivity; with a null listener no finish is requested, but the detail
        // screen still opens.
        dialog.listener?.setActivityFinish()
        dialog.startActivity(intent)
    }
}
