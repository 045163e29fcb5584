/*
 * Exposes an Apollo schema descriptor naming the GraphQL object type AppPurchaseTransaction.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class AppPurchaseTransaction {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppPurchaseTransaction").build()
  }
}
