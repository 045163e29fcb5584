/*
 * Makes the same use case call as getMyTransactionDetailsResult. Any difference between an initial
 * load and a load-more therefore comes only from the params the caller passes in.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.purchase.detail.MyPurchaseTransactionDetail
import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionDetailsUseCase

suspend fun TransactionDetailComposableViewModel.loadMoreTransactionDetailsResult(
    params: GetMyPurchaseTransactionDetailsUseCase.Params
): MyPurchaseTransactionDetail {
    return getMyPurchaseTransactionDetailsUseCase(params).successOrThrow()
}
