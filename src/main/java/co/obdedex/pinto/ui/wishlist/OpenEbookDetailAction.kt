/*
 * Opens the ebook detail screen for a captured wishlist item through the fragment's activity
 * result launcher, tagging the wishlist as the source.
 */
package co.obdedex.pinto.ui.wishlist

import android.content.Intent
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

class OpenEbookDetailAction(
    private val fragment: WishListComposeFragment,
    private val item: UiMyWishlistItem
) : (String) -> Unit {
    override fun invoke(it: String) {
        val intent = Intent(
            fragment.requireActivity(),
            EbookDetailComposableActivity::class.java
        )
        // The ebook id comes from the captured item, not from the string argument, which is
        // ignored.
        intent.putExtra(
            "ebookId", item.ebookId
        )
        intent.putExtra(
            "extra-source", AmplitudeSource.WISHLIST.rawValue
        )
        fragment.resultActivity.launch(intent)
    }
}
