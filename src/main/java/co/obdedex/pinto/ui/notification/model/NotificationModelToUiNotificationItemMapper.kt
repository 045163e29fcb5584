/*
 * Converts a network NotificationItem into a UiNotificationItemModel. It first builds the model
 * with a placeholder badge drawable, display flags and a relative date string. It then overwrites
 * the badge according to the item's action icon type.
 */
package co.obdedex.pinto.ui.notification.model

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.formatDifferentDateNow
import co.obdedex.network.api.type.NotificationActionIconType
import co.obdedex.network.api.type.NotificationType
import co.obdedex.network.model.notification.NotificationItem

import core.R

class NotificationModelToUiNotificationItemMapper : Mapper<NotificationItem, UiNotificationItemModel> {
    override fun map(from: NotificationItem): UiNotificationItemModel {
        // Default profile is shown for every type except News. The date is an empty string when
        // pushedAt is null. The thumbnail flag is true whenever a thumbnail URL exists. The last
        // flag, isThumbnaillandscape, is true when the click action carries a product set.
        var model = UiNotificationItemModel(
            from.type != NotificationType.News,
            R.drawable.icon_notification_writer_publish,
            from.pushedAt?.formatDifferentDateNow() ?: "",
            from,
            from.thumbnailImageUrl != null,
            from.appClickAction?.onNotificationClickActionProductSet != null
        )
        // Review and Reply share the comment icon, and both like types share the like icon.
        // Unlisted or null types fall back to the publish icon already set at construction.
        model.iconBadge = when(from.actionIconType) {
            NotificationActionIconType.Announce -> R.drawable.icon_notification_announce
            NotificationActionIconType.Approve -> R.drawable.icon_announce_check_blue
            NotificationActionIconType.Follow -> R.drawable.icon_notification_follow
            NotificationActionIconType.Publish -> R.drawable.icon_notification_writer_publish
            NotificationActionIconType.Reject -> R.drawable.icon_announce_warning_red
            NotificationActionIconType.Review -> R.drawable.icon_notification_comment
            NotificationActionIconType.Reply -> R.drawable.icon_notification_comment
            NotificationActionIconType.LikeReply -> R.drawable.icon_notification_like
            NotificationActionIconType.LikeReview -> R.drawable.icon_notification_like
            NotificationActionIconType.CoinbackAlert -> R.drawable.icon_coinback
            NotificationActionIconType.ClaimedEbook -> R.drawable.icon_notification_announce_subscription
            else -> R.drawable.icon_notification_writer_publish
        }

        return model
    }
}
