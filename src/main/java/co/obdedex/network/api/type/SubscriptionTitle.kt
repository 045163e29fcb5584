/*
 * Exposes the GraphQL object type SubscriptionTitle as a shared static descriptor.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionTitle {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionTitle").build()
  }
}
