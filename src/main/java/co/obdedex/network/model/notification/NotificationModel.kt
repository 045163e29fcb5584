/*
 * Holds one page of notification edges with its paging info, a badge count and a tab list; both
 * lists default to empty.
 */
package co.obdedex.network.model.notification

import co.obdedex.network.model.pageinfo.PageInfoModel
import java.util.ArrayList

data class NotificationModel(
    var edges: List<NotificationNode> = ArrayList(),
    val pageInfo: PageInfoModel? = null,
    var badge : Int = 0,
    var tabs : List<NotificationTabModel> = ArrayList()
)
