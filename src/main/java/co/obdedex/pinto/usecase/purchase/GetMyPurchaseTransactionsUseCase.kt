/*
 * Fetches one page of the user's purchase transactions by passing the cursor, limit and payment
 * status straight to the purchase history repository.
 */
package co.obdedex.pinto.usecase.purchase

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.model.purchase.MyPurchaseTransactions
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

class GetMyPurchaseTransactionsUseCase(
    private val purchaseHistoryRepository: PurchaseHistoryRepository
) : UseCase<GetMyPurchaseTransactionsUseCase.Params, MyPurchaseTransactions>() {

    data class Params(
        val afterCursor: String, // 페이지네이션, Optional 이나 처음 요청시에도 ""으로 시작가능
        val limit: Int? = null,
        val status: PaymentStatus? = null // 결제 상태, Optional
    )

    override suspend fun execute(parameters: Params): MyPurchaseTransactions {
        /**
         * The repository result is read through a safe call, and its myPurchaseTransactions field
         * is turned into JSON and parsed back as MyPurchaseTransactions to give the declared
         * return type.
         */
        return purchaseHistoryRepository.getMyPurchaseTransactions(
            parameters.afterCursor,
            parameters.limit,
            parameters.status
        )?.myPurchaseTransactions.toJson().toClass(MyPurchaseTransactions::class.java)
    }
}
