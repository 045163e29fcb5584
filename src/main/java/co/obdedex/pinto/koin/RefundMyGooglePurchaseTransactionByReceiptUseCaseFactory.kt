/*
 * Creates a RefundMyGooglePurchaseTransactionByReceiptUseCase with the PurchaseHistoryRepository
 * resolved from a Koin scope, the same dependency that the refund-check V2 factory pulls.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.purchase.RefundMyGooglePurchaseTransactionByReceiptUseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RefundMyGooglePurchaseTransactionByReceiptUseCaseFactory : Function2<Scope, DefinitionParameters, RefundMyGooglePurchaseTransactionByReceiptUseCase> {
    /**
     * The expression body returns the constructed use case directly, and a scope without a
     * PurchaseHistoryRepository binding makes get throw first.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): RefundMyGooglePurchaseTransactionByReceiptUseCase =
        RefundMyGooglePurchaseTransactionByReceiptUseCase(scope.get<PurchaseHistoryRepository>())
}
