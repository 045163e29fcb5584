/*
 * Describes the GraphQL object type ProductSet by its name only, with no fields.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class ProductSet {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductSet").build()
  }
}
