package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe

suspend fun PurchaseViewModel.subscriptionPackages(
  bookResult: EbookModel,
): List<PurchaseOrSubscribe.Subscribe> {
  // Falls back to an empty id when the book has no subscription title
  val id = bookResult.subscriptionTitle?.id ?: ""
  // The fallback id is not checked here, so the use case alone decides what a book without a
  // subscription title gets.
  return getEbookSubscriptionTitlePackagesUseCase.invoke(id).successOrThrow()
}
