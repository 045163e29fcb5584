/*
 * Exposes the GraphQL object type SubscriptionTitlePackage as a shared static descriptor.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionTitlePackage {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionTitlePackage").build()
  }
}
