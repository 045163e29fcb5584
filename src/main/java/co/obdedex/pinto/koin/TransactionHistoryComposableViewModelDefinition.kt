/*
 * Supplies the Compose-based transaction history view model. It takes two transaction queries, for
 * purchases and for subscriptions, plus the current ebook review campaign lookup and the coroutine
 * provider from the Koin scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.transactionhistory.TransactionHistoryComposableViewModel
import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionsUseCase
import co.obdedex.pinto.usecase.purchase.GetMySubscriptionTransactionsUseCase
import co.obdedex.pinto.usecase.review.GetCurrentEbookReviewCampaignUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TransactionHistoryComposableViewModelDefinition :
    (Scope, DefinitionParameters) -> TransactionHistoryComposableViewModel {
    /**
     * The definition parameters are ignored. The purchase transactions use case is the same type
     * that TransactionHistoryViewModelDefinition resolves, so both screens read purchases through
     * whatever single definition the scope holds for it.
     */
    override fun invoke(
        scope: Scope,
        p: DefinitionParameters
    ): TransactionHistoryComposableViewModel =


        TransactionHistoryComposableViewModel(
            getMyPurchaseTransactionsUseCase = scope.get<GetMyPurchaseTransactionsUseCase>(),
            getCurrentEbookReviewCampaignUseCase = scope.get<GetCurrentEbookReviewCampaignUseCase>(),
            getMySubscriptionTransactionsUseCase = scope.get<GetMySubscriptionTransactionsUseCase>(),
            coroutineProvider = scope.get<CorutineProvider>()
        )

}
