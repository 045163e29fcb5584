/*
 * Adds a free ebook to the library through the view model's use case and reports the outcome as a
 * Boolean.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.core.base.successOrThrow

internal class AddFreeEbookToLibraryResultCoroutine(
    private val model: WishlistComposeViewModel,
    private val bookId: String,
) {

    suspend operator fun invoke(): Boolean {
        val result = model.addFreeEbookToLibraryUseCase(bookId)
        val addResult = result.successOrThrow()
        // Only a result equal to true counts as added.
        return addResult == true
    }

}
