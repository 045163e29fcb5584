/*
 * Supplies Koin with a CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase wired to the
 * PurchaseHistoryRepository found in the resolving scope. The caller's definition parameters play
 * no part.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCaseFactory :
    Function2<Scope, DefinitionParameters, CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase> {
    /**
     * The repository is looked up on every invocation, so it must already be registered without a
     * qualifier when this runs, or the Koin lookup throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase =
        CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase(scope.get(PurchaseHistoryRepository::class, null, null))
}
