/*
 * Exposes the schema object type named PurchaseTransactionItemV2 through its companion type value.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class PurchaseTransactionItemV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder("PurchaseTransactionItemV2").build()
  }
}
