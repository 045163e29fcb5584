/*
 * Describes a notification tab by title, type and read flag, each defaulting to null.
 */
package co.obdedex.network.model.notification

import co.obdedex.network.api.type.NotificationType

data class NotificationTabModel(
    var read: Boolean? = null,
    var title: String? = null,
    var type: NotificationType? = null
)
