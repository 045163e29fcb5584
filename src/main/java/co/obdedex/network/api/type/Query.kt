/*
 * Exposes the schema object type named Query through its companion type value.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
