/*
 * Holds the subscription title id and an optional paging cursor.
 */
package co.obdedex.pinto.usecase.subscription

data class GetMySubscriptionTitleClaimedHistoriesInput(
    val endCursor: String? = null,
    val subscriptionTitleId: String = ""
)
