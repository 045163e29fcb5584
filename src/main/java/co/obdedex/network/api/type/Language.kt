/*
 * Holds Apollo's ObjectType descriptor for the GraphQL object type named Language.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Language {
  companion object {
    val type: ObjectType = ObjectType.Builder(
    		name = "Language"
    ).build()
  }
}
