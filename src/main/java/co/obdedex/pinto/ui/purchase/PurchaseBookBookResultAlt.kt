/*
 * Same lookup as purchaseBookBookResult: getEbookUseCase by product id, result passed through
 * successOrThrow.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookModel

suspend fun PurchaseViewModel.purchaseBookBookResultAlt(productId: String): EbookModel {
    return getEbookUseCase(productId).successOrThrow()
}
