/*
 * Loads an ebook by id through getEbookUseCase and returns the EbookModel unwrapped by
 * successOrThrow.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookModel

internal suspend fun PurchaseViewModel.getEbook(bookId: String): EbookModel {
    return getEbookUseCase
        .invoke(bookId)
        .successOrThrow()
}
