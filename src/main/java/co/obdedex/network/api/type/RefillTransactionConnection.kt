/*
 * Exposes the schema object type named RefillTransactionConnection through its companion type
 * value.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class RefillTransactionConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("RefillTransactionConnection").build()
  }
}
