/*
 * Paging cursor and active-only flag for the subscription titles query.
 */
package co.obdedex.pinto.usecase.subscription

data class GetMySubscriptionTitlesInput(
    val endCursor: String? = null,
    val isActive: Boolean = false
)
