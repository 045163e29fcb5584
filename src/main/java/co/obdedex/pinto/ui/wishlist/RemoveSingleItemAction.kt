/*
 * Asks the fragment's view model to remove one ebook from the wishlist by its id.
 */
package co.obdedex.pinto.ui.wishlist

class RemoveSingleItemAction(private val fragment: WishListComposeFragment) :
    (String) -> Unit {
    override fun invoke(ebookId: String) {
        fragment.mViewModel.removeEbookFromMyWishListSingleItem(ebookId)
    }
}
