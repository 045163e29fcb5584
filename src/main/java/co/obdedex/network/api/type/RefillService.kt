/*
 * Exposes the schema object type named RefillService through its companion type value.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class RefillService {
  companion object {
    val type: ObjectType = ObjectType.Builder("RefillService").build()
  }
}
