/*
 * Exposes the schema object type named RefillTransaction through its companion type value.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class RefillTransaction {
  companion object {
    val type: ObjectType = ObjectType.Builder("RefillTransaction").build()
  }
}
