/*
 * Holds a redeemed ebook title and an ownership flag; both fields are mutable.
 */
package co.obdedex.pinto.ui.redeem.model.main

data class UiRedeemSuccessListItem(
    var redeemEbookTitle: String = "",
    var isOwner: Boolean = false
)
