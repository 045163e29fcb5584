/*
 * Describes a user's subscription title with its credit, active flag and optional end date.
 */
package co.obdedex.network.model.subscription

import java.util.Date

data class UserSubscriptionTitleModel(
    var credit: Int = 0,
    var endedAt: Date? = null,
    var isActive: Boolean = false,
    var subscriptionTitle: SubscriptionTitleModel? = null
)
