/*
 * Removes the view model's current ebook from the user's library.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOrThrow

class RemoveFromLibraryAction(private val model: EbookDetailComposableViewModel) {
    suspend operator fun invoke() = model.removeEbookFormLibraryUseCase(model.ebookId).successOrThrow()
}
