/*
 * Fetches this user's purchase detail for an ebook, throwing when the use case does not succeed.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.purchase.detail.PurchaseTransactionDetail

private suspend fun PurchaseViewModel.loadEbookPurchaseTransaction(
    bookId: String
): PurchaseTransactionDetail? = getMyEbookPurchaseTransactionUseCase(bookId).successOrThrow()
