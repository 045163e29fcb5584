/*
 * Builds a CheckRefundableMyGooglePurchaseTransactionsByReceiptV2UseCase from a Koin scope,
 * supplying its one constructor dependency, a PurchaseHistoryRepository, from that scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2UseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckRefundableMyGooglePurchaseTransactionsByReceiptV2UseCaseFactory  : Function2<Scope, DefinitionParameters, CheckRefundableMyGooglePurchaseTransactionsByReceiptV2UseCase> {
    /**
     * Each call constructs a fresh use case; if the scope cannot resolve
     * PurchaseHistoryRepository, scope.get throws and no instance is produced.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): CheckRefundableMyGooglePurchaseTransactionsByReceiptV2UseCase =
        CheckRefundableMyGooglePurchaseTransactionsByReceiptV2UseCase(scope.get<PurchaseHistoryRepository>())
}
