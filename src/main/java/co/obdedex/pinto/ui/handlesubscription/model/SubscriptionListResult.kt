/*
 * The same three sealed states for the subscription list, with Success carrying the loaded items.
 */
package co.obdedex.pinto.ui.handlesubscription.model

sealed class SubscriptionListResult {
    object Loading : SubscriptionListResult()
    data class Success(val data: List<UiSubscriptionItem>) : SubscriptionListResult()
    object Empty : SubscriptionListResult()
}
