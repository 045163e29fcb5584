/*
 * Exposes the schema object type named PurchaseTransactionItemV2Edge through its companion type
 * value.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class PurchaseTransactionItemV2Edge {
  companion object {
    val type: ObjectType = ObjectType.Builder("PurchaseTransactionItemV2Edge").build()
  }
}
