/*
 * One row of the subscription list, with every field stored as a String.
 */
package co.obdedex.pinto.ui.handlesubscription.model

data class UiSubscriptionItem (
    val transactionId: String,
    val bookTitle: String,
    val paymentType: String,
    val expiryDate: String,
    val creditRemaining: String
)
