/*
 * Filter for listing notifications; endCursor defaults to an empty string, type to null.
 */
package co.obdedex.network.model.notification

import co.obdedex.network.api.type.NotificationType

data class NotiFilterInput(
    val endCursor: String? = "",
    val type: NotificationType? = null
)
