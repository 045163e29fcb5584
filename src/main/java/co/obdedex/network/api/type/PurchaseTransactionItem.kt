/*
 * Exposes the schema object type named PurchaseTransactionItem through its companion type value.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class PurchaseTransactionItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("PurchaseTransactionItem").build()
  }
}
