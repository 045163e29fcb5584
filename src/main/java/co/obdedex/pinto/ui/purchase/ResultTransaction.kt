/*
 * Runs the bundle purchase transaction use case with the given params, returning its String result
 * via successOrThrow.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.purchase.GetBundlePurchaseTransactionUseCase

suspend fun PurchaseViewModel.resultTransaction(params: GetBundlePurchaseTransactionUseCase.Params): String {
  return getBundlePurchaseTransactionUseCase.invoke(params).successOrThrow()
}
