/*
 * One row of a subscription detail list; every field, including the date and cover image, is a
 * plain String.
 */
package co.obdedex.pinto.ui.handlesubscription.model

data class UiSubscriptionDetailItem (
    val transactionId: String,
    val bookTitle: String,
    val ebookID: String,
    val date: String,
    val paymentType: String,
    val coverImage: String
)
