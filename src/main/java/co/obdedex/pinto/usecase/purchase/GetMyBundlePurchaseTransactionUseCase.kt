/*
 * Looks up the active app purchase transaction for one bundle id. It converts that transaction
 * into a PurchaseTransactionDetail by writing it to JSON and parsing that JSON into the target
 * class. No field is mapped by hand, so the result holds whatever the JSON parse fills in.
 */
package co.obdedex.pinto.usecase.purchase

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.purchase.detail.PurchaseTransactionDetail
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

class GetMyBundlePurchaseTransactionUseCase(private val purchaseHistoryRepository: PurchaseHistoryRepository) : UseCase<String, PurchaseTransactionDetail>() {

    override suspend fun execute(bundleId: String): PurchaseTransactionDetail {
        val result = purchaseHistoryRepository.getMyActiveAppPurchaseTransactionByBundleId(bundleId)
        // The safe call makes the value null when the repository returns no result, and that null
        // still goes through toJson and toClass.
        return result?.myActiveAppPurchaseTransactionByProduct.toJson().toClass(PurchaseTransactionDetail::class.java)

    }
}
