/*
 * Exposes an Apollo schema descriptor naming the GraphQL object type CartInfoValidationDetail.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class CartInfoValidationDetail {
  companion object {
    val type: ObjectType = ObjectType.Builder("CartInfoValidationDetail").build()
  }
}
