/*
 * Describes one notification with every field nullable and defaulting to null, so fields left
 * unset stay null.
 */
package co.obdedex.network.model.notification

import co.obdedex.network.api.type.NotificationAction
import co.obdedex.network.api.type.NotificationActionIconType
import co.obdedex.network.api.type.NotificationType
import java.util.Date

data class NotificationItem(
    var _id: String? = null,
    var appClickAction: ClickAction? = null,
    var read: Boolean? = null,
    var updatedAt: Date? = null,
    var pushedAt: Date? = null,
    var actionIconType: NotificationActionIconType? = null,
    var actorName: String? = null,
    var otherActorName: String? = null,
    var isBatch: Boolean? = null,
    var action: NotificationAction? = null,
    var description: String? = null,
    var iconImageUrl: String? = null,
    var thumbnailImageUrl: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var type: NotificationType? = null
)
