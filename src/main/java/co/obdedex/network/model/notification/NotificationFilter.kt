/*
 * Paging request with a required beforeCursor string and an Int limit.
 */
package co.obdedex.network.model.notification

data class NotificationFilter(
    var beforeCursor: String,
    var limit: Int
)
