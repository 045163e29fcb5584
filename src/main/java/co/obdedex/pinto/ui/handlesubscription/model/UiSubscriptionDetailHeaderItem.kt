/*
 * Header text for a subscription detail screen, with every field kept as a String.
 */
package co.obdedex.pinto.ui.handlesubscription.model

data class UiSubscriptionDetailHeaderItem (
    val bookTitle: String,
    val expiryDate: String,
    val creditRemaining: String
)
