/*
 * Holds one redeem history row as display strings that all default to empty.
 */
package co.obdedex.pinto.ui.redeem.model.main

data class UiRedeemHistoryItem(
    val redeemId: String = "",
    val itemsCount: String = "",
    val createdDate: String = "",
    val redeemCode: String = "",
)
