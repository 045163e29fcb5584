/*
 * Sends a found next ebook through nextBookEvent, or fires the empty-book event when the lookup
 * gave null.
 */
package co.obdedex.pinto.ui.suggestion

import co.obdedex.network.model.ebook.EbookModel

internal fun AddToWishListDialogViewModel.nextBookUiUpdate(model: EbookModel?) {
    if (model == null) {
        notifyEmptyBook()
    } else {
        nextBookEvent.value = model
    }
}
