/*
 * Exposes a schema object type named Default, built from its name alone.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Default {
  companion object {
    val type: ObjectType = ObjectType.Builder("Default").build()
  }
}
