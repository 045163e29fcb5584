/*
 * Builds the older transaction history view model from just the purchase transactions use case and
 * the coroutine provider. Both come from the Koin scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.transactionhistory.TransactionHistoryViewModel
import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TransactionHistoryViewModelDefinition :
    (Scope, DefinitionParameters) -> TransactionHistoryViewModel {
    /**
     * No definition parameters are read. A missing registration for either type makes Koin raise
     * an error.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): TransactionHistoryViewModel =
        TransactionHistoryViewModel(
            getMyPurchaseTransactionsUseCase = scope.get<GetMyPurchaseTransactionsUseCase>(),
            coroutineProvider = scope.get<CorutineProvider>()
        )
}
