/*
 * Filter for marking notifications read; notiId defaults to an empty string, type to null.
 */
package co.obdedex.network.model.notification

import co.obdedex.network.api.type.NotificationType

data class MarkAsReadFilterInput(
    val notiId: String? = "",
    val type: NotificationType? = null
)
