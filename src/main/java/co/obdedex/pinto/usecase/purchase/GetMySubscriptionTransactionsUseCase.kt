/*
 * Fetches one page of the user's subscription transactions by handing the cursor, limit and status
 * to the purchase history repository and returning its result unchanged.
 */
package co.obdedex.pinto.usecase.purchase

import co.obdedex.core.base.UseCase
import co.obdedex.network.api.type.SubscriptionTitlePaymentStatus
import co.obdedex.network.model.purchase.MySubscriptionTransactions
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

class GetMySubscriptionTransactionsUseCase(
    private val purchaseHistoryRepository: PurchaseHistoryRepository
) : UseCase<GetMySubscriptionTransactionsUseCase.Params, MySubscriptionTransactions>() {

    /**
     * Unlike the purchase variant, afterCursor here is nullable, and limit and status default to
     * null when the caller leaves them out.
     */
    data class Params(
        val afterCursor: String?,
        val limit: Int? = null,
        val status: SubscriptionTitlePaymentStatus? = null
    )

    override suspend fun execute(parameters: Params): MySubscriptionTransactions {
        return purchaseHistoryRepository.getMySubscriptionTransactions(
            parameters.afterCursor,
            parameters.limit,
            parameters.status
        )
    }
}
