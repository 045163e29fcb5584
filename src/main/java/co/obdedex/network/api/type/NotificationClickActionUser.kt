/*
 * Declares the GraphQL object type "NotificationClickActionUser" as a descriptor used by the
 * click-action union.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class NotificationClickActionUser {
    companion object {
        val type: ObjectType = ObjectType.Builder("NotificationClickActionUser").build()
    }
}
