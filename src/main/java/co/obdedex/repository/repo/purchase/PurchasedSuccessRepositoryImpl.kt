/*
 * Keeps each latest id in its own StateFlow, which starts as an empty string. Observers receive
 * the current value as soon as they collect. Setting an id equal to the current one does not
 * re-emit.
 */
package co.obdedex.repository.repo.purchase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PurchasedSuccessRepositoryImpl : PurchasedSuccessRepository {
    private val sendEbookIdPurchaseSuccess = MutableStateFlow("")
    private val sendEbookIdSubsSuccess = MutableStateFlow("")

    override fun observePurchaseSuccess(): StateFlow<String> {
        return sendEbookIdPurchaseSuccess
    }

    override suspend fun setEbookOrBundleIdPurchasedSuccess(ebookId: String) {
        sendEbookIdPurchaseSuccess.value = ebookId
    }

    override fun observeSubsSuccess(): StateFlow<String> {
        return sendEbookIdSubsSuccess
    }

    override suspend fun setEbookIdSubsSuccess(ebookId: String) {
        sendEbookIdSubsSuccess.value = ebookId
    }
}
