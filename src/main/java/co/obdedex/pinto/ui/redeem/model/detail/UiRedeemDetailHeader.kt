/*
 * Holds redeem detail header values, each kept as a display string.
 */
package co.obdedex.pinto.ui.redeem.model.detail

data class UiRedeemDetailHeader(
    val itemsCount: String,
    val createdDate: String,
    val redeemCode: String,
)
