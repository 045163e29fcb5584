package co.obdedex.pinto.ui.suggestion

import co.obdedex.network.model.ebook.EbookModel

/**
 * Stores the ebook to purchase and notifies the listener.
 */
internal class AddToWishListDialogPurchaser(
    private val dialog: AddToWishListDialog
) : (EbookModel) -> Unit {
    override fun invoke(it: EbookModel) {
        // The ebook is stored on the view model before the listener runs, so the listener's code
        // can read it there.
        dialog.mViewModel.purchaseEbookModel = it
        dialog.listener?.onClickPurchase(it)
    }
}
