/*
 * Exposes the GraphQL object type SingleItemPurchaseTransaction as a shared static descriptor.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class SingleItemPurchaseTransaction {
  companion object {
    val type: ObjectType = ObjectType.Builder("SingleItemPurchaseTransaction").build()
  }
}
