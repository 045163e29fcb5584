/*
 * Fetches the caller's active app purchase transaction for one ebook ID and returns it as a
 * PurchaseTransactionDetail.
 */
package co.obdedex.pinto.usecase.purchase

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.purchase.detail.PurchaseTransactionDetail
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

class GetMyEbookPurchaseTransactionUseCase(private val purchaseHistoryRepository: PurchaseHistoryRepository) :
    UseCase<String, PurchaseTransactionDetail>() {

    override suspend fun execute(ebookId: String): PurchaseTransactionDetail {
        val data = purchaseHistoryRepository.getMyActiveAppPurchaseTransactionByEbookId(ebookId)
        // The nested field is converted by writing it to JSON and reading that back as
        // PurchaseTransactionDetail, not by mapping fields one by one.
        return data?.myActiveAppPurchaseTransactionByProduct.toJson().toClass(PurchaseTransactionDetail::class.java)
    }
}
