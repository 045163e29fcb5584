/*
 * Runs the book purchase transaction use case and returns its id string, throwing on any
 * non-success result.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.purchase.GetBookPurchaseTransactionUseCase

internal suspend fun PurchaseViewModel.fetchBookPurchaseTransactionId(
    params: GetBookPurchaseTransactionUseCase.Params,
): String = getBookPurchaseTransactionUseCase(params).successOrThrow()
