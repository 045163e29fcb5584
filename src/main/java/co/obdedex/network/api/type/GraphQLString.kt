/*
 * Declares the GraphQL String scalar and maps it to kotlin.String for Apollo.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
