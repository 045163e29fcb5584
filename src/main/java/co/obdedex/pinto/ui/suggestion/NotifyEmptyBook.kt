/*
 * Fires emptyBookEvent; nextBookUiUpdate calls this when no next ebook was found.
 */
package co.obdedex.pinto.ui.suggestion

internal fun AddToWishListDialogViewModel.notifyEmptyBook() {
    emptyBookEvent.call()
}
