/*
 * Declares the ContentRawState custom scalar, whose Kotlin type is named as kotlin.Any.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.CustomScalarType

class ContentRawState {
  companion object {
    val type: CustomScalarType = CustomScalarType("ContentRawState", "kotlin.Any")
  }
}
