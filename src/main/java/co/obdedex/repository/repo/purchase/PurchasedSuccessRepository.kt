/*
 * Shares the id of the latest successful purchase or subscription as observable state, with a
 * setter for each.
 */
package co.obdedex.repository.repo.purchase

import kotlinx.coroutines.flow.StateFlow

interface PurchasedSuccessRepository {
    fun observePurchaseSuccess(): StateFlow<String>
    suspend fun setEbookOrBundleIdPurchasedSuccess(ebookId: String)

    fun observeSubsSuccess(): StateFlow<String>
    suspend fun setEbookIdSubsSuccess(ebookId: String)
}
