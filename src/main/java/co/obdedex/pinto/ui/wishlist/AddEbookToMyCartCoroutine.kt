/*
 * Adds one ebook to the cart through the view model's add-to-cart use case.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.core.base.successOrThrow

internal class AddEbookToMyCartCoroutine(
    private val model: WishlistComposeViewModel,
    private val ebookId: String
) {

    suspend operator fun invoke() {
        val result =
            model.addEbookToMyCartUseCase(ebookId)
        // The unwrapped value is discarded.
        result.successOrThrow()
    }

}
