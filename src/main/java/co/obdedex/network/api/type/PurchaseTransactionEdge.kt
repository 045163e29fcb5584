/*
 * Exposes the schema object type named PurchaseTransactionEdge through its companion type value.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class PurchaseTransactionEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("PurchaseTransactionEdge").build()
  }
}
