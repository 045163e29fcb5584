/*
 * Holds one gift-card refill history row for display; every field has a default, and status starts
 * as UNKNOWN__.
 */
package co.obdedex.pinto.ui.redeem.model.main

import co.obdedex.network.api.type.RefillTransactionStatus

data class UiRedeemGCHistoryItem(
    val redeemId: String = "",
    val status: RefillTransactionStatus = RefillTransactionStatus.UNKNOWN__,
    val createdDate: String = "",
    val netPrice: String = "",
    val paymentMethod: String = "",
)
