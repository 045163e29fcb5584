/*
 * Exposes an Apollo schema descriptor naming the GraphQL object type Category.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Category {
  companion object {
    val type: ObjectType = ObjectType.Builder("Category").build()
  }
}
