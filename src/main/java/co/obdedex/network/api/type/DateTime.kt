/*
 * Declares the DateTime custom scalar, whose Kotlin type is named as java.util.Date.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "java.util.Date")
  }
}
