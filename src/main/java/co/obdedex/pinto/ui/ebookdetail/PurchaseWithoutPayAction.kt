/*
 * Buys the book with the given id through the view model's no-payment purchase use case.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOrThrow

class PurchaseWithoutPayAction(private val model: EbookDetailComposableViewModel, private val bookId: String) {
    suspend operator fun invoke() = model.purchaseWithoutPayUseCase(bookId).successOrThrow()
}
