/*
 * Declares the GraphQL object type "Notification" as a reusable ObjectType descriptor.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Notification {
    companion object {
        val type: ObjectType = ObjectType.Builder("Notification").build()
    }
}
