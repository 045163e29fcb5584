/*
 * Exposes the schema object type named PurchaseTransaction through its companion type value.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class PurchaseTransaction {
  companion object {
    val type: ObjectType = ObjectType.Builder("PurchaseTransaction").build()
  }
}
