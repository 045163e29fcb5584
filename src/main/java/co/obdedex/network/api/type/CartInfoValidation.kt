/*
 * Exposes an Apollo schema descriptor naming the GraphQL object type CartInfoValidation.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class CartInfoValidation {
  companion object {
    val type: ObjectType = ObjectType.Builder("CartInfoValidation").build()
  }
}
