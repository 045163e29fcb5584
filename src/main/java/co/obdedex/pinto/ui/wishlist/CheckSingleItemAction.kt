/*
 * Passes a clicked item's id to the fragment view model's single-item check handler.
 */
package co.obdedex.pinto.ui.wishlist

class CheckSingleItemAction(private val fragment: WishListComposeFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        fragment.mViewModel.onClickCheckSingleItem(it)
    }
}
