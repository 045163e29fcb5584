/*
 * Turns a delete request for an ebook id into the fragment's confirmation dialog.
 */
package co.obdedex.pinto.ui.wishlist

class ConfirmDeleteAction(private val fragment: WishListComposeFragment) :
    (String) -> Unit {
    override fun invoke(ebookId: String) {
        fragment.showDialogConfirmDelete(ebookId)
    }
}
