/*
 * Mutable subscription-event record: base plan, book and payment ids default to empty, other
 * fields to null.
 */
package co.obdedex.pinto.ui.purchase

data class PurchaseSubsEventRequestModel(
    var playStoreProductId: String? = null,
    var basePlan: String = "",
    var bookId: String = "",
    var paymentId: String = "",
    var purchaseSubTitleId: String? = null,
    var userId: String? = null
)
