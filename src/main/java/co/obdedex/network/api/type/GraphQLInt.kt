/*
 * Declares the GraphQL Int scalar and maps it to kotlin.Int for Apollo.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
