package co.obdedex.network.api.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Integer which value range is 1 to 100
 */
class OneToOneHundredInt {
  companion object {
    /**
     * Declares the scalar by name and maps it to kotlin.Int; nothing here checks the 1 to 100
     * range.
     */
    val type: CustomScalarType = CustomScalarType("OneToOneHundredInt", "kotlin.Int")
  }
}
