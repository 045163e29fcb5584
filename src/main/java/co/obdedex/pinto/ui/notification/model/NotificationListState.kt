/*
 * Models three list states: empty, loading, or success carrying a possibly null list of UI items.
 */
package co.obdedex.pinto.ui.notification.model

sealed class NotificationListState {
    object Empty : NotificationListState()
    object Loading : NotificationListState()
    data class Success( val data: List<UiNotificationItemModel>?) : NotificationListState()
}
