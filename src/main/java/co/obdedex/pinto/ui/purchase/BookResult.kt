/*
 * Fetches an ebook by id through the view model's ebook use case.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookModel

suspend fun PurchaseViewModel.bookResult(ebookId: String): EbookModel {
  return getEbookUseCase.invoke(ebookId).successOrThrow()
}
