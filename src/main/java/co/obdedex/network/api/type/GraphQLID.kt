/*
 * Declares the GraphQL ID scalar, which Apollo reads as kotlin.String.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
