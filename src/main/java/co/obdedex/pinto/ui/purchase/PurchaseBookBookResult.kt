/*
 * Fetches an EbookModel for a product id via getEbookUseCase, returned through successOrThrow.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookModel

suspend fun PurchaseViewModel.purchaseBookBookResult(
    productId: String,
): EbookModel {
    return getEbookUseCase(productId).successOrThrow()
}
