/*
 * Holds the footer's user details and flags, and only isEarningsRatioUnSupported can change after
 * creation.
 */
package co.obdedex.pinto.ui.productset.model

data class UiProductSetFooter(
    val userId: String,
    val userProfile: String,
    val displayName: String,
    val isMembership: Boolean,
    var isEarningsRatioUnSupported: Boolean,
    val isShowButtonPurchaseOnWeb: Boolean
)
