/*
 * Declares the GraphQL object type "NotificationConnection" as a reusable ObjectType descriptor.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class NotificationConnection {
    companion object {
        val type: ObjectType = ObjectType.Builder("NotificationConnection").build()
    }
}
