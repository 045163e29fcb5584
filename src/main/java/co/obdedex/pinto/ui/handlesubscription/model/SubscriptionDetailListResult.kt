/*
 * Sealed loading, success and empty states for the subscription detail list, so a when can cover
 * every case.
 */
package co.obdedex.pinto.ui.handlesubscription.model

sealed class SubscriptionDetailListResult {
    object Loading : SubscriptionDetailListResult()
    data class Success(val data: List<UiSubscriptionDetailItem>) : SubscriptionDetailListResult()
    object Empty : SubscriptionDetailListResult()
}
