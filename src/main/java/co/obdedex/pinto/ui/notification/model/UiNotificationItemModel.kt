/*
 * Mutable display model wrapping a NotificationItem with a badge drawable id, a formatted date and
 * profile and thumbnail flags.
 */
package co.obdedex.pinto.ui.notification.model

import co.obdedex.network.model.notification.NotificationItem

data class UiNotificationItemModel (
    var isShowDefaultProfile: Boolean = true,
    var iconBadge: Int,
    var dateStr: String,
    var notificationItem: NotificationItem,
    var isShowThumbnail: Boolean = false,
    var isThumbnaillandscape: Boolean = false
)
