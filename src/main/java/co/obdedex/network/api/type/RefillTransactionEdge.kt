/*
 * Exposes the schema object type named RefillTransactionEdge through its companion type value.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class RefillTransactionEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("RefillTransactionEdge").build()
  }
}
