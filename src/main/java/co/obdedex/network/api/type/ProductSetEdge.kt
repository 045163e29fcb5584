/*
 * Describes the GraphQL object type ProductSetEdge by its name only, with no fields.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class ProductSetEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductSetEdge").build()
  }
}
