/*
 * Holds the identifiers that describe a purchase, with a subscription flag and an optional base
 * plan id.
 */
package co.obdedex.pinto.manager.billing

data class PurchaseInfo(
        val isSubscription: Boolean,
        val bookId: String,
        val userId: String,
        val paymentId: String,
        val basePlanId: String?)
