/*
 * Gets a transaction id for a book purchase, stamps it onto the event model, publishes that model,
 * then loads the ebook to report an AppFlyer checkout. Any exception ends the chain and its
 * message goes to showError.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.appflyer.AppFlyerEventManager
import co.obdedex.pinto.usecase.purchase.GetBookPurchaseTransactionUseCase
import kotlinx.coroutines.withContext

internal suspend fun PurchaseViewModel.createTransaction(
    bookId: String,
    googleOriginalPriceTHB: Double,
    purchaseEventRequestModel: PurchaseEventRequestModel,
    googlePriceTHB: Double,
) {
    try {
        val params = GetBookPurchaseTransactionUseCase.Params(
            bookId,
            googleOriginalPriceTHB,
            purchaseEventRequestModel.playStoreProductId,
            googlePriceTHB,
        )
        // Throws when the use case result is not a success, so nothing below runs and the model is
        // never published.
        val transactionId = withContext(coroutineProvider.io()) {
            fetchBookPurchaseTransactionId(params)
        }
        purchaseEventRequestModel.apply {
            this.transactionId = transactionId
            // The product id is the book id plus a fixed suffix, so "42" becomes
            // "42thisispintoebook".
            pintoProductId = bookId + "thisispintoebook"
        }
        mPurchaseEventRequestModel = purchaseEventRequestModel
        purchaseNormalEvent.value = mPurchaseEventRequestModel
        val model = withContext(coroutineProvider.io()) {
            getEbook(bookId)
        }
        // A null price tier is sent as the text "null".
        AppFlyerEventManager.checkout(
            context = context,
            eBookId = model.id.orEmpty(),
            ebookTitle = model.title.orEmpty(),
            categoryName = model.category?.name.orEmpty(),
            writerUsersName = model.user?.username.orEmpty(),
            price = model.googlePriceTier?.thb.toString()
        )
    } catch (e: Exception) {
        showError.value = e.message
        goneLoadingEvent.call()
    } finally {
        goneLoadingEvent.call()
    }
}
