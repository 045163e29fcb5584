/*
 * Holds no data; its companion only describes the Regulation object type.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Regulation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Regulation").build()
  }
}
