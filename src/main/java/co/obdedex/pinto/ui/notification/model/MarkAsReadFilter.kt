/*
 * Pairs an optional id, defaulting to an empty string, with an optional notification type.
 */
package co.obdedex.pinto.ui.notification.model

import co.obdedex.network.api.type.NotificationType

data class MarkAsReadFilter(
    val notiId: String? = "",
    val type: NotificationType? = null
)
