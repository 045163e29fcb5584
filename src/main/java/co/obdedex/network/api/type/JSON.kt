/*
 * Declares the custom JSON scalar, which Apollo maps to untyped kotlin.Any.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.CustomScalarType

class JSON {
  companion object {
    val type: CustomScalarType = CustomScalarType("JSON", "kotlin.Any")
  }
}
