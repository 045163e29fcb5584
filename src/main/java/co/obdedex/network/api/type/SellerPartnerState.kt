/*
 * Maps the seller partner's two registration states to constants, with UNKNOWN__ for any raw value
 * that is not listed.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class SellerPartnerState(val rawValue: String) {
  RegisteredKyc("RegisteredKyc"),

  UnregisteredKyc("UnregisteredKyc"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SellerPartnerState", listOf(
          "RegisteredKyc",
          "UnregisteredKyc"
        ))

    /**
     * Uses an exact string match over all constants, so "registeredKyc" yields UNKNOWN__ because
     * the comparison is case-sensitive.
     */
    fun safeValueOf(rawValue: String): SellerPartnerState = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * All known values of this enum, without UNKNOWN__.
     */
    fun knownValues(): Array<SellerPartnerState> = arrayOf(
        RegisteredKyc,
        UnregisteredKyc
      )
  }
}
