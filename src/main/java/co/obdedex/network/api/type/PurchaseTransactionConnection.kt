/*
 * Exposes the schema object type named PurchaseTransactionConnection through its companion type
 * value.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class PurchaseTransactionConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("PurchaseTransactionConnection").build()
  }
}
