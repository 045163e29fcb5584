/*
 * Pairs an optional endCursor string, defaulting to empty, with an optional notification type.
 */
package co.obdedex.pinto.ui.notification.model

import co.obdedex.network.api.type.NotificationType

data class NotiFilter(
    val endCursor: String? = "",
    val type: NotificationType? = null
)
