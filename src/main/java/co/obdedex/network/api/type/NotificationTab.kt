/*
 * Declares the GraphQL object type "NotificationTab" as a reusable ObjectType descriptor.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class NotificationTab {
    companion object {
        val type: ObjectType = ObjectType.Builder("NotificationTab").build()
    }
}
