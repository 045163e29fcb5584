/*
 * Holds Apollo's ObjectType descriptor for the GraphQL object type named Mutation.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(
    		name = "Mutation"
    ).build()
  }
}
