/*
 * Describes the GraphQL object type ProductSetConnection by its name only, with no fields.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class ProductSetConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductSetConnection").build()
  }
}
