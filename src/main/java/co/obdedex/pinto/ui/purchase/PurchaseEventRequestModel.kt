/*
 * Mutable purchase-event record: product ids and title default to empty, transaction and user
 * fields to null.
 */
package co.obdedex.pinto.ui.purchase

data class PurchaseEventRequestModel(
    var transactionId: String? = null,
    var pintoProductId: String = "",
    var pintoProductTitle: String = "",
    var playStoreProductId: String = "",
    var userId: String? = null,
    var username: String? = null,
)
