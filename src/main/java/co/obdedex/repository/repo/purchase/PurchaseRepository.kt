/*
 * Declares purchases that complete without a payment step, one for ebooks and one for general
 * products, each returning nullable mutation data.
 */
package co.obdedex.repository.repo.purchase

import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation
import co.obdedex.network.api.PurchaseWithoutPaymentMutation
import co.obdedex.network.api.type.PurchaseEbookWithoutPaymentInput
import co.obdedex.network.api.type.PurchaseProductWithoutPaymentInput

interface PurchaseRepository {
    suspend fun purchaseWithoutPay(
        input: PurchaseEbookWithoutPaymentInput
    ): PurchaseWithoutPaymentMutation.Data?

    suspend fun purchaseProductWithoutPay(
        input: PurchaseProductWithoutPaymentInput
    ): PurchaseProductWithoutPaymentMutation.Data?
}
