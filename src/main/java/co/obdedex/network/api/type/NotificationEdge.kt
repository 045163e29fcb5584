/*
 * Declares the GraphQL object type "NotificationEdge" as a reusable ObjectType descriptor.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class NotificationEdge {
    companion object {
        val type: ObjectType = ObjectType.Builder("NotificationEdge").build()
    }
}
